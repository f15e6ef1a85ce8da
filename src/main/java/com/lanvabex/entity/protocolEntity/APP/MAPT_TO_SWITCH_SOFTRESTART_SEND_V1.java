/*
 * Send-side MAPT_TO_SWITCH_SOFTRESTART message carrying only a device mark at field index 0.
 */
package com.lanvabex.entity.protocolEntity.APP;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJAPPProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MAPT_TO_SWITCH_SOFTRESTART_SEND_V1 extends Protocol_v1 {
    @ProtocolField(0)
    private MhjDeviceBaseMark deviceBaseMark;

    /**
     * This is the only constructor, so this class cannot be created without a ByteBuffer, unlike
     * its sibling messages that also offer a no-argument constructor.
     */
    public MAPT_TO_SWITCH_SOFTRESTART_SEND_V1(ByteBuffer buf) {
        super(buf);
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJAPPProtocolType.MAPT_TO_SWITCH_SOFTRESTART.value();
    }

    public MhjDeviceBaseMark getDeviceBaseMark() {
        return deviceBaseMark;
    }

    public void setDeviceBaseMark(MhjDeviceBaseMark deviceBaseMark) {
        this.deviceBaseMark = deviceBaseMark;
    }
}
