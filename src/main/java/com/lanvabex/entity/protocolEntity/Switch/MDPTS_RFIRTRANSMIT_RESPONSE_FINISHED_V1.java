/*
 * Completion reply for protocol ID MDPTS_RFIRTRANSMIT with a device mark, DataType, ver and a
 * uint16_t length at indices 0 to 3. It matches the MDPTS_RFIRLEARN_REQUEST_V1 layout field for
 * field, except that index 0 is named deviceMark. Unlike the transmit request, it carries no data
 * array after length.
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
 * <p>说明：控制协议反馈信息体</p>
 *
 */
public class MDPTS_RFIRTRANSMIT_RESPONSE_FINISHED_V1 extends Protocol_v1 {

    @ProtocolField(0)
    public MhjDeviceBaseMark deviceMark;

    @ProtocolField(1)
    public uint8_t DataType;

    @ProtocolField(2)
    public uint8_t ver;

    /**
     * The last annotated field; since no array names it as sizeFieldIndex, it is only a value read
     * or written with the message.
     */
    @ProtocolField(3)
    public uint16_t length;

    public MDPTS_RFIRTRANSMIT_RESPONSE_FINISHED_V1(){}

    public MDPTS_RFIRTRANSMIT_RESPONSE_FINISHED_V1(ByteBuffer bb) {
        super(bb);
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_RFIRTRANSMIT.value();
    }

    public MhjDeviceBaseMark getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(MhjDeviceBaseMark deviceMark) {
        this.deviceMark = deviceMark;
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
