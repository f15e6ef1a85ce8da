/*
 * Response to a CC1101 security control command, holding a success flag and the channel number;
 * the annotation numbers match the two-entry byte order in the class comment.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint8_t;

/**
 * 通过CC1101发送安全控制命令-响应
 * Byte[]数据顺序:
 * 0           响应标识 是否成功
 * 1           响应通道
 */
public class MDPTS_TRANSPONDER_CC1101_RECV_SERCURITY_SEND_V1 extends Protocol_v1 {




    /**
     *  响应标识 是否成功
     */

    @ProtocolField(0)
    public Boolean IsOk;

    /**
     * 响应通道
     */
    @ProtocolField(1)
    public uint8_t channelNumber;


    /**
     * Returns the MDPTS_CC1101_RECV_DEVINFO_STATUS_RESPONSE ID as the value that marks this packet
     * type.
     */
    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_CC1101_RECV_DEVINFO_STATUS_RESPONSE.value();
    }

    /**
     * The accessors drop the Is prefix, so the property is named ok; IsOk is a Boolean object and
     * stays null until set.
     */
    public Boolean getOk() {
        return IsOk;
    }

    public void setOk(Boolean ok) {
        IsOk = ok;
    }

    public uint8_t getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(uint8_t channelNumber) {
        this.channelNumber = channelNumber;
    }
}
