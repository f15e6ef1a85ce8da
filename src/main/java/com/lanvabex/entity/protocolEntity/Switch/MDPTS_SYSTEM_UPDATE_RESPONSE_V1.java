/*
 * Reply to the online upgrade request, carrying the device mark and whether the upgrade started;
 * it can be built empty or from a received ByteBuffer.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

/**
 *  平台-软件系统在线升级反馈
 */

public class MDPTS_SYSTEM_UPDATE_RESPONSE_V1 extends Protocol_v1 {
    /**
     * Written out because declaring the ByteBuffer constructor removes Java's default no-argument
     * constructor.
     */
    public MDPTS_SYSTEM_UPDATE_RESPONSE_V1() {
    }
    public MDPTS_SYSTEM_UPDATE_RESPONSE_V1(ByteBuffer buffer) {
        super(buffer);
    }
    /**
     * These fields have no initializers, so Java does not reset any value stored in them during
     * super(buffer); adding an initializer would overwrite it.
     */
    @ProtocolField(0)
    public MhjDeviceBaseMark sendMark;

    @ProtocolField(1)
    public  Boolean isStart;


    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_SYSTEM_UPDATE_TRANSFER.value();
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    public Boolean getIsStart() {
        return isStart;
    }

    public void setIsStart(Boolean isStart) {
        this.isStart = isStart;
    }
}
