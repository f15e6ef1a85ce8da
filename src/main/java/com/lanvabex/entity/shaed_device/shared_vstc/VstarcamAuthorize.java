/*
 * Holds the authorization window for one Vstarcam device: its id, a start and an end Timestamp,
 * and an Integer give type. The fields have the same shape as MhjPanelAuthorize, and each setter
 * stores its value as passed, null included, without comparing start with end.
 */
package com.lanvabex.entity.shaed_device.shared_vstc;

import java.sql.Timestamp;

/**
 * Vstarcam摄像头授权信息
 */
public class VstarcamAuthorize {

    private Integer VstarcamId;
    private Timestamp Startdate;
    private Timestamp Enddate;
    private Integer Givetype;

    public Integer getVstarcamId() {
        return VstarcamId;
    }

    public void setVstarcamId(Integer vstarcamId) {
        VstarcamId = vstarcamId;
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
