/*
 * Holds the reply to an event-trigger parameter set: the device mark, a uint32_t event ID, a
 * uint8_t switch number and a uint8_t result, at @ProtocolField indices 0 to 3. It can be built
 * empty and filled through setters, or constructed around a received ByteBuffer that is passed to
 * Protocol_v1. mhjProtocolID returns the same type as the request class.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint32_t;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER_RESPONSE_V1 extends Protocol_v1 {

    public MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER_RESPONSE_V1() {

    }

    /**
     * Hands the buffer to the Protocol_v1 constructor without reading it here.
     */
    public MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER_RESPONSE_V1(ByteBuffer buffer) {
        super(buffer);
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER.value();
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
     * 操作事件ID
     */
    @ProtocolField(1)
    public uint32_t eventId;

    public uint32_t getEventId() {
        return eventId;
    }

    public void setEventId(uint32_t eventId) {
        this.eventId = eventId;
    }

    /**
     * 目标开关号
     */
    @ProtocolField(2)
    public uint8_t tragetSwicthNumber;

    public uint8_t getTragetSwicthNumber() {
        return tragetSwicthNumber;
    }

    public void setTragetSwicthNumber(uint8_t tragetSwicthNumber) {
        this.tragetSwicthNumber = tragetSwicthNumber;
    }

    /**
     * 回复结果
     */
    @ProtocolField(3)
    public uint8_t resultsNumber;

    /**
     * The result is a raw uint8_t; this class defines no meaning for its values.
     */
    public uint8_t getResultsNumber() {
        return resultsNumber;
    }

    public void setResultsNumber(uint8_t resultsNumber) {
        this.resultsNumber = resultsNumber;
    }

}
