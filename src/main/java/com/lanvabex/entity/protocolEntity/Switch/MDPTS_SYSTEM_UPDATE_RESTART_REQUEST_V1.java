/*
 * Platform-to-device packet that tells the target device whether to restart after an upgrade,
 * identified by its own MDPTS_SYSTEM_UPDATE_RESTART ID.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

/**
 * 平台-设备升级
 * 发送
 * Byte[]数据顺序:
 * 0           目标设备索引
 * 1           是否重启
 *
 *
 */
public class MDPTS_SYSTEM_UPDATE_RESTART_REQUEST_V1 extends Protocol_v1 {
    /**
     * 目标设备索引
     */
    @ProtocolField(0)
    private MhjDeviceBaseMark sendMark;

    /**
     * 是否重启
     */
    @ProtocolField(1)
    private boolean isSet;


    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    /**
     * The flag is a primitive boolean, so an instance never passed to setSet reads false, not
     * null; isSet and setSet follow the JavaBean form for a boolean property named set.
     */
    public boolean isSet() {
        return isSet;
    }

    public void setSet(boolean set) {
        isSet = set;
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_SYSTEM_UPDATE_RESTART.value();
    }
}
