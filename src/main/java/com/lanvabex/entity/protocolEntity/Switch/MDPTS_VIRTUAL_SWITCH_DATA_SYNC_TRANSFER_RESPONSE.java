/*
 * Device reply to the virtual key sync; per the class comment the platform updates Flash first and
 * then returns the stored sync data. Its five fields, numbered 0 to 4, have the same types and
 * order as the first five fields of MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_REQUEST. It can be
 * built empty or from a received ByteBuffer.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint32_t;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

/**
 * 平台先更新Flash，在数据应答的时候将返回的Flash存储的同步代码同步到AP的平台数据
 *
 */
public class MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_RESPONSE extends Protocol_v1 {
    /**
     * Kept explicit because the ByteBuffer constructor would otherwise remove the default one.
     */
    public MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_RESPONSE() {

    }

    public MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_RESPONSE(ByteBuffer buffer) {
        super(buffer);
    }

    /**
     * The fields have no initializers, so values stored during super(buffer) are not reset
     * afterwards.
     */
    @ProtocolField(0)
    public MhjDeviceBaseMark targeMark;
    /**
     * 虚拟按键被更新的时间戳
     */
    @ProtocolField(1)
    public uint32_t VirtualKeyUpdateTime;
    /**
     * 平台需要根据开关编号去查找应该设置的索引
     */
    @ProtocolField(2)
    public uint32_t switchNumber;
    /**
     * 虚拟按键的定义索引计数
     */
    @ProtocolField(3)
    public uint8_t index;
    /**
     * 计数的总数信息
     */
    @ProtocolField(4)
    public uint8_t count;


    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_VIRTUAL_KEY_DEFINE_SYNC_TRANSFER.value();
    }

    public MhjDeviceBaseMark getTargeMark() {
        return targeMark;
    }

    public void setTargeMark(MhjDeviceBaseMark targeMark) {
        this.targeMark = targeMark;
    }

    /**
     * The accessors name the property virtualKeyUpdateTime, although the field starts with a
     * capital V.
     */
    public uint32_t getVirtualKeyUpdateTime() {
        return VirtualKeyUpdateTime;
    }

    public void setVirtualKeyUpdateTime(uint32_t virtualKeyUpdateTime) {
        VirtualKeyUpdateTime = virtualKeyUpdateTime;
    }

    public uint32_t getSwitchNumber() {
        return switchNumber;
    }

    public void setSwitchNumber(uint32_t switchNumber) {
        this.switchNumber = switchNumber;
    }

    public uint8_t getIndex() {
        return index;
    }

    public void setIndex(uint8_t index) {
        this.index = index;
    }

    public uint8_t getCount() {
        return count;
    }

    public void setCount(uint8_t count) {
        this.count = count;
    }
}
