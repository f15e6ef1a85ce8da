/*
 * Models the reply to a soft restart command: a device mark and a Boolean result at @ProtocolField
 * indices 0 and 1, reported under the MDPTS_SOFTRESTART type. Unlike its sibling messages the two
 * fields are private, so outside code reaches them only through the accessors.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

/**
 * 云端软重启协议
 */
public class MDPTS_SOFTRESTART_RESPONSE_V1 extends Protocol_v1 {
    public MDPTS_SOFTRESTART_RESPONSE_V1() {
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_SOFTRESTART.value();
    }

    public MDPTS_SOFTRESTART_RESPONSE_V1(ByteBuffer buffer) {
        super(buffer);
    }

    /**
     * Only delegates to Protocol_v1, so it behaves the same as the inherited method.
     */
    @Override
    public ByteBuffer getProtocolData() {
        return super.getProtocolData();
    }

    @ProtocolField(0)
    private MhjDeviceBaseMark sendMark;

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    @ProtocolField(1)
    private Boolean isOk;

    public Boolean getIsOk() {
        return isOk;
    }

    public void setIsOk(Boolean isOk) {
        this.isOk = isOk;
    }


}
