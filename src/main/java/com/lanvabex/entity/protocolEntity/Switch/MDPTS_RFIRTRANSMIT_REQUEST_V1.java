/*
 * Protocol_v1 control request for protocol ID MDPTS_RFIRTRANSMIT: a sender mark, DataType, ver and
 * a uint16_t length, then a uint16_t array at index 4 sized from length with sizeFieldScale 2.
 * This is the same layout pattern as the learning-finished reply. Only the implicit no-argument
 * constructor exists, so the object is filled through setters or its public fields rather than
 * from a ByteBuffer.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

/**
 * <p>说明：控制协议信息体</p>
 *
 */

public class MDPTS_RFIRTRANSMIT_REQUEST_V1 extends Protocol_v1 {

    @ProtocolField(0)
    public MhjDeviceBaseMark sendMark;

    @ProtocolField(1)
    public uint8_t DataType;

    @ProtocolField(2)
    public uint8_t ver;

    @ProtocolField(3)
    public uint16_t length;

    /**
     * The sizeFieldIndex of 3 points at length, so moving length to another index means changing
     * this number as well.
     */
    @ProtocolField(value = 4,sizeFieldIndex = 3,sizeFieldScale = 2)
    public uint16_t[] data;

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_RFIRTRANSMIT.value();
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    public uint8_t getDataType() {
        return DataType;
    }

    public void setDataType(uint8_t dataType) {
        DataType = dataType;
    }

    public uint8_t getVer() {
        return ver;
    }

    public void setVer(uint8_t ver) {
        this.ver = ver;
    }

    public uint16_t getLength() {
        return length;
    }

    public void setLength(uint16_t length) {
        this.length = length;
    }

    public uint16_t[] getData() {
        return data;
    }

    public void setData(uint16_t[] data) {
        this.data = data;
    }

    public ByteBuffer MDPTS_RFIRTRANSMIT_V1(ByteBuffer bf){

        return bf;
    }
}
