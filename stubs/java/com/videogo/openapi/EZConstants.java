/*
 * Stand-in for the Ezviz Open SDK's com.videogo.openapi.EZConstants: the Wi-Fi set-up states that
 * EZOpenSDK.startConfigWifi reports, and the defence modes of EZOpenSDK.setDefence. A mode's
 * status is the value EZDeviceInfo.getDefence() then answers (at home 8, out 16, sleep 0).
 */
package com.videogo.openapi;

public class EZConstants {

    public enum EZWifiConfigStatus {
        DEVICE_WIFI_CONNECTING,
        DEVICE_WIFI_CONNECTED,
        DEVICE_PLATFORM_REGISTED
    }

    public enum EZDefenceStatus {
        EZDefence_ALARMHOST_ATHOME(8),
        EZDefence_ALARMHOST_OUTER(16),
        EZDefence_ALARMHOST_SLEEP(0);

        private final int status;

        EZDefenceStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }
}
