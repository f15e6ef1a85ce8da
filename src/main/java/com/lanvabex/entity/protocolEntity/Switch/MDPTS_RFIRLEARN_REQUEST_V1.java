/*
 * Request body for protocol ID MDPTS_RFIRLEARN: a sender mark, then DataType and ver as uint8_t,
 * then a uint16_t length, at ProtocolField indices 0 to 3. Unlike
 * MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1, it has no data array after length, so length here is only
 * a value carried in the message.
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
 * <p>说明：请求学习协议信息体</p>
 *
 */
public class MDPTS_RFIRLEARN_REQUEST_V1 extends Protocol_v1 {


    @ProtocolField(0)
    public MhjDeviceBaseMark sendMark;

    @ProtocolField(1)
    public uint8_t DataType;

    @ProtocolField(2)
    public uint8_t ver;

    /**
     * No field in this class names this one as its sizeFieldIndex, so setting it does not size any
     * array here.
     */
    @ProtocolField(3)
    public uint16_t length;

    public MDPTS_RFIRLEARN_REQUEST_V1(){}

    public MDPTS_RFIRLEARN_REQUEST_V1(ByteBuffer bb) {
        super(bb);
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_RFIRLEARN.value();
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
}
