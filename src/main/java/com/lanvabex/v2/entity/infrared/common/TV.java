/*
 * Television key table under device type 5, where each public static int has an @InfraredKey
 * repeating type 5, a label and an id equal to the field's value. Its 25 keys take odd ids 1 to
 * 49. The table starts with volume, channel, menu and power rather than digits, so ids follow this
 * declaration order, not keypad order.
 */
package com.lanvabex.v2.entity.infrared.common;

import com.lanvabex.v2.entity.infrared.annotation.InfraredDevice;
import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

/**
 * 电视
 */
@InfraredDevice(name = "电视", type = 5)
public class TV extends InfraredType {

    /**
     * Volume up, power and left are the only TV keys that set a res icon; the others set none
     * here.
     */
    @InfraredKey(type = 5, id = 1, desciption = "声音＋", res = "icon_volume_add")
    public static final int TV_VolAdd = 1;
    @InfraredKey(type = 5, id = 3, desciption = "频道＋")
    public static final int TV_ChAdd = 3;
    @InfraredKey(type = 5, id = 5, desciption = "菜单")
    public static final int TV_Menu = 5;
    @InfraredKey(type = 5, id = 7, desciption = "频道－")
    public static final int TV_ChRed = 7;
    @InfraredKey(type = 5, id = 9, desciption = "声音－")
    public static final int TV_VolRed = 9;
    @InfraredKey(type = 5, id = 11, desciption = "电源", res = "icon_tv_on")
    public static final int TV_Power = 11;
    @InfraredKey(type = 5, id = 13, desciption = "静音")
    public static final int TV_Mute = 13;
    /**
     * Digits 1–9 follow id = 13 + 2n, so TV_7 is 13 + 14 = 27. Zero does not continue the run but
     * sits at 35, after the --/- key at 33.
     */
    @InfraredKey(type = 5, id = 15, desciption = "1")
    public static final int TV_1 = 15;
    @InfraredKey(type = 5, id = 17, desciption = "2")
    public static final int TV_2 = 17;
    @InfraredKey(type = 5, id = 19, desciption = "3")
    public static final int TV_3 = 19;
    @InfraredKey(type = 5, id = 21, desciption = "4")
    public static final int TV_4 = 21;
    @InfraredKey(type = 5, id = 23, desciption = "5")
    public static final int TV_5 = 23;
    @InfraredKey(type = 5, id = 25, desciption = "6")
    public static final int TV_6 = 25;
    @InfraredKey(type = 5, id = 27, desciption = "7")
    public static final int TV_7 = 27;
    @InfraredKey(type = 5, id = 29, desciption = "8")
    public static final int TV_8 = 29;
    @InfraredKey(type = 5, id = 31, desciption = "9")
    public static final int TV_9 = 31;
    @InfraredKey(type = 5, id = 33, desciption = "--/-")
    public static final int TV_Res = 33;
    @InfraredKey(type = 5, id = 35, desciption = "0")
    public static final int TV_0 = 35;
    @InfraredKey(type = 5, id = 37, desciption = "AV/TV")
    public static final int TV_AV_TV = 37;
    @InfraredKey(type = 5, id = 39, desciption = "返回")
    public static final int TV_Back = 39;
    /**
     * The confirm key at 41 comes just before the four arrows, which run from 43 for up to 49 for
     * down.
     */
    @InfraredKey(type = 5, id = 41, desciption = "确定")
    public static final int TV_Comfirm = 41;
    @InfraredKey(type = 5, id = 43, desciption = "上")
    public static final int TV_Up = 43;
    @InfraredKey(type = 5, id = 45, desciption = "左", res = "icon_left_key")
    public static final int TV_Left = 45;

    @InfraredKey(type = 5, id = 47, desciption = "右")
    public static final int TV_Right = 47;

    @InfraredKey(type = 5, id = 49, desciption = "下")
    public static final int TV_Down = 49;

}
