/*
 * Device reply to an online install that needs no MAC upload, giving the device mark and whether
 * the update succeeded; it can be built empty or from a received ByteBuffer.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

/**
 * 设备-在线安装设备（不需要上传MAC地址）
 * Byte[]数据顺序:
 * 0           目标设备索引
 * 1           是否更新成功
 *
 */
public class MDPTS_UPINLESS_SETUP_RESPONSE_V1 extends Protocol_v1 {

    /**
     *  目标设备索引
     */

    @ProtocolField(0)
    public MhjDeviceBaseMark sendMark;

    /**
     * 是否更新成功
     */
    @ProtocolField(1)
    public  Boolean isOk;

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_UPINLESS_SETUP_TRANSFER.value();
    }

    /**
     * Needed alongside the ByteBuffer constructor, which would otherwise remove Java's default
     * constructor.
     */
    public MDPTS_UPINLESS_SETUP_RESPONSE_V1() {
    }

    public MDPTS_UPINLESS_SETUP_RESPONSE_V1(ByteBuffer buffer) {
        super(buffer);
    }


    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    public Boolean getIsOk() {
        return isOk;
    }

    /**
     * isOk is a Boolean object, so it stays null until it is set.
     */
    public void setIsOk(Boolean ok) {
        isOk = ok;
    }
}
