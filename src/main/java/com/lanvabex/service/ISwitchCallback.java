/*
 * Callback interface through which a switch login, a state change or a state set is reported for a
 * device.
 */
package com.lanvabex.service;

import com.lanvabex.entity.MhjDeviceBaseMark;

public interface ISwitchCallback {


    void SwitchLogin(MhjDeviceBaseMark device, String newConnectionID );
    void SwitchStateChange(MhjDeviceBaseMark device, int switchNumber ,int newState);
    void SwitchStateSet(MhjDeviceBaseMark device, int kyeNumber, int keyDefine, int newState);
}
