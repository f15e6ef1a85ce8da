/*
 * Describes one Ys device as shared with another user. On top of whatever MhjDevice carries, it
 * holds the device id, serial, name, a view index and a camera id, plus a start and end time held
 * as Long values and a give type. The setters store values as given, except setEndDate, which
 * replaces null with zero. convertYsDevices builds a Ysdevices from the identifying fields for
 * code that works with that type.
 */
package com.lanvabex.entity.shaed_device.shared_ys;

import com.lanvabex.entity.MhjDevice;
import com.lanvabex.entity.Ysdevices;

import java.io.Serializable;

/**
 * 萤石设备分享
 */
public class YsDeviceShared extends MhjDevice implements Serializable {

    private Integer ysdeviceId;
    private String deviceSerial;
    private String deviceName;
    private Integer viewindex;

    private String cameraId;
    private Long startDate;
    private Long endDate;
    private Integer giveType;

    public Integer getYsdeviceId() {
        return ysdeviceId;
    }

    public void setYsdeviceId(Integer ysdeviceId) {
        this.ysdeviceId = ysdeviceId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getViewindex() {
        return viewindex;
    }

    public void setViewindex(Integer viewindex) {
        this.viewindex = viewindex;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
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
        // A null end is stored as 0. After setEndDate(null), getEndDate() returns 0L, so once any
        // setEndDate call has run the end time is never null, while getStartDate can still return
        // null.
        if(endDate == null) {
            this.endDate = new Long(0);
        } else {
            this.endDate = endDate;
        }
    }

    public Integer getGiveType() {
        return giveType;
    }

    public void setGiveType(Integer giveType) {
        this.giveType = giveType;
    }

    /**
     * Copies only the id, serial, camera id and name. The serial and the name each go into two
     * setters of Ysdevices, and the view index, both dates and the give type are not copied, so
     * the result carries no sharing window.
     */
    public Ysdevices convertYsDevices(){
        Ysdevices ysdevices = new Ysdevices();
        ysdevices.setYsdeviceId(this.getYsdeviceId());
        ysdevices.setDeviceSerial(this.getDeviceSerial());
        ysdevices.setCameraId(this.getCameraId());
        ysdevices.setYsDeviceSerial(this.getDeviceSerial());
        ysdevices.setDeviceName(this.getDeviceName());
        ysdevices.setYsDeviceName(this.getDeviceName());
        return ysdevices;
    }
}
