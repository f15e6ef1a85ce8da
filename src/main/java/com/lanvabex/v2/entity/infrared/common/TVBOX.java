/*
 * Set-top box key table under device type 4, with 23 keys on odd ids 1 to 45. Each annotation
 * repeats type 4 and sets id equal to its field value. Keys are found by device type plus id,
 * since the same ids recur in the TV, projector and water heater tables.
 */
package com.lanvabex.v2.entity.infrared.common;

import com.lanvabex.v2.entity.infrared.annotation.InfraredDevice;
import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

/**
 * Device type 4 here is the same number that every key annotation below repeats.
 */
@InfraredDevice(name = "机顶盒", type = 4)
public class TVBOX extends InfraredType {

    /**
     * The standby key at id 1 uses the icon_pause resource, while volume up and left reuse the
     * icon names given to the same keys on the TV.
     */
    @InfraredKey(type = 4, id = 1, desciption = "待机", res = "icon_pause")
    public static final int TVBOX_Wait = 1;
    /**
     * Digits 1–9 follow id = 2n + 1, so TVBOX_4 is 9; zero sits at 23, after the guide key at 21.
     */
    @InfraredKey(type = 4, id = 3, desciption = "1")
    public static final int TVBOX_1 = 3;
    @InfraredKey(type = 4, id = 5, desciption = "2")
    public static final int TVBOX_2 = 5;
    @InfraredKey(type = 4, id = 7, desciption = "3")
    public static final int TVBOX_3 = 7;
    @InfraredKey(type = 4, id = 9, desciption = "4")
    public static final int TVBOX_4 = 9;
    @InfraredKey(type = 4, id = 11, desciption = "5")
    public static final int TVBOX_5 = 11;
    @InfraredKey(type = 4, id = 13, desciption = "6")
    public static final int TVBOX_6 = 13;
    @InfraredKey(type = 4, id = 15, desciption = "7")
    public static final int TVBOX_7 = 15;
    @InfraredKey(type = 4, id = 17, desciption = "8")
    public static final int TVBOX_8 = 17;
    @InfraredKey(type = 4, id = 19, desciption = "9")
    public static final int TVBOX_9 = 19;
    @InfraredKey(type = 4, id = 21, desciption = "导视")
    public static final int TVBOX_Lead = 21;
    @InfraredKey(type = 4, id = 23, desciption = "0")
    public static final int TVBOX_0 = 23;
    @InfraredKey(type = 4, id = 25, desciption = "返回")
    public static final int TVBOX_Back = 25;
    @InfraredKey(type = 4, id = 27, desciption = "上")
    public static final int TVBOX_Up = 27;
    @InfraredKey(type = 4, id = 29, desciption = "左", res = "icon_left_key")
    public static final int TVBOX_Left = 29;
    @InfraredKey(type = 4, id = 31, desciption = "确定")
    public static final int TVBOX_Comfirm = 31;
    @InfraredKey(type = 4, id = 33, desciption = "右")
    public static final int TVBOX_Right = 33;
    @InfraredKey(type = 4, id = 35, desciption = "下")
    public static final int TVBOX_Down = 35;
    @InfraredKey(type = 4, id = 37, desciption = "声音＋", res = "icon_volume_add")
    public static final int TVBOX_VolAdd = 37;
    @InfraredKey(type = 4, id = 39, desciption = "声音-")
    public static final int TVBOX_VolRed = 39;
    @InfraredKey(type = 4, id = 41, desciption = "频道＋")
    public static final int TVBOX_ChAdd = 41;
    @InfraredKey(type = 4, id = 43, desciption = "频道－")
    public static final int TVBOX_ChRed = 43;
    @InfraredKey(type = 4, id = 45, desciption = "菜单")
    public static final int TVBOX_Menu = 45;
}
