/*
 * Client request that has the target device download the platform upgrade package; its only field
 * is the target device mark at position 0, and it is identified by MDPTS_UPDATE_SETUP.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

/**
 * 客户端-下载平台升级包
 * 发送
 * Byte[]数据顺序:
 * 0           目标设备索引
 *
 */
public class MDPTS_UPDATE_SETUP_REQUEST_V1 extends Protocol_v1 {

    /**
     *  目标设备索引
     */

    @ProtocolField(0)
    public MhjDeviceBaseMark sendMark;



    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_UPDATE_SETUP.value();
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }
}
