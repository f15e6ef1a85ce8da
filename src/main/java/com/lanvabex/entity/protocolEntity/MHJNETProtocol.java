/*
 * Frame envelope for the MHJ network protocol, built on Protocol: ten ProtocolField-numbered
 * fields run from the four-character hander through header values and a header CRC to a raw
 * ByteBuffer payload. The no-arg constructor presets hander, the ByteBuffer constructor passes raw
 * bytes to the superclass, and getData/setData convert the payload to and from other Protocol
 * messages.
 */
package com.lanvabex.entity.protocolEntity;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint32_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MHJNETProtocol extends Protocol {
    /**
     * size = 4 matches the four characters of the preset value; the other nine fields carry only
     * an index.
     */
    @ProtocolField(size = 4, value = 0)
    public String hander;
    @ProtocolField(1)
    public Byte protocolType;
    @ProtocolField(2)
    public MhjDeviceBaseMark device;
    @ProtocolField(3)
    public uint16_t packID;
    @ProtocolField(4)
    public Byte protocolID;
    @ProtocolField(5)
    public Byte ver;
    @ProtocolField(6)
    public uint32_t time;
    @ProtocolField(7)
    public uint16_t length;
    /**
     * Kept as given; nothing in this class computes or checks the CRC.
     */
    @ProtocolField(8)
    public uint16_t handerCRC;
    @ProtocolField(9)
    public ByteBuffer data;

    public MHJNETProtocol() {
        super();
        hander = "$MHJ";
    }

    @Override
    public Byte mhjProtocolVer() {
        return ver;
    }

    @Override
    public Byte mhjProtocolID() {
        return protocolID;
    }

    /**
     * Does not preset hander, unlike the no-arg constructor, and only passes the buffer to
     * Protocol.
     */
    public MHJNETProtocol(ByteBuffer buffer) {
        super(buffer);
    }

    /**
     * Overrides only to call the superclass, so encoding behaviour is unchanged.
     */
    @Override
    public ByteBuffer getProtocolData() {
        return super.getProtocolData();
    }

    public String getHander() {
        return hander;
    }

    public void setHander(String hander) {
        this.hander = hander;
    }

    public Byte getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(Byte protocolType) {
        this.protocolType = protocolType;
    }

    public MhjDeviceBaseMark getDevice() {
        return device;
    }

    public void setDevice(MhjDeviceBaseMark device) {
        this.device = device;
    }

    public uint16_t getPackID() {
        return packID;
    }

    public void setPackID(uint16_t packID) {
        this.packID = packID;
    }

    public Byte getProtocolID() {
        return protocolID;
    }

    public void setProtocolID(Byte protocolID) {
        this.protocolID = protocolID;
    }

    public Byte getVer() {
        return ver;
    }

    public void setVer(Byte ver) {
        this.ver = ver;
    }

    public uint32_t getTime() {
        return time;
    }

    public void setTime(uint32_t time) {
        this.time = time;
    }

    public uint16_t getLength() {
        return length;
    }

    public void setLength(uint16_t length) {
        this.length = length;
    }

    public uint16_t getHanderCRC() {
        return handerCRC;
    }

    public void setHanderCRC(uint16_t handerCRC) {
        this.handerCRC = handerCRC;
    }

    /**
     * Decodes the payload as type c via the inherited getData(ByteBuffer, Class).
     */
    public <T extends Protocol> T getData(Class<T> c) {
        return getData(data, c);
    }


    public <T extends Protocol> void setData(T data) {
        this.data = data.getProtocolData();
    }

    public ByteBuffer getData() {
        return data;
    }

    public void setData(ByteBuffer data) {
        this.data = data;
    }
    /**
     * Static and fixed at 27 for every frame; it does not read length or the payload size.
     */
    public static int mhjProtocolSize()
    {
        return 27;
    }
}
