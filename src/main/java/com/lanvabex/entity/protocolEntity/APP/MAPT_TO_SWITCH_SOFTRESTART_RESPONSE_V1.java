/*
 * Reply to the MAPT_TO_SWITCH_SOFTRESTART message, recording the sender's device mark at index 0
 * and two Boolean flags, accept and isOk, at indices 1 and 2. It shares its protocol ID with the
 * matching send class, so the ID alone does not tell request from reply.
 */
package com.lanvabex.entity.protocolEntity.APP;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJAPPProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MAPT_TO_SWITCH_SOFTRESTART_RESPONSE_V1 extends Protocol_v1 {
    /**
     * These are Boolean objects, so each flag stays null until set or decoded, and unboxing a null
     * getter result into a boolean throws NullPointerException.
     */
    @ProtocolField(1)
    private Boolean accept;
    @ProtocolField(2)
    private Boolean isOk;
    @ProtocolField(0)
    private MhjDeviceBaseMark sendMark;

    public MAPT_TO_SWITCH_SOFTRESTART_RESPONSE_V1(ByteBuffer buf) {
        super(buf);
    }

    public MAPT_TO_SWITCH_SOFTRESTART_RESPONSE_V1() {
    }

    @Override
    public ByteBuffer getProtocolData() {
        return super.getProtocolData();
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJAPPProtocolType.MAPT_TO_SWITCH_SOFTRESTART.value();
    }

    public Boolean getIsOk() {
        return isOk;
    }

    public void setIsOk(Boolean isOk) {
        this.isOk = isOk;
    }

    public Boolean getAccept() {
        return accept;
    }

    public void setAccept(Boolean accept) {
        this.accept = accept;
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

}
