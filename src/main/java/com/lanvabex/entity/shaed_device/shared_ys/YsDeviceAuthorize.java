/*
 * Holds the authorization window for one Ys device: its id, a start and an end Timestamp, and an
 * Integer give type. The fields match those of MhjPanelAuthorize and VstarcamAuthorize, and each
 * setter stores its value unchanged, null included, with no check that start comes first.
 */
package com.lanvabex.entity.shaed_device.shared_ys;

import java.sql.Timestamp;

/**
 * 萤石设备授权信息
 */
public class YsDeviceAuthorize {

    private Integer YsdeviceId;
    private Timestamp Startdate;
    private Timestamp Enddate;
    private Integer Givetype;

    public Integer getYsdeviceId() {
        return YsdeviceId;
    }

    public void setYsdeviceId(Integer ysdeviceId) {
        YsdeviceId = ysdeviceId;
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
}
