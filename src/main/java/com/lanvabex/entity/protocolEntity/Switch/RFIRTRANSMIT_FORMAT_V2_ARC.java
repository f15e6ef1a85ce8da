/*
 * Air-conditioner infrared transmit packet built on Protocol_v2 and identified by
 * MDPTS_RFIRTRANSMIT. It carries the device mark, a data type, a length and the code group array.
 * Then come seven single-byte settings (temperature, wind speed, wind direction, wind auto, power,
 * key code, mode) and a trailing data array, all numbered 0 to 11 in that order. The class comment
 * lists the first four entries.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v2;
import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

/**
 * 红外数据包的格式
 * Byte[] 发送数据
 * 0         数据头部
 * 1        设备数据包类型
 * 2        设备数据长度Length
 * 3        空调编码组数组
 */

public class RFIRTRANSMIT_FORMAT_V2_ARC extends Protocol_v2 {

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_RFIRTRANSMIT.value();
    }

    /*MHJ_DEVICE_VIRTUAL_MARK*/
    @ProtocolField(0)
    public MhjDeviceBaseMark DeviceMark;

    /**
     * DataType and the fields after it are private, so callers reach them only through the
     * accessors, while DeviceMark is public.
     */
    @ProtocolField(1)
    private uint8_t DataType;
    /**
     * Length is a uint16_t held apart from ArcGroup and Data; no code here computes it from either
     * array.
     */
    @ProtocolField(2)
    private uint16_t Length;
    /*空调数据包数据内容*/
    @ProtocolField(3)
    private uint8_t []ArcGroup;

    /**
     * Fields 4 to 10 are single uint8_t values describing the air conditioner's state, numbered to
     * sit between ArcGroup and Data.
     */
    @ProtocolField(4)
    private uint8_t Temperature;
    @ProtocolField(5)
    private uint8_t WindSpeed;
    @ProtocolField(6)
    private uint8_t WindDirection;
    @ProtocolField(7)
    private uint8_t WindAuto;
    @ProtocolField(8)
    private uint8_t Power;
    @ProtocolField(9)
    private uint8_t KeyCode;
    @ProtocolField(10)
    private uint8_t Mode;
    /**
     * A second byte array after the settings, separate from ArcGroup at position 3.
     */
    @ProtocolField(11)
    private uint8_t []Data;

    public MhjDeviceBaseMark getDeviceMark() {
        return DeviceMark;
    }

    public void setDeviceMark(MhjDeviceBaseMark deviceMark) {
        DeviceMark = deviceMark;
    }

    public uint8_t getDataType() {
        return DataType;
    }

    public void setDataType(uint8_t dataType) {
        DataType = dataType;
    }

    public uint16_t getLength() {
        return Length;
    }

    public void setLength(uint16_t length) {
        Length = length;
    }

    /**
     * Returns the stored array reference, not a copy, so edits by the caller show in the packet.
     */
    public uint8_t[] getArcGroup() {
        return ArcGroup;
    }

    public void setArcGroup(uint8_t[] arcGroup) {
        ArcGroup = arcGroup;
    }

    public uint8_t getTemperature() {
        return Temperature;
    }

    public void setTemperature(uint8_t temperature) {
        Temperature = temperature;
    }

    public uint8_t getWindSpeed() {
        return WindSpeed;
    }

    public void setWindSpeed(uint8_t windSpeed) {
        WindSpeed = windSpeed;
    }

    public uint8_t getWindDirection() {
        return WindDirection;
    }

    public void setWindDirection(uint8_t windDirection) {
        WindDirection = windDirection;
    }

    public uint8_t getWindAuto() {
        return WindAuto;
    }

    public void setWindAuto(uint8_t windAuto) {
        WindAuto = windAuto;
    }

    public uint8_t getPower() {
        return Power;
    }

    public void setPower(uint8_t power) {
        Power = power;
    }

    public uint8_t getKeyCode() {
        return KeyCode;
    }

    public void setKeyCode(uint8_t keyCode) {
        KeyCode = keyCode;
    }

    public uint8_t getMode() {
        return Mode;
    }

    public void setMode(uint8_t mode) {
        Mode = mode;
    }

    public uint8_t[] getData() {
        return Data;
    }

    public void setData(uint8_t[] data) {
        Data = data;
    }
}
