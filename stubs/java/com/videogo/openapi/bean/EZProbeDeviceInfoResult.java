/*
 * Stand-in for the Ezviz Open SDK's com.videogo.openapi.bean.EZProbeDeviceInfoResult: the answer of
 * EZOpenSDK.probeDeviceInfo, either the probe info or the exception that says why the device can't
 * be added (offline, already added, ...).
 */
package com.videogo.openapi.bean;

import com.videogo.exception.BaseException;

public class EZProbeDeviceInfoResult {

    private final EZProbeDeviceInfo probeDeviceInfo;
    private final BaseException baseException;

    public EZProbeDeviceInfoResult(EZProbeDeviceInfo probeDeviceInfo, BaseException baseException) {
        this.probeDeviceInfo = probeDeviceInfo;
        this.baseException = baseException;
    }

    public EZProbeDeviceInfo getEZProbeDeviceInfo() {
        return probeDeviceInfo;
    }

    public BaseException getBaseException() {
        return baseException;
    }
}
