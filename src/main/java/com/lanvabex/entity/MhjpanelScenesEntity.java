package com.lanvabex.entity;

import java.io.Serializable;

/**
 * A panel (infrared transponder) placed in a scene.
 */
public class MhjpanelScenesEntity implements Serializable {

    private Integer id;
    private Integer panelId;
    private Integer usersceneId;
    private Integer orderindex;

    public Integer getPanelId() {
        return panelId;
    }
}
