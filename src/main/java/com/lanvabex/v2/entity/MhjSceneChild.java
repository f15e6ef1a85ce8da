/*
 * Holds one scene child entry on top of MhjDevice: a device reference, key id, key definition,
 * state, timing values and display data, all behind plain accessors. Identity rests on Id alone,
 * since equals and hashCode both ignore every other field. As a result, two entries with the same
 * Id collapse to one in a HashSet or as HashMap keys.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.sql.Timestamp;

public class MhjSceneChild extends MhjDevice implements Serializable {
    private Integer Id;
    private Integer Device;
    private String   StrDeviceMark;
    private Integer Keyid;
    private String Name;
    private Integer User;
    private Integer Keydefine;
    private Integer State;
    private Timestamp Definechangetime;
    private String Imgico;
    private Integer  Orderindex;
    private Timestamp Startdate;
    private Timestamp Enddate;
    private Integer Givetype;
    private int Delayofftime;//延时关闭时间
    private int Countdowntimer;//倒计时操作
    /**
     * Isreverse is primitive and defaults to false. Its getter adds the is prefix to the field
     * name, giving isIsreverse.
     */
    private boolean Isreverse;

    public boolean isIsreverse() {
        return Isreverse;
    }

    public void setIsreverse(boolean isreverse) {
        Isreverse = isreverse;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getDevice() {
        return Device;
    }

    public void setDevice(Integer device) {
        Device = device;
    }

    public String getStrDeviceMark() {
        return StrDeviceMark;
    }

    public void setStrDeviceMark(String strDeviceMark) {
        StrDeviceMark = strDeviceMark;
    }

    public Integer getKeyid() {
        return Keyid;
    }

    public void setKeyid(Integer keyid) {
        Keyid = keyid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Integer getUser() {
        return User;
    }

    public void setUser(Integer user) {
        User = user;
    }

    public Integer getKeydefine() {
        return Keydefine;
    }

    public void setKeydefine(Integer keydefine) {
        Keydefine = keydefine;
    }

    public Integer getState() {
        return State;
    }

    public void setState(Integer state) {
        State = state;
    }

    public Timestamp getDefinechangetime() {
        return Definechangetime;
    }

    public void setDefinechangetime(Timestamp definechangetime) {
        Definechangetime = definechangetime;
    }

    public String getImgico() {
        return Imgico;
    }

    public void setImgico(String imgico) {
        Imgico = imgico;
    }

    public Integer getOrderindex() {
        return Orderindex;
    }

    public void setOrderindex(Integer orderindex) {
        Orderindex = orderindex;
    }

    public Timestamp getStartdate() {
        return Startdate;
    }

    public void setStartdate(Timestamp startdate) {
        Startdate = startdate;
    }

    public Timestamp getEnddate() {
        return Enddate;
    }

    public void setEnddate(Timestamp enddate) {
        Enddate = enddate;
    }

    public Integer getGivetype() {
        return Givetype;
    }

    public void setGivetype(Integer givetype) {
        Givetype = givetype;
    }

    public  int getDelayofftime() {
        return Delayofftime;
    }

    public void setDelayofftime(int delayofftime) {
        Delayofftime = delayofftime;
    }

    public int getCountdowntimer() {
        return Countdowntimer;
    }

    public void setCountdowntimer(int countdowntimer) {
        Countdowntimer = countdowntimer;
    }

    /**
     * Compares only Id, so entries with Id 7 but different names or states are equal, while Id 7
     * and Id 8 are not. The other object's Id is dereferenced, so it must be non-null. If only
     * this entry's Id is null, the call returns false. Any object that is not a MhjSceneChild,
     * including null, also gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof MhjSceneChild){
            MhjSceneChild sceneChild=(MhjSceneChild)obj;
            return  sceneChild.getId().equals(this.getId());
        }

        return false;
    }

    /**
     * Matches equals by hashing Id alone. Id 7 hashes to 7 through Integer.hashCode, and a null Id
     * hashes to 0, so an entry without an Id can still be placed in a hash table.
     */
    @Override
    public int hashCode() {
        return Id == null ? 0 : Id.hashCode();
    }
}
