/*
 * Numeric codes for infrared-controlled sub-device kinds, read through value(); TV to background
 * music run 0–6, while curtain stands apart at 101, so a code above 6 is not necessarily
 * undefined.
 */
package com.lanvabex.deviceTypeDefine;

/**
 * 红外子设备类型
 * 
 */
public enum InfraredTypeEnum {
    /** 电视 */
    INFRARED_TYPE_TV(0),
    /** 空调 */
    INFRARED_TYPE_AIR(1),
    /** 投影仪 */
    INFRARED_TYPE_OHP(2),
    /** 机顶盒 */
    INFRARED_TYPE_STB(3),
    /** 功放 */
    INFRARED_TYPE_POWERAM(4),
    /** DVD */
    INFRARED_TYPE_DVD(5),
    /** 背景音乐 */
    INFRARED_TYPE_BACKGROUNDMUSIC(6),
    /** 窗帘 */
    INFRARED_TYPE_CURTAIN(101),


    ;

    private Integer value;

    private InfraredTypeEnum(int value) {
        this.value = value;
    }

    public Integer value() {
        return this.value;
    }

    
}
