/*
 * Short reply for protocol ID MDPTS_RFIRLEARN that holds a device mark, a uint8_t type and a
 * Boolean isOk at indices 0 to 2. It is built empty or from a ByteBuffer handed to Protocol_v1.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

/**
 * <p>说明：红外学习请求回复</p>
 *
 */
//红外学习配置反馈
public class MDPTS_RFIRLEARN_RESPONSE_V1 extends Protocol_v1 {

    @ProtocolField(0)
    public MhjDeviceBaseMark deviceMark;

    @ProtocolField(1)
    public uint8_t type;

    /**
     * A boxed Boolean, so it reads null until set; its accessors are named getOk and setOk rather
     * than after the field.
     */
    @ProtocolField(2)
    public Boolean isOk;

    public MDPTS_RFIRLEARN_RESPONSE_V1(ByteBuffer bb) {
        super(bb);
    }
    public MDPTS_RFIRLEARN_RESPONSE_V1(){}

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_RFIRLEARN.value();
    }

    public MhjDeviceBaseMark getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(MhjDeviceBaseMark deviceMark) {
        this.deviceMark = deviceMark;
    }

    public uint8_t getType() {
        return type;
    }

    public void setType(uint8_t type) {
        this.type = type;
    }

    public Boolean getOk() {
        return isOk;
    }

    public void setOk(Boolean ok) {
        isOk = ok;
    }
}
