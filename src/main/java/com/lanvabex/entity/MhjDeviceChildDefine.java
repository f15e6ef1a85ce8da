package com.lanvabex.entity;

import java.io.Serializable;

/**
 * One channel (child) of a device as shared with a friend: its id, its device, and the share's
 * start and end dates (epoch ms) and give type.
 */
public class MhjDeviceChildDefine extends MhjDevice implements Serializable {

    private Integer id;
    private Integer device;
    private Long startDate;
    private Long endDate;
    private Integer giveType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDevice() {
        return device;
    }

    public void setDevice(Integer device) {
        this.device = device;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public Integer getGiveType() {
        return giveType;
    }

    public void setGiveType(Integer giveType) {
        this.giveType = giveType;
    }
}
