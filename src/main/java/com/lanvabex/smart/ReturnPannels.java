/*
 * Serializable panel record that extends MhjDevice with panel fields, a product type, the set of
 * its key definitions, and start and end times. The times are kept as Timestamp fields but enter
 * and leave only as epoch-millisecond Long values, converted in their getters and setters.
 */
package com.lanvabex.smart;

import com.lanvabex.Annotation.DisplayName;
import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

public class ReturnPannels extends MhjDevice implements Serializable {
    public ReturnPannels() {
    }

    @DisplayName("主键")
    private Integer id;

    @DisplayName("类型")
    private Integer type;

    @DisplayName("用户")
    private Integer userId;

    @DisplayName("设备")
    private Integer deviceId;

    @DisplayName("面板名")
    private String name;

    @DisplayName("16位安全码")
    private String strDeviceID;

    @DisplayName("场景")
    private Integer sceneID;

    @DisplayName("型号")
    private ReturnProducttypes producttypes;

    private Integer giveType;

    private Integer orderIndex;

    /**
     * Kept as Timestamp internally; callers see only the millisecond values from getStartDate and
     * getEndDate.
     */
    private Timestamp startDate;
    private Timestamp endDate;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return this.type;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getStrDeviceID() {
        return strDeviceID;
    }

    public void setStrDeviceID(String strDeviceID) {
        this.strDeviceID = strDeviceID;
    }

    public Integer getSceneID() {
        return sceneID;
    }

    public void setSceneID(Integer sceneID) {
        this.sceneID = sceneID;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public ReturnProducttypes getProducttypes() {
        return producttypes;
    }

    public void setProducttypes(ReturnProducttypes producttypes) {
        this.producttypes = producttypes;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Starts as an empty set, so the getter gives a usable set by default; the setter replaces the
     * reference and the getter returns that same set, so changes made through it affect this
     * record.
     */
    private Set<ReturnPannelkeydefinitions> pannelkeydefinitionses = new HashSet<ReturnPannelkeydefinitions>(0);

    public Set<ReturnPannelkeydefinitions> getPannelkeydefinitionses() {
        return pannelkeydefinitionses;
    }

    public void setPannelkeydefinitionses(Set<ReturnPannelkeydefinitions> pannelkeydefinitionses) {
        this.pannelkeydefinitionses = pannelkeydefinitionses;
    }

    /**
     * Null when no start time has been set, otherwise the Timestamp's milliseconds.
     */
    public Long getStartDate() {
        return this.startDate == null ? null : this.startDate.getTime();
    }

    /**
     * A null argument is ignored and the earlier start time stays, unlike setEndDate, which turns
     * null into 0.
     */
    public void setStartDate(Long startDate) {
        if(startDate!=null){
            this.startDate = new Timestamp(startDate);
        }
    }

    public Long getEndDate() {
        return this.endDate == null ? null : this.endDate.getTime();
    }

    /**
     * Null becomes the epoch Timestamp: setEndDate(null) then getEndDate() returns 0, while
     * setEndDate(1000L) returns 1000.
     */
    public void setEndDate(Long endDate) {
        if (endDate == null) {
            this.endDate = new Timestamp(0);
        } else {
            this.endDate = new Timestamp(endDate);
        }
    }

    public Integer getGiveType() {
        return giveType;
    }

    public void setGiveType(Integer giveType) {
        this.giveType = giveType;
    }

}
