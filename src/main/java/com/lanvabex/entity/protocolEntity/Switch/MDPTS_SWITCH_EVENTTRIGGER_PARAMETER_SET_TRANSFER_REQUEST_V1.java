/*
 * Describes one event-trigger parameter set for a switch as a flat Protocol_v1 message of twelve
 * @ProtocolField values, indexed 0 through 11 without gaps. In order, they are the target device
 * mark, a uint32_t update time and event ID, uint8_t values for enable, switch number, switch
 * state and target type, two uint16_t range values, a uint8_t timer type, a uint32_t click time
 * and a uint8_t repeat value. Callers fill each field through the public members or the setters.
 * The response class in this package reports the same protocol ID.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint32_t;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

/**
 * Has no declared constructor, so only the implicit no-argument one exists; unlike the response
 * class, there is no ByteBuffer constructor.
 */
public class MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER_REQUEST_V1 extends Protocol_v1 {


    @ProtocolField(0)
    public MhjDeviceBaseMark tragetDeviceMark; //目标设备设备信息


    public MhjDeviceBaseMark getTragetDeviceMark() {
        return tragetDeviceMark;
    }

    public void setTragetDeviceMark(MhjDeviceBaseMark tragetDeviceMark) {
        this.tragetDeviceMark = tragetDeviceMark;
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER.value();
    }

    /**
     * 信息更新时间
     */
    @ProtocolField(1)
    public uint32_t parameterUpdateTime;

    public uint32_t getParameterUpdateTime() {
        return parameterUpdateTime;
    }

    public void setParameterUpdateTime(uint32_t parameterUpdateTime) {
        this.parameterUpdateTime = parameterUpdateTime;
    }

    /**
     * 操作事件ID
     */
    @ProtocolField(2)
    public uint32_t evemtId;

    /**
     * The event ID here sits at index 2, while the response class carries its event ID at index 1
     * under the name eventId.
     */
    public uint32_t getEvemtId() {
        return evemtId;
    }

    public void setEvemtId(uint32_t evemtId) {
        this.evemtId = evemtId;
    }

    /**
     * 操作事件是否开启
     */
    @ProtocolField(3)
    public uint8_t isOpen;

    public uint8_t getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(uint8_t isOpen) {
        this.isOpen = isOpen;
    }


    /**
     * 目标开关号
     */
    @ProtocolField(4)
    public uint8_t tragetSwicthNumber;

    /**
     * Stored as uint8_t here, while the state-set and state-change messages in this package use
     * uint32_t for their switch number.
     */
    public uint8_t getTragetSwicthNumber() {
        return tragetSwicthNumber;
    }

    public void setTragetSwicthNumber(uint8_t tragetSwicthNumber) {
        this.tragetSwicthNumber = tragetSwicthNumber;
    }

    /**
     * 目标开关状态
     */
    @ProtocolField(5)
    public uint8_t tragetSwitchState;

    public uint8_t getTragetSwitchState() {
        return tragetSwitchState;
    }

    public void setTragetSwitchState(uint8_t tragetSwitchState) {
        this.tragetSwitchState = tragetSwitchState;
    }

    /**
     * 目标类型
     */
    @ProtocolField(6)
    public uint8_t targetType;

    public uint8_t getTargetType() {
        return targetType;
    }

    public void setTargetType(uint8_t targetType) {
        this.targetType = targetType;
    }

    /**
     * 范围值_数据1
     */
    @ProtocolField(7)
    public uint16_t rangeValueData_1;

    public uint16_t getRangeValueData_1() {
        return rangeValueData_1;
    }

    public void setRangeValueData_1(uint16_t rangeValueData_1) {
        this.rangeValueData_1 = rangeValueData_1;
    }

    /**
     * Index 8 carries the second range value; with index 7 it forms the pair of uint16_t values,
     * the only two-byte fields in this message.
     */
    @ProtocolField(8)
    public uint16_t rangeValueData_2;

    public uint16_t getRangeValueData_2() {
        return rangeValueData_2;
    }

    public void setRangeValueData_2(uint16_t rangeValueData_2) {
        this.rangeValueData_2 = rangeValueData_2;
    }

    /**
     * 定时类型
     */
    @ProtocolField(9)
    public uint8_t timerType;

    public uint8_t getTimerType() {
        return timerType;
    }

    public void setTimerType(uint8_t timerType) {
        this.timerType = timerType;
    }

    /**
     * 单击时间
     */
    @ProtocolField(10)
    public uint32_t clickTime;

    public uint32_t getClickTime() {
        return clickTime;
    }

    public void setClickTime(uint32_t clickTime) {
        this.clickTime = clickTime;
    }

    /**
     * 重复数据
     */
    @ProtocolField(11)
    public uint8_t repeatedData;

    public uint8_t getRepeatedData() {
        return repeatedData;
    }

    public void setRepeatedData(uint8_t repeatedData) {
        this.repeatedData = repeatedData;
    }
}
