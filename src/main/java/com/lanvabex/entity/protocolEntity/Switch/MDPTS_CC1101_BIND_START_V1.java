/*
 * A data holder for one switch-protocol message with two annotated fields: a device mark at
 * ProtocolField index 0 and a channel number at index 1. It is built either empty, to be filled
 * through setters, or from a ByteBuffer handed to Protocol_v1.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MDPTS_CC1101_BIND_START_V1 extends Protocol_v1 {

    @ProtocolField(0)
    public MhjDeviceBaseMark DeviceID;

    @ProtocolField(1)
    public uint8_t channelNumber;

    public MDPTS_CC1101_BIND_START_V1() {
    }

    public MDPTS_CC1101_BIND_START_V1(ByteBuffer buffer) {
        // The whole buffer goes to Protocol_v1, and this class does no reading of its own.
        super(buffer);
    }

    @Override
    public Byte mhjProtocolID() {
        // The ID is MHJSwitchProtocolType.MDPTS_CC1101_CONFIG_MODE, so any class returning that
        // constant reports the same value.
        return MHJSwitchProtocolType.MDPTS_CC1101_CONFIG_MODE.value();
    }

    public MhjDeviceBaseMark getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(MhjDeviceBaseMark deviceID) {
        DeviceID = deviceID;
    }

    public uint8_t getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(uint8_t channelNumber) {
        this.channelNumber = channelNumber;
    }
}
