/*
 * Message body that carries only a device mark at field index 0; it can be built empty and filled
 * through the setter, or built from a ByteBuffer through the parent constructor.
 */
package com.lanvabex.entity.protocolEntity.APP;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MAPT_RFIRLEARN_RECEIVED_RESPONSE_V1 extends Protocol {
    @ProtocolField(0)
    private MhjDeviceBaseMark deviceBaseMark;

    public MAPT_RFIRLEARN_RECEIVED_RESPONSE_V1() {
    }

    public MAPT_RFIRLEARN_RECEIVED_RESPONSE_V1(ByteBuffer buf) {
        super(buf);
    }

    public MhjDeviceBaseMark getDeviceBaseMark() {
        return deviceBaseMark;
    }

    public void setDeviceBaseMark(MhjDeviceBaseMark deviceBaseMark) {
        this.deviceBaseMark = deviceBaseMark;
    }

    /**
     * Reports no ID and no version: both overrides return null.
     */
    @Override
    public Byte mhjProtocolID() {
        return null;
    }

    @Override
    public Byte mhjProtocolVer() {
        return null;
    }
}
