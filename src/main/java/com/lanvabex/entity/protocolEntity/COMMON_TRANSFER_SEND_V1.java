/*
 * Outgoing message addressed to one destination device mark with a raw ByteBuffer payload,
 * numbered fields 0 and 1; it extends Protocol_v1 and returns its protocolID field from
 * mhjProtocolID.
 */
package com.lanvabex.entity.protocolEntity;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class COMMON_TRANSFER_SEND_V1 extends Protocol_v1 {

    private Byte protocolID;
    @ProtocolField(0)
    private MhjDeviceBaseMark destBaseMark;
    @ProtocolField(1)
    ByteBuffer data;

    public COMMON_TRANSFER_SEND_V1(ByteBuffer buffer) {
        super(buffer);
    }

    public COMMON_TRANSFER_SEND_V1() {
        super();
    }

    @Override
    public Byte mhjProtocolID() {
        return protocolID;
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
     * Decodes the payload as type c via the inherited getData(ByteBuffer, Class), so how empty or
     * undecodable data is handled is decided there.
     */
    public <T extends Protocol> T getData(Class<T> c) {
        return super.getData(data, c);
    }

    public void setData(ByteBuffer data) {
        this.data = data;
    }

    /**
     * Keeps only the buffer returned by the given message's getProtocolData; a null message throws
     * NullPointerException.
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
