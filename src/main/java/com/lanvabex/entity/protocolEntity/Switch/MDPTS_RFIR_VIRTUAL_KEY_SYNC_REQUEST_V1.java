/*
 * Holds the fields of an infrared virtual key sync message as a Protocol_v1 subclass: a target
 * device mark, two uint32_t values, two uint8_t values, a uint16_t length and a uint16_t array,
 * tagged with @ProtocolField indices 0 through 6. Callers fill the public fields directly or
 * through the accessors, and the class adds no checks of its own. mhjProtocolID ties the message
 * to the MDPTS_RFIR_VIRTUAL_KEY_SYNC_TRANSFER type, which is also the ID the matching response
 * class returns.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint32_t;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

//红外推送云端协议命令
public class MDPTS_RFIR_VIRTUAL_KEY_SYNC_REQUEST_V1 extends Protocol_v1 {

    @ProtocolField(0)  public MhjDeviceBaseMark sendMark; //目标设备设备信息
    @ProtocolField(1)  public uint32_t VirtualKeyUpdateTime; //红外虚拟按键时间
    @ProtocolField(2)  public uint32_t keyDefine; //按键定义
    @ProtocolField(3)  public uint8_t DataType; //发送类型
    @ProtocolField(4)  public uint8_t ver; //版本
    @ProtocolField(5)  public uint16_t  length; //红外值 长度
    /**
     * The annotation names index 5, the length field, as this array's size field with a scale of
     * 2. setData leaves length unchanged, and setLength leaves the array unchanged.
     */
    @ProtocolField(value=6,sizeFieldIndex=5,sizeFieldScale=2) public uint16_t[] data; //红外值


    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_RFIR_VIRTUAL_KEY_SYNC_TRANSFER.value();
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    public uint32_t getVirtualKeyUpdateTime() {
        return VirtualKeyUpdateTime;
    }

    public void setVirtualKeyUpdateTime(uint32_t virtualKeyUpdateTime) {
        VirtualKeyUpdateTime = virtualKeyUpdateTime;
    }

    public uint32_t getKeyDefine() {
        return keyDefine;
    }

    public void setKeyDefine(uint32_t keyDefine) {
        this.keyDefine = keyDefine;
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

    //转发协议，原样返回传入的数据
    public ByteBuffer MAPT_TO_TRANSPONDER_RFIR_VIRTUAL_KEY_SYNC_V1(ByteBuffer protocolData){

        // Returns the same ByteBuffer object it was given, with its position and limit untouched;
        // no copy is made and no field of this message is read.
        return  protocolData;
    }
}
