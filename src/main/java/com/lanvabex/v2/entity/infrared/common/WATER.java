/*
 * Water heater key table under device type 8. It has ten keys on odd ids 1 to 19, and each
 * annotation repeats type 8 and sets id equal to the field's value, so only the type separates
 * these keys from other devices' keys with the same ids.
 */
package com.lanvabex.v2.entity.infrared.common;

import com.lanvabex.v2.entity.infrared.annotation.InfraredDevice;
import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

/**
 * 热水器
 */
@InfraredDevice(name = "热水器", type = 8)
public class WATER extends InfraredType {

    /**
     * Power is the only key here with an icon, and it reuses the TV power key's icon_tv_on
     * resource.
     */
    @InfraredKey(type = 8, id = 1, desciption = "电源", res = "icon_tv_on")
    public static final int WH_Power = 1;
    @InfraredKey(type = 8, id = 3, desciption = "设置")
    public static final int WH_Set = 3;
    @InfraredKey(type = 8, id = 5, desciption = "温度＋")
    public static final int WH_TemAdd = 5;
    @InfraredKey(type = 8, id = 7, desciption = "温度－")
    public static final int WH_TemRed = 7;
    @InfraredKey(type = 8, id = 9, desciption = "模式")
    public static final int WH_Mode = 9;
    @InfraredKey(type = 8, id = 11, desciption = "确定")
    public static final int WH_Confirm = 11;
    @InfraredKey(type = 8, id = 13, desciption = "定时")
    public static final int WH_Timer = 13;
    @InfraredKey(type = 8, id = 15, desciption = "预约")
    public static final int WH_Ant = 15;
    @InfraredKey(type = 8, id = 17, desciption = "时间")
    public static final int WH_Time = 17;
    @InfraredKey(type = 8, id = 19, desciption = "保温")
    public static final int WH_Stem = 19;
}
