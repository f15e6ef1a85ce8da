/*
 * Carries the reply to an infrared virtual key sync: a device mark at @ProtocolField index 0 and a
 * Boolean success flag at index 1. It reports the same protocol ID as the sync request class, so
 * the ID alone does not tell request from response.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MDPTS_RFIR_VIRTUAL_KEY_SYNC_RESPONSE_V1 extends Protocol_v1 {

    public MDPTS_RFIR_VIRTUAL_KEY_SYNC_RESPONSE_V1() {

    }

    /**
     * Passes the received buffer straight to the Protocol_v1 constructor; this class does nothing
     * further with it.
     */
    public MDPTS_RFIR_VIRTUAL_KEY_SYNC_RESPONSE_V1(ByteBuffer buffer) {
         super(buffer);
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_RFIR_VIRTUAL_KEY_SYNC_TRANSFER.value();
    }

    /**
     * 目标设备设备信息
     */
    @ProtocolField(0)
    public MhjDeviceBaseMark deviceMark;

    public MhjDeviceBaseMark getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(MhjDeviceBaseMark deviceMark) {
        this.deviceMark = deviceMark;
    }

    /**
     * 是否设置成功
     */
    @ProtocolField(1)
    public Boolean isOk;

    public Boolean getIsOk() {
        return isOk;
    }

    public void setIsOk(Boolean isOk) {
        this.isOk = isOk;
    }
}
