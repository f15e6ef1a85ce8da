/*
 * Stand-in for the Ezviz Open SDK's com.videogo.openapi.EZOpenSDKListener: the callback through
 * which EZOpenSDK.startConfigWifi reports the device's Wi-Fi set-up states (on the main thread).
 */
package com.videogo.openapi;

public class EZOpenSDKListener {

    public abstract static class EZStartConfigWifiCallback {
        public abstract void onStartConfigWifiCallback(String deviceSerial, EZConstants.EZWifiConfigStatus status);
    }
}
