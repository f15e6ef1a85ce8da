/*
 * Message relaying a payload from a source device mark to a destination device mark; it extends
 * Protocol_v1, returns its own protocolID from mhjProtocolID, and keeps the payload as a raw
 * ByteBuffer that can be set from, or decoded into, another Protocol message.
 */
package com.lanvabex.entity.protocolEntity;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class COMMON_TRANSFER_HOST_V1 extends Protocol_v1 {

    private Byte protocolID;
    @ProtocolField(0)
    private MhjDeviceBaseMark sourceBaseMark;
    @ProtocolField(1)
    private MhjDeviceBaseMark destBaseMark;
    @ProtocolField(2)
    ByteBuffer data;

    public COMMON_TRANSFER_HOST_V1(ByteBuffer buffer) {
        super(buffer);
    }

    public COMMON_TRANSFER_HOST_V1() {
        super();
    }

    @Override
    public Byte mhjProtocolID() {
        return protocolID;
    }


    public MhjDeviceBaseMark getSourceBaseMark() {
        return sourceBaseMark;
    }

    public void setSourceBaseMark(MhjDeviceBaseMark sourceBaseMark) {
        this.sourceBaseMark = sourceBaseMark;
    }

    public MhjDeviceBaseMark getDestBaseMark() {
        return destBaseMark;
    }

    public void setDestBaseMark(MhjDeviceBaseMark destBaseMark) {
        this.destBaseMark = destBaseMark;
    }

    public ByteBuffer getData() {
        return data;
    }

    /**
     * Decodes the stored payload as type c through the inherited getData(ByteBuffer, Class).
     */
    public <T extends Protocol> T getData(Class<T> c) {
        return super.getData(data, c);
    }


    public void setData(ByteBuffer data) {
        this.data = data;
    }

    /**
     * Stores the encoded buffer that the given message's getProtocolData returns, not the message
     * object itself; a null message throws NullPointerException.
     */
    public <T extends Protocol> void setData(T data) {
        this.data = data.getProtocolData();
    }

    public void setProtocolID(Byte protocolID) {
        this.protocolID = protocolID;
    }

    public Byte getProtocolID() {
        return this.protocolID;
    }
}
