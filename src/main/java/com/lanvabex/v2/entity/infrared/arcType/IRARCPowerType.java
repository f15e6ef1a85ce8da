/*
 * Two-state power flag for the air conditioner, off as 0x00 and on as 0x01, read through value().
 */
package com.lanvabex.v2.entity.infrared.arcType;

public enum IRARCPowerType {
    IRARCPower_Off(0x00),//电源状态 下
    IRARCPower_On(0x01);//电源状态 上

    private int value;

    private IRARCPowerType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
