/*
 * Platform packet that pushes one virtual key mapping to a device. It names the device and the
 * switch that host the key, the key number and switch count, then the bound device, its MAC text,
 * its switch number, and whether that switch reports state. The nine fields are numbered 0 to 8 in
 * the same order as the class comment's byte list. The class shares its ID with the sync response,
 * whose fields repeat the types and order of the first five here.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint32_t;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

/**
 * 平台-虚拟按键映射信息下发
 * 发送
 * Byte[]数据顺序:
 * 0           目标设备索引
 * 1           虚拟按键被更新的时间戳
 * 2           目标设备上被绑定虚拟按键的开关编号
 * 3           被设置的虚拟按键编号
 * 4           被设置虚拟按键的设备上的开关数量
 * 5           被绑定虚拟按键的设备id
 * 6           被绑定虚拟按键的设备mac地址
 * 7           被绑定虚拟按键的开关编号
 * 8           对端被绑定的开关是否需要状态上传,即平台对该开关下发指令时是否要返回成功
 *
 **/

public class MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_REQUEST extends Protocol_v1 {
    /**
     *  目标设备索引
     */

    @ProtocolField(0)
    public MhjDeviceBaseMark sendMark;

    /**
     * 虚拟按键被更新的时间戳
     */
    @ProtocolField(1)
    public uint32_t virtualKeyUpdateTime;

    /**
     * 目标设备上被绑定虚拟按键的开关编号
     */
    @ProtocolField(2)
    public uint32_t switchNumber;

    /**
     * 被设置的虚拟按键编号
     */
    @ProtocolField(3)
    public uint8_t index;

    /**
     * 被设置虚拟按键的设备上的开关数量
     */
    @ProtocolField(4)
    public uint8_t count;

    /**
     *  被绑定虚拟按键的设备id
     */
    @ProtocolField(5)
    public MhjDeviceBaseMark targetDevID;

    /**
     * 被绑定虚拟按键的设备mac地址
     */
    @ProtocolField(size = 32,value = 6)
    public String targetDeviceMac;

    /**
     * 被绑定虚拟按键的开关编号
     */
    @ProtocolField(7)
    public uint32_t tragetSwitchNumber;

    /**
     * 对端被绑定的开关是否需要状态上传,即平台对该开关下发指令时是否要返回成功
     */
    @ProtocolField(8)
    public uint32_t tragetNewState;

    /**
     * The same ID as MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_RESPONSE, so both directions of the
     * sync are recognised by one value.
     */
    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_VIRTUAL_KEY_DEFINE_SYNC_TRANSFER.value();
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    public uint32_t getVirtualKeyUpdateTime() {
        return virtualKeyUpdateTime;
    }

    public void setVirtualKeyUpdateTime(uint32_t virtualKeyUpdateTime) {
        this.virtualKeyUpdateTime = virtualKeyUpdateTime;
    }

    public String getTargetDeviceMac() {
        return targetDeviceMac;
    }

    /**
     * The MAC is held as a String whose annotation declares size 32; it is the only field in this
     * packet given a size.
     */
    public void setTargetDeviceMac(String targetDeviceMac) {
        this.targetDeviceMac = targetDeviceMac;
    }

    public uint32_t getTragetSwitchNumber() {
        return tragetSwitchNumber;
    }

    public void setTragetSwitchNumber(uint32_t tragetSwitchNumber) {
        this.tragetSwitchNumber = tragetSwitchNumber;
    }

    public uint32_t getTragetNewState() {
        return tragetNewState;
    }

    public void setTragetNewState(uint32_t tragetNewState) {
        this.tragetNewState = tragetNewState;
    }

    /**
     * index and count are single-byte uint8_t values, while the timestamp and the switch numbers
     * are uint32_t.
     */
    public uint8_t getIndex() {
        return index;
    }

    public void setIndex(uint8_t index) {
        this.index = index;
    }

    /**
     * targetDevID reuses MhjDeviceBaseMark, the same type as sendMark, to name the peer device.
     */
    public MhjDeviceBaseMark getTargetDevID() {
        return targetDevID;
    }

    public void setTargetDevID(MhjDeviceBaseMark targetDevID) {
        this.targetDevID = targetDevID;
    }

    public uint32_t getSwitchNumber() {
        return switchNumber;
    }

    public void setSwitchNumber(uint32_t switchNumber) {
        this.switchNumber = switchNumber;
    }

    public uint8_t getCount() {
        return count;
    }

    public void setCount(uint8_t count) {
        this.count = count;
    }
}
