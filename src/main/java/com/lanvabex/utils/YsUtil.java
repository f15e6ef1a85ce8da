/*
 * Holds only string constants that serve as key names for network and Wi-Fi support, device type,
 * activation, type, serial number, verification code, dialog tip and Wi-Fi credentials; the class
 * has no methods or state.
 */
package com.lanvabex.utils;

public class YsUtil {

    public static final String SUPPORT_NET_WORK = "support_net_work";
    public static final String SUPPORT_WIFI = "support_Wifi";
    public static final String DEVICE_TYPE = "device_type";
    public static final String BUNDLE_ISACTIVATED = "activated";
    public static final String BUNDLE_TYPE = "type";
    public static final String BUNDE_SERIANO = "SerialNo";
    public static final String BUNDE_VERYCODE = "very_code";
    private static final String BUNDE_VERYCODE_VALUE = "old";
    private static final String BUNDE_DIALOG_TIP = "tip";
    public static final String WIFI_SSID = "wifi_ssid";
    public static final String WIFI_PASSWORD = "wifi_password";
}
