/*
 * Stand-in for the Ezviz Open SDK's com.videogo.openapi.bean.EZProbeDeviceInfo: what
 * EZOpenSDK.probeDeviceInfo learns of a device that can be added, i.e. its Wi-Fi set-up modes
 * (smart config 3, AP 2, sound wave 1 = supported; 0 = not).
 */
package com.videogo.openapi.bean;

public class EZProbeDeviceInfo {

    private final int supportWifi;
    private final int supportAP;
    private final int supportSoundWave;

    public EZProbeDeviceInfo(int supportWifi, int supportAP, int supportSoundWave) {
        this.supportWifi = supportWifi;
        this.supportAP = supportAP;
        this.supportSoundWave = supportSoundWave;
    }

    public int getSupportWifi() {
        return supportWifi;
    }

    public int getSupportAP() {
        return supportAP;
    }

    public int getSupportSoundWave() {
        return supportSoundWave;
    }

    @Override
    public String toString() {
        return "EZProbeDeviceInfo{wifi=" + supportWifi + ", ap=" + supportAP + ", soundWave=" + supportSoundWave + "}";
    }
}
