package com.lanvabex.entity.def;

/**
 * A Vstarcam camera bound to a scene key.
 */
public class ScreenAndVstc {

    private int id;
    private int vstarcamId;
    private String deviceid;
    private String deviceName;
    private int sceneid;
    private int orderIndex;
}
