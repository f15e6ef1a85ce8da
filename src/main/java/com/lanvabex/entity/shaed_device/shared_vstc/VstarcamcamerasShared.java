/*
 * Holds a shared camera's ids and the share's start date, end date and give type. Only the camera
 * id and the device id have getters here; the share terms are only set.
 */
package com.lanvabex.entity.shaed_device.shared_vstc;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;

/**
 * 威视达摄像头分享
 */
public class VstarcamcamerasShared extends MhjDevice implements Serializable {

    private Integer vstarcamId;
    private String deviceid;
    private String deviceName;
    /**
     * The dates are Long, so a missing value stays null rather than 0.
     */
    private Long startDate;
    private Long endDate;
    private Integer giveType;

    public Integer getVstarcamId() {
        return vstarcamId;
    }

    public void setVstarcamId(Integer vstarcamId) {
        this.vstarcamId = vstarcamId;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setGiveType(Integer giveType) {
        this.giveType = giveType;
    }
}
