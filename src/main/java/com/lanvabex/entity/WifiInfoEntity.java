package com.lanvabex.entity;

/**
 * A saved Wi-Fi network (WifiFileUtil) and the device it was set up for.
 */
public class WifiInfoEntity {

    private String ssid;
    private String pwd;
    private String deviceid;

    public String getSsid() {
        return ssid;
    }

    public String getPwd() {
        return pwd;
    }

    public String getDeviceid() {
        return deviceid;
    }
}
