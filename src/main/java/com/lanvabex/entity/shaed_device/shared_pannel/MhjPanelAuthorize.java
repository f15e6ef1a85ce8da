/*
 * Holds the authorization window for one panel: a panel id, a start and an end Timestamp, and an
 * Integer give type. The setters store each value as given, null included, and no order between
 * start and end is enforced, so readers must check both.
 */
package com.lanvabex.entity.shaed_device.shared_pannel;

import java.sql.Timestamp;

/**
 * 面板授权信息
 */
public class MhjPanelAuthorize {

    private Integer PanelId;
    private Timestamp Startdate;
    private Timestamp Enddate;
    private Integer Givetype;

    public Integer getPanelId() {
        return PanelId;
    }

    public void setPanelId(Integer panelId) {
        PanelId = panelId;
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
