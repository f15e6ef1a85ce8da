/*
 * Declares the network TV device as InfraredDevice type 0x06, with twenty-three key constants on
 * the odd ids 0x01 to 0x2D. Each InfraredKey annotation repeats type 0x06 and an id equal to the
 * constant.
 */
package com.lanvabex.v2.entity.infrared.common;

import com.lanvabex.v2.entity.infrared.annotation.InfraredDevice;
import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

@InfraredDevice(type = 0x06, name = "网络电视")
public class IPTV extends InfraredType {
    /**
     * Power, VolAdd, Left and Play carry icon resources through res; the other keys have only a
     * description.
     */
    @InfraredKey(desciption = "电源",res = "icon_tv_on", type = 0x06, id = 0x01)
    public final static int IPTV_Power = 0x01;//电源

    @InfraredKey(desciption = "静音", type = 0x06, id = 0x03)
    public final static int IPTV_Mute = 0x03;//静音

    @InfraredKey(desciption = "音量＋",res = "icon_volume_add", type = 0x06, id = 0x05)
    public final static int IPTV_VolAdd = 0x05;//音量＋

    @InfraredKey(desciption = "音量－", type = 0x06, id = 0x07)
    public final static int IPTV_VolRed = 0x07;//音量－

    /**
     * Volume and channel keys come in add/reduce pairs on neighbouring odd ids, with add first:
     * 0x05/0x07 and 0x09/0x0b.
     */
    @InfraredKey(desciption = "频道＋", type = 0x06, id = 0x09)
    public final static int IPTV_ChAdd = 0x09;//频道＋

    @InfraredKey(desciption = "频道-", type = 0x06, id = 0x0b)
    public final static int IPTV_ChRed = 0x0b;//频道-

    @InfraredKey(desciption = "上", type = 0x06, id = 0x0d)
    public final static int IPTV_Up = 0x0d;//上

    @InfraredKey(desciption = "左",res = "icon_left_key", type = 0x06, id = 0x0f)
    public final static int IPTV_Left = 0x0f;//左

    @InfraredKey(desciption = "OK", type = 0x06, id = 0x11)
    public final static int IPTV_OK = 0x11;//OK

    @InfraredKey(desciption = "右", type = 0x06, id = 0x13)
    public final static int IPTV_Right = 0x13;//右

    @InfraredKey(desciption = "下", type = 0x06, id = 0x15)
    public final static int IPTV_Down = 0x15;//下

    @InfraredKey(desciption = "播放／暂停",res = "icon_pause", type = 0x06, id = 0x17)
    public final static int IPTV_Play = 0x17;//播放／暂停

    /**
     * Digit keys 1 to 9 occupy 0x19 to 0x29 in steps of two, with digit n at 0x19 + 2(n-1), so
     * IPTV_7 is 0x19 + 12 = 0x25. Digit 0 comes after them at 0x2B rather than before 1.
     */
    @InfraredKey(desciption = "1", type = 0x06, id = 0x19)
    public final static int IPTV_1 = 0x19;//1

    @InfraredKey(desciption = "2", type = 0x06, id = 0x1b)
    public final static int IPTV_2 = 0x1b;//2

    @InfraredKey(desciption = "3", type = 0x06, id = 0x1d)
    public final static int IPTV_3 = 0x1d;//3

    @InfraredKey(desciption = "4", type = 0x06, id = 0x1f)
    public final static int IPTV_4 = 0x1f;//4
    @InfraredKey(desciption = "5", type = 0x06, id = 0x21)
    public final static int IPTV_5 = 0x21;//5

    @InfraredKey(desciption = "6", type = 0x06, id = 0x23)
    public final static int IPTV_6 = 0x23;//6

    @InfraredKey(desciption = "7", type = 0x06, id = 0x25)
    public final static int IPTV_7 = 0x25;//7

    @InfraredKey(desciption = "8", type = 0x06, id = 0x27)
    public final static int IPTV_8 = 0x27;//8

    @InfraredKey(desciption = "9", type = 0x06, id = 0x29)
    public final static int IPTV_9 = 0x29;//9

    @InfraredKey(desciption = "0", type = 0x06, id = 0x2b)
    public final static int IPTV_0 = 0x2b;//0

    /**
     * The highest id in this class; a new key following the pattern would take 0x2F.
     */
    @InfraredKey(desciption = "返回", type = 0x06, id = 0x2d)
    public final static int IPTV_BACK = 0x2d;//返回

}
