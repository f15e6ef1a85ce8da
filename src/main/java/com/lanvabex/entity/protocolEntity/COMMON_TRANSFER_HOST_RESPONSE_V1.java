/*
 * Reply message carrying a source device mark and an accept flag; it extends Protocol directly and
 * overrides both mhjProtocolVer and mhjProtocolID to return the ver and protocolID fields, which
 * are set through setVer and setProtocolID.
 */
package com.lanvabex.entity.protocolEntity;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class COMMON_TRANSFER_HOST_RESPONSE_V1 extends Protocol {

    /**
     * Not marked with ProtocolField, unlike srcBaseMark and accept, so these two sit outside the
     * numbered field list.
     */
    private Byte ver;
    private Byte protocolID;
    @ProtocolField(0)
    private MhjDeviceBaseMark srcBaseMark;
    @ProtocolField(1)
    boolean accept;

    /**
     * Both constructors only delegate to Protocol; the buffer form hands the raw bytes to the
     * superclass.
     */
    public COMMON_TRANSFER_HOST_RESPONSE_V1(ByteBuffer buffer) {
        super(buffer);
    }

    public COMMON_TRANSFER_HOST_RESPONSE_V1() {
        super();
    }

    @Override
    public Byte mhjProtocolVer() {
        return ver;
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

    public Byte getVer() {
        return this.ver;
    }

    public void setVer(Byte ver) {
        this.ver = ver;
    }
}
