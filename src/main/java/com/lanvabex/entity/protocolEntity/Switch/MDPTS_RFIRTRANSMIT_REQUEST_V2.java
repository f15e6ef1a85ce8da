/*
 * Protocol_v2 control request for MDPTS_RFIRTRANSMIT with a sender mark, DataType and a uint16_t
 * length, followed by a uint8_t array at index 3 sized from length. Compared with
 * MDPTS_RFIRTRANSMIT_REQUEST_V1, it drops the ver field and uses byte-wide data elements with no
 * sizeFieldScale.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v2;
import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

/**
 * <p>说明：控制协议信息体</p>
 *
 */

public class MDPTS_RFIRTRANSMIT_REQUEST_V2 extends Protocol_v2 {

    @ProtocolField(0)
    public MhjDeviceBaseMark sendMark;

    @ProtocolField(1)
    public uint8_t DataType;

    @ProtocolField(2)
    public uint16_t length;

    /**
     * The sizeFieldIndex of 2 names length. setData and setLength are independent, so nothing here
     * keeps the two in step.
     */
    @ProtocolField(value = 3,sizeFieldIndex = 2)
    public uint8_t[] data;

    public MDPTS_RFIRTRANSMIT_REQUEST_V2(){}

    public MDPTS_RFIRTRANSMIT_REQUEST_V2(ByteBuffer bb) {
        super(bb);
    }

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

    public uint16_t getLength() {
        return length;
    }

    public void setLength(uint16_t length) {
        this.length = length;
    }

    public uint8_t[] getData() {
        return data;
    }

    public void setData(uint8_t[] data) {
        this.data = data;
    }
}
