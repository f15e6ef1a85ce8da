/*
 * Body of a learning-finished reply for protocol ID MDPTS_RFIRLEARN. It holds a device mark, type,
 * DataType, ver and length at indices 0 to 4, then a uint16_t array at index 5 whose size is tied
 * to length. The request, the short reply and this class all report the same ID, so the ID alone
 * does not tell the three apart.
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
 * <p>说明：红外学习反馈信息体</p>
 *
 */
public class MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1 extends Protocol_v1 {

    @ProtocolField(0)
    public MhjDeviceBaseMark deviceMark;

    @ProtocolField(1)
    public uint8_t type;

    @ProtocolField(2)
    public uint8_t DataType;

    @ProtocolField(3)
    public uint8_t ver;

    /**
     * Named by data's sizeFieldIndex of 4, so renumbering this field means that annotation must be
     * updated too.
     */
    @ProtocolField(4)
    public uint16_t length;

    /**
     * Sized through length with sizeFieldScale 2. By contrast, MDPTS_RFIRTRANSMIT_REQUEST_V2 sizes
     * its uint8_t data array from its length field with no scale given.
     */
    @ProtocolField(value = 5,sizeFieldIndex = 4,sizeFieldScale = 2)
    public uint16_t[] data;



    public MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1(ByteBuffer bb) {
        super(bb);
    }

    public MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1(){}

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_RFIRLEARN.value();
    }

    public MhjDeviceBaseMark getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(MhjDeviceBaseMark deviceMark) {
        this.deviceMark = deviceMark;
    }

    public uint8_t getType() {
        return type;
    }

    public void setType(uint8_t type) {
        this.type = type;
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
}
