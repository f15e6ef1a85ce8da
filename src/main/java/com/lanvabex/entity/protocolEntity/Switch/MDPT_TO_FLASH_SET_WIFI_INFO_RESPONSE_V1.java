/*
 * Platform packet that sends WIFI parameter sets to a device for storage in Flash. It carries the
 * target device mark, then the array of PARAM_USER_WIFI_SAVE_TO_FLASH entries.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.lanvabex.entity.protocolEntity.PARAM_USER_WIFI_SAVE_TO_FLASH;

/**
 * 平台向设备发送3组WIFI参数
 * Byte[]数据块解析:
 * 0     目标设备索引
 * 1     存储的WIFI参数
 */
public class MDPT_TO_FLASH_SET_WIFI_INFO_RESPONSE_V1 extends Protocol_v1 {

    @ProtocolField(0)
    public MhjDeviceBaseMark tragetDeviceMark;

    /**
     * The annotation gives this array size 3, matching the three WIFI parameter groups;
     * MDPT_TO_FLASH_SET_WIFI_INFO_SEND_V1 declares the same array without a size.
     */
    @ProtocolField(size = 3,value = 1)
    public PARAM_USER_WIFI_SAVE_TO_FLASH []WIFI_INFO;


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

    public PARAM_USER_WIFI_SAVE_TO_FLASH[] getWIFI_INFO() {
        return WIFI_INFO;
    }

    public void setWIFI_INFO(PARAM_USER_WIFI_SAVE_TO_FLASH[] WIFI_INFO) {
        this.WIFI_INFO = WIFI_INFO;
    }
}
