/*
 * Reply message carrying a source device mark and an accept flag, numbered 0 and 1; it extends
 * Protocol_v1 and overrides only mhjProtocolID, returning the protocolID field set through
 * setProtocolID.
 */
package com.lanvabex.entity.protocolEntity;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class COMMON_TRANSFER_RESPONSE_V1 extends Protocol_v1 {

    /**
     * Not marked with ProtocolField, so it is outside the numbered fields and is read back only by
     * mhjProtocolID and getProtocolID.
     */
    private Byte protocolID;
    @ProtocolField(0)
    private MhjDeviceBaseMark srcBaseMark;
    @ProtocolField(1)
    boolean accept;

    public COMMON_TRANSFER_RESPONSE_V1(ByteBuffer buffer) {
        super(buffer);
    }

    public COMMON_TRANSFER_RESPONSE_V1() {
        super();
    }

    @Override
    public Byte mhjProtocolID() {
        return protocolID;
    }
    public MhjDeviceBaseMark getSrcBaseMark() {
        return srcBaseMark;
    }

    public void setSrcBaseMark(MhjDeviceBaseMark srcBaseMark) {
        this.srcBaseMark = srcBaseMark;
    }

    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public void setProtocolID(Byte protocolID) {
        this.protocolID = protocolID;
    }

    public Byte getProtocolID() {
        return this.protocolID;
    }
}
