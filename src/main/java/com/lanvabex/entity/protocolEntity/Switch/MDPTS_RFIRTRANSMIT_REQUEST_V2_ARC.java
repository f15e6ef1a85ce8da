/*
 * Protocol_v2 control request for MDPTS_RFIRTRANSMIT that spells out single-byte settings instead
 * of one sized block. After the sender mark, DataType and length come a four-element ArcGroup
 * array, seven uint8_t values named Temperature, WindSpeed, WindDirection, WindAuto, Power,
 * KeyCode and Mode, and a trailing uint8_t array at index 11. It shares its protocol ID with
 * MDPTS_RFIRTRANSMIT_REQUEST_V2, which carries a length-sized data array instead. The accessors
 * are declared in a different order from the fields, and that order has no bearing on the
 * annotations.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v2;
import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

/**
 * <p>说明：控制协议信息体</p>
 *
 */

public class MDPTS_RFIRTRANSMIT_REQUEST_V2_ARC extends Protocol_v2 {

    @ProtocolField(0)
    public MhjDeviceBaseMark sendMark;

    @ProtocolField(1)
    public uint8_t DataType;

    /**
     * No annotation in this class names length as its sizeFieldIndex, so its value sizes neither
     * data nor ArcGroup here.
     */
    @ProtocolField(2)
    public uint16_t length;

    /**
     * The size of 4 is fixed in the annotation rather than read from another field.
     */
    @ProtocolField(value = 3,size = 4)
    public uint8_t[] ArcGroup;

    @ProtocolField(4)
    public uint8_t Temperature;

    @ProtocolField(5)
    public uint8_t WindSpeed;

    @ProtocolField(6)
    public uint8_t WindDirection;

    @ProtocolField(7)
    public uint8_t WindAuto;

    @ProtocolField(8)
    public uint8_t Power;

    @ProtocolField(9)
    public uint8_t KeyCode;

    @ProtocolField(10)
    public uint8_t Mode;

    /**
     * This array carries neither size nor sizeFieldIndex, unlike every other array field in this
     * package.
     */
    @ProtocolField(11)
    public uint8_t[] data;




    public MDPTS_RFIRTRANSMIT_REQUEST_V2_ARC(){}

    public MDPTS_RFIRTRANSMIT_REQUEST_V2_ARC(ByteBuffer bb) {
        super(bb);
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_RFIRTRANSMIT.value();
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    public uint8_t getDataType() {
        return DataType;
    }

    public void setDataType(uint8_t dataType) {
        DataType = dataType;
    }

    public uint16_t getLength() {
        return length;
    }

    public void setLength(uint16_t length) {
        this.length = length;
    }

    public uint8_t[] getData() {
        return data;
    }

    public void setData(uint8_t[] data) {
        this.data = data;
    }

    public uint8_t[] getArcGroup() {
        return ArcGroup;
    }

    public void setArcGroup(uint8_t[] arcGroup) {
        // Stores the array reference as given; nothing here stops a caller from passing an array
        // that does not have four elements.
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
}
