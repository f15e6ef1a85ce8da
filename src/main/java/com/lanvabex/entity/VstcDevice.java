package com.lanvabex.entity;

/**
 * A Vstarcam camera of the user.
 */
public class VstcDevice {

    private Integer vstarcamId;
    private String deviceid;
    private String deviceName;
    private String username;
    private String pwd;
}
