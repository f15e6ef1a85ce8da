/*
 * Packet for the command that deletes the stored WIFI information from a device's Flash, carrying
 * the target device mark and a flag for whether the delete succeeded.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

/**
 * 客户端向平台端发送删除Flash中的WIFI信息的指令
 * Byte[] 数据解
 * 0 目标设备索引
 * 1 删除成功标识
 */

public class MDPT_TO_FLASH_DELETE_WIFI_INFO_SEND_V1 extends Protocol_v1 {
    @ProtocolField(0)
    public MhjDeviceBaseMark tragetDeviceMark;

    /**
     * Primitive boolean, so it reads false until set; the accessors name the property delIsOk.
     */
    @ProtocolField(1)
    public boolean DelIsOk;
    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_THREE_WIFI_PARAMS_DELETE_FROM_FLASH.value();
    }

    public MhjDeviceBaseMark getTragetDeviceMark() {
        return tragetDeviceMark;
    }

    public void setTragetDeviceMark(MhjDeviceBaseMark tragetDeviceMark) {
        this.tragetDeviceMark = tragetDeviceMark;
    }

    public boolean isDelIsOk() {
        return DelIsOk;
    }

    public void setDelIsOk(boolean delIsOk) {
        DelIsOk = delIsOk;
    }
}
