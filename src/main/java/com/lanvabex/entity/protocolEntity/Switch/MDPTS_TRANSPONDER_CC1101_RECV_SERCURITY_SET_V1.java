/*
 * Packet that binds or registers security control sub-devices through CC1101. It carries the
 * target device mark, an array of sub-device configuration entries and a count of those entries,
 * numbered 0 to 2 in that order.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.lanvabex.entity.protocolEntity.DEV_CC1101_CONFIG_INFO;

/**
 * 通过CC1101绑定/注册安全控制子设备
 * 发送
 * Byte[]数据顺序:
 * 0           目标设备索引
 * 1           子设备信息
 * 2           注册绑定的数量(也就是子设备信息数量)
 */
public class MDPTS_TRANSPONDER_CC1101_RECV_SERCURITY_SET_V1 extends Protocol_v1 {




    /**
     *   目标设备索引
     */

    @ProtocolField(0)
    public MhjDeviceBaseMark sendMark;

    /**
     * 子设备信息
     */
    @ProtocolField(1)
    private DEV_CC1101_CONFIG_INFO []Dev_Info;


    /**
     * 注册绑定的数量(也就是子设备信息数量)
     */
    @ProtocolField(2)
    public uint8_t bind_count;


    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_CC1101_CONNECT.value();
    }

    /**
     * Returns the array itself rather than a copy, so changes made by the caller show in this
     * packet.
     */
    public DEV_CC1101_CONFIG_INFO[] getDev_Info() {
        return Dev_Info;
    }

    public void setDev_Info(DEV_CC1101_CONFIG_INFO[] dev_Info) {
        Dev_Info = dev_Info;
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    public uint8_t getBind_count() {
        return bind_count;
    }

    /**
     * bind_count is set apart from Dev_Info and nothing here keeps it equal to the array length,
     * so callers set both, for example three entries with a count of 3.
     */
    public void setBind_count(uint8_t bind_count) {
        this.bind_count = bind_count;
    }
}
