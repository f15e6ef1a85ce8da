/*
 * Plain holder for a device mark and an array of uint8_t values; it is not a Protocol subclass,
 * and the array is stored and returned as the same reference.
 */
package com.lanvabex.entity.protocolEntity;

import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

public class DEV_CC1101_CONFIG_INFO {

    private MhjDeviceBaseMark device;
    private uint8_t security[];

    public MhjDeviceBaseMark getDevice() {
        return device;
    }

    public void setDevice(MhjDeviceBaseMark device) {
        this.device = device;
    }

    public uint8_t[] getSecurity() {
        return security;
    }

    public void setSecurity(uint8_t[] security) {
        this.security = security;
    }
}
