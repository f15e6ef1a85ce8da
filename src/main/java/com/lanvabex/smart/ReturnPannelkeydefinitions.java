/*
 * Serializable record of one panel key: its ids, name, type, infrared signal text with its length
 * and a check string, and start and end times as Long values. Every field has a plain getter and
 * setter, and the DisplayName annotations attach a display label to the labelled fields.
 */
package com.lanvabex.smart;

import com.lanvabex.Annotation.DisplayName;

import java.io.Serializable;

public class ReturnPannelkeydefinitions implements Serializable {
    public ReturnPannelkeydefinitions() {
    }

    @DisplayName("主键")
    private Integer id;
    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @DisplayName("面板")
    private Integer panelId;
    public Integer getPanelId() {
        return this.panelId;
    }

    public void setPanelId(Integer panelId) {
        this.panelId = panelId;
    }

    @DisplayName("名称")
    private String name;
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @DisplayName("红外数字信号")
    private String infraredSignal;
    public String getInfraredSignal() {
        return this.infraredSignal;
    }

    public void setInfraredSignal(String infraredSignal) {
        this.infraredSignal = infraredSignal;
    }

    @DisplayName("类型")
    private Integer type;
    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @DisplayName("用于开关校验的字符串")
    private String crcstring;
    public String getCrcstring() {
        return crcstring;
    }

    public void setCrcstring(String crcstring) {
        this.crcstring = crcstring;
    }

    @DisplayName("红外信号长度")
    private Integer length;
    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }
    /**
     * The two times carry no DisplayName label and are stored as given, except for the null rule
     * in setEndDate.
     */
    private Long startDate;
    private Long endDate;

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    /**
     * A null end time is stored as 0, so after any setEndDate call the getter returns a number:
     * setEndDate(null) then getEndDate() gives 0. If the setter is never called the getter still
     * returns null, and setStartDate has no such rule.
     */
    public void setEndDate(Long endDate) {
        if (endDate == null) {
            this.endDate = new Long(0);
        } else {
            this.endDate = new Long(endDate);
        }
    }

}
