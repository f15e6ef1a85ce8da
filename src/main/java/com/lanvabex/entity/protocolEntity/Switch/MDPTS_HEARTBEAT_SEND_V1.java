/*
 * Carries one Integer, TemperatureData, as ProtocolField 0 under protocol ID MDPTS_HEARTBEAT, and
 * is built empty or from a ByteBuffer handed to Protocol_v1.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;

import java.nio.ByteBuffer;

/**
 * <p>说明：心跳包信息体</p>
 *
 */
public class MDPTS_HEARTBEAT_SEND_V1 extends Protocol_v1 {

    /**
     * This is a boxed Integer, so it stays null until set or filled; the other numeric fields in
     * this package use uint8_t or uint16_t instead.
     */
    @ProtocolField(0)
    public Integer TemperatureData;
    public MDPTS_HEARTBEAT_SEND_V1(ByteBuffer bb) {
        super(bb);
    }
    public MDPTS_HEARTBEAT_SEND_V1(){}

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_HEARTBEAT.value();
    }

    public Integer getTemperatureData() {
        return TemperatureData;
    }

    public void setTemperatureData(Integer temperatureData) {
        TemperatureData = temperatureData;
    }
}
