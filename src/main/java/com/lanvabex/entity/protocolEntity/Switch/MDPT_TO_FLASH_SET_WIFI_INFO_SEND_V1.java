/*
 * Client command asking for three WIFI parameter sets to be stored in Flash, used when the
 * settings are applied directly. It carries the target device mark, the parameter array and a
 * write-success flag. It shares MDPTS_THREE_WIFI_PARAMS_SAVE_TO_FLASH with
 * MDPT_TO_FLASH_SET_WIFI_INFO_RESPONSE_V1.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.lanvabex.entity.protocolEntity.PARAM_USER_WIFI_SAVE_TO_FLASH;

/**
 * 客户端向平台端发送存储3组信息的指令，如果是直接设置类型则通过该方式下发
 * Byte[] 数据解
 * 0 目标设备索引
 * 1 存储的WIFI参数
 * 2 同步成功标识
 */

public class MDPT_TO_FLASH_SET_WIFI_INFO_SEND_V1 extends Protocol_v1 {
    @ProtocolField(0)
    public MhjDeviceBaseMark tragetDeviceMark;

    @ProtocolField(1)
    public PARAM_USER_WIFI_SAVE_TO_FLASH []WIFI_INFO;

    /**
     * Primitive boolean, so an instance that is never marked reads false.
     */
    @ProtocolField(2)
    public boolean writeok;


    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_THREE_WIFI_PARAMS_SAVE_TO_FLASH.value();
    }

    public MhjDeviceBaseMark getTragetDeviceMark() {
        return tragetDeviceMark;
    }

    public void setTragetDeviceMark(MhjDeviceBaseMark tragetDeviceMark) {
        this.tragetDeviceMark = tragetDeviceMark;
    }

    /**
     * Returns the array reference itself, so edits by the caller change this packet.
     */
    public PARAM_USER_WIFI_SAVE_TO_FLASH[] getWIFI_INFO() {
        return WIFI_INFO;
    }

    public void setWIFI_INFO(PARAM_USER_WIFI_SAVE_TO_FLASH[] WIFI_INFO) {
        this.WIFI_INFO = WIFI_INFO;
    }

    public boolean isWriteok() {
        return writeok;
    }

    public void setWriteok(boolean writeok) {
        this.writeok = writeok;
    }
}
