package com.lanvabex.v2.entity.infrared.arcType;

/**
 * Off (0x00) and On (0x01) switch wind direction between manual and automatic.
 */
public enum IRARCWindAutoType {
    IRARCWindAuto_Off(0x00),//风向 方式 手动 自动
    IRARCWindAuto_On(0x01);//风向 方式 手动 自动

    private int value;

    private IRARCWindAutoType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
