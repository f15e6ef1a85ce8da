/*
 * Describes one key on a remote panel: its ID, its owning PanelId, its name, an infrared signal
 * string with its type, header string and length, and a key state string. The numeric fields are
 * boxed Integer, so absent values remain null. Each accessor reads or writes one field with no
 * checks.
 */
package com.lanvabex.v2.entity;

import java.io.Serializable;

public class MhjPannelKeyDefinition implements Serializable {
    private Integer Id; //int 主键ID
    private Integer PanelId; //int 遥控板
    private String Name; //string 名称
    private String Infraredsignal; //string 信号字符串
    private Integer Type; //int 信号类型
    private String Crcstring; //string 信号头部（一串字母）
    /**
     * Stored apart from Infraredsignal; nothing here checks that it matches the signal string's
     * actual length.
     */
    private Integer Length; //int 信号长度


    /**
     * A free-form String; no set of allowed values is enforced here.
     */
    private String State;//按键状态
    public String getState() {
        return State;
    }
    public void setState(String state) {
        State = state;
    }
    public Integer getId() {
        return Id;
    }
    public void setId(Integer id) {
        Id = id;
    }
    public String getName() {
        return Name;
    }
    public void setName(String name) {
        Name = name;
    }
    public String getInfraredsignal() {
        return Infraredsignal;
    }
    public void setInfraredsignal(String infraredsignal) {
        Infraredsignal = infraredsignal;
    }
    public Integer getType() {
        return Type;
    }
    public void setType(Integer type) {
        Type = type;
    }
    public Integer getPanelId() {
        return PanelId;
    }
    public void setPanelId(Integer panelId) {
        PanelId = panelId;
    }
    public String getCrcstring() {
        return Crcstring;
    }
    public void setCrcstring(String crcstring) {
        Crcstring = crcstring;
    }
    public Integer getLength() {
        return Length;
    }
    public void setLength(Integer length) {
        Length = length;
    }
}
