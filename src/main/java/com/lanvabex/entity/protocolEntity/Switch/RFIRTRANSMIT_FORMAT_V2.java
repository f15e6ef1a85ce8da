/*
 * Infrared packet layout holding a data type, a length and a data array, built on Protocol_v2 and
 * identified by MDPTS_RFIRLEARN.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v2;
import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint8_t;

/**
 * 红外数据包的格式
 * Byte[] 发送数据
 * 0         数据包类型
 * 1         数据包发送的长度
 * 2         数据内容数组
 */

public class RFIRTRANSMIT_FORMAT_V2 extends Protocol_v2 {

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_RFIRLEARN.value();
    }

    /**
     * Unlike the other packets here, these fields carry no ProtocolField annotations.
     */
    private uint8_t DataType;
    /**
     * Length is set independently of Data; nothing here derives it from the array size.
     */
    private uint16_t Length;
    private uint8_t []Data;

    public uint8_t getDataType() {
        return DataType;
    }

    public void setDataType(uint8_t dataType) {
        DataType = dataType;
    }

    public uint16_t getLength() {
        return Length;
    }

    public void setLength(uint16_t length) {
        Length = length;
    }

    public uint8_t[] getData() {
        return Data;
    }

    public void setData(uint8_t[] data) {
        Data = data;
    }
}
