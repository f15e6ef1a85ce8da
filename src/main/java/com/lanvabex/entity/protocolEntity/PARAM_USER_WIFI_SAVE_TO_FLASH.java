package com.lanvabex.entity.protocolEntity;

/**
 * One Wi-Fi entry of a device's flash: the SSID and password bytes.
 */
public class PARAM_USER_WIFI_SAVE_TO_FLASH {

    private byte[] ssid;
    private byte[] password;

    public byte[] getSsid() {
        return ssid;
    }

    public void setSsid(byte[] ssid) {
        this.ssid = ssid;
    }

    public byte[] getPassword() {
        return password;
    }

    public void setPassword(byte[] password) {
        this.password = password;
    }
}
