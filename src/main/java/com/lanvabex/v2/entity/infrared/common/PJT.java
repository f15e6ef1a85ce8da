/*
 * Projector key table. @InfraredDevice marks the class as device type 2, and each public static
 * int carries an @InfraredKey that repeats type 2, gives a Chinese label and sets id equal to the
 * constant's value. The 22 keys use odd ids 1 to 43. Because id 1 and other ids recur in the other
 * device tables, a key is told apart only by the pair of device type and id.
 */
package com.lanvabex.v2.entity.infrared.common;

import com.lanvabex.v2.entity.infrared.annotation.InfraredDevice;
import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

/**
 * 投影仪
 */
@InfraredDevice(name = "投影仪", type = 2)
public class PJT extends InfraredType {

    /**
     * Ids step by two from 1, giving On 1 and Off 3; every key in this table keeps its id and
     * field value equal in the same way.
     */
    @InfraredKey(type = 2, id = 1, desciption = "开机")
    public static final int PJT_On = 1;

    @InfraredKey(type = 2, id = 3, desciption = "关机")
    public static final int PJT_Off = 3;

    @InfraredKey(type = 2, id = 5, desciption = "电脑")
    public static final int PJT_Computer = 5;

    @InfraredKey(type = 2, id = 7, desciption = "视频")
    public static final int PJT_Video = 7;

    @InfraredKey(type = 2, id = 9, desciption = "信号源")
    public static final int PJT_SignalSource = 9;

    @InfraredKey(type = 2, id = 11, desciption = "变焦＋")
    public static final int PJT_FocusAdd = 11;

    @InfraredKey(type = 2, id = 13, desciption = "变焦-")
    public static final int PJT_FocusRed = 13;

    @InfraredKey(type = 2, id = 15, desciption = "画面＋")
    public static final int PJT_PictureAdd = 15;

    @InfraredKey(type = 2, id = 17, desciption = "画面-")
    public static final int PJT_PictureRed = 17;

    @InfraredKey(type = 2, id = 19, desciption = "菜单")
    public static final int PJT_Menu = 19;

    @InfraredKey(type = 2, id = 21, desciption = "确认")
    public static final int PJT_Confirm = 21;
    @InfraredKey(type = 2, id = 23, desciption = "上")
    public static final int PJT_Up = 23;
    /**
     * Left is the only projector key with a res value, and it names the same icon_left_key
     * resource that the TV and set-top box left keys use.
     */
    @InfraredKey(type = 2, id = 25, desciption = "左", res = "icon_left_key")
    public static final int PJT_Left = 25;
    @InfraredKey(type = 2, id = 27, desciption = "右")
    public static final int PJT_Right = 27;
    @InfraredKey(type = 2, id = 29, desciption = "下")
    public static final int PJT_Down = 29;
    @InfraredKey(type = 2, id = 31, desciption = "退出")
    public static final int PJT_Quit = 31;
    @InfraredKey(type = 2, id = 33, desciption = "音量＋")
    public static final int PJT_VolAdd = 33;
    @InfraredKey(type = 2, id = 35, desciption = "音量-")
    public static final int PJT_VolRed = 35;
    @InfraredKey(type = 2, id = 37, desciption = "静音")
    public static final int PJT_Mute = 37;
    @InfraredKey(type = 2, id = 39, desciption = "自动")
    public static final int PJT_Auto = 39;
    @InfraredKey(type = 2, id = 41, desciption = "暂停")
    public static final int PJT_Pause = 41;
    /**
     * The last key, at 43, is annotated as brightness.
     */
    @InfraredKey(type = 2, id = 43, desciption = "亮度")
    public static final int PJT_MCD = 43;
}
