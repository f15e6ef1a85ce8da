/*
 * Maps the two switch kinds to int codes: NO_INFRARED is 1, INFRARED is 2.
 */
package com.lanvabex.v2.entity;

/**
 * 虚拟按键类型 无线开关类型
 */
public enum  VirtualType {

    NO_INFRARED(1),//无红外开关
    INFRARED(2);//有红外开关
    private int value;
    VirtualType(int value) {
        this.value =value;

    }
    public int getValue(){
        return value;
    }
}
