/*
 * Three vane positions, up 0x01, middle 0x02 and down 0x03, each returning its code from value().
 */
package com.lanvabex.v2.entity.infrared.arcType;

public enum IRARCWindDirectionType {
    IRARCWindDirection_Up(0x01),
    IRARCWindDirection_Middle(0x02),
    IRARCWindDirection_Down(0x03);

    private int value;

    private IRARCWindDirectionType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
