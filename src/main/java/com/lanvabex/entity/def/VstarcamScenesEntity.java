package com.lanvabex.entity.def;

import java.io.Serializable;

/**
 * A Vstarcam camera placed in a scene.
 */
public class VstarcamScenesEntity implements Serializable {

    private Integer id;
    private Integer sceneid;
    private Integer vstarcamId;
    private Integer orderIndex;
    private String deviceid;
    private String deviceName;
}
