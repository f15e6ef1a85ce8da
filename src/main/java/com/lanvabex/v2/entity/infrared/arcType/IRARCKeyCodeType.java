/*
 * Enumerates the seven air-conditioner remote key codes, 0x01 through 0x07, each carrying its
 * numeric code, which value() returns.
 */
package com.lanvabex.v2.entity.infrared.arcType;

public enum IRARCKeyCodeType {
    IRARCKeyCode_Power(0x01),
    IRARCKeyCode_Mode(0x02),
    IRARCKeyCode_WIndSpeed(0x03),
    IRARCKeyCode_WindDirection(0x04),
    IRARCKeyCode_WindAuto(0x05),
    IRARCKeyCode_TemperatureAdd(0x06),
    IRARCKeyCode_TemperatureMinus(0x07);

    private int value;

    private IRARCKeyCodeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
