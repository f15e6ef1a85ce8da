/*
 * Declares the DVD player as InfraredDevice type 0x07, with nineteen key constants on the odd ids
 * 0x01 to 0x25. Each InfraredKey annotation repeats type 0x07 and an id equal to the constant's
 * value. Three keys (Left, Power and the tray key) also name an icon resource through res; the
 * rest carry only a description.
 */
package com.lanvabex.v2.entity.infrared.common;

import com.lanvabex.v2.entity.infrared.annotation.InfraredDevice;
import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

@InfraredDevice(type = 0x07, name = "DVD")
public class DVD extends InfraredType {

    @InfraredKey(desciption = "左",res = "icon_left_key", type = 0x07, id = 0x01)
    public final static int DVD_Left = 0x01;

    @InfraredKey(desciption = "上", type = 0x07, id = 0x03)
    public final static int DVD_Up = 0x03;

    @InfraredKey(desciption = "OK", type = 0x07, id = 0x05)
    public final static int DVD_Ok = 0x05;

    @InfraredKey(desciption = "下", type = 0x07, id = 0x07)
    public final static int DVD_Down = 0x07;

    @InfraredKey(desciption = "右", type = 0x07, id = 0x09)
    public final static int DVD_Right = 0x09;

    /**
     * Mute (0x0d) is declared before Power (0x0b), so declaration order does not follow ascending
     * id order at this point.
     */
    @InfraredKey(desciption = "静音", type = 0x07, id = 0x0d)
    public final static int DVD_Mute = 0x0d;

    @InfraredKey(desciption = "电源",res = "icon_tv_on", type = 0x07, id = 0x0b)
    public final static int DVD_Power = 0x0b;

    @InfraredKey(desciption = "快倒", type = 0x07, id = 0x0f)
    public final static int DVD_FBack = 0x0f;

    @InfraredKey(desciption = "播放", type = 0x07, id = 0x11)
    public final static int DVD_Play = 0x11;

    @InfraredKey(desciption = "快进", type = 0x07, id = 0x13)
    public final static int DVD_FForwad = 0x13;

    @InfraredKey(desciption = "上一曲", type = 0x07, id = 0x15)
    public final static int DVD_Last = 0x15;

    @InfraredKey(desciption = "停止", type = 0x07, id = 0x17)
    public final static int DVD_Stop = 0x17;

    @InfraredKey(desciption = "下一曲", type = 0x07, id = 0x19)
    public final static int DVD_Next = 0x19;

    @InfraredKey(desciption = "制式", type = 0x07, id = 0x1b)
    public final static int DVD_Format = 0x1b;

    @InfraredKey(desciption = "暂停", type = 0x07, id = 0x1d)
    public final static int DVD_Pause = 0x1d;

    @InfraredKey(desciption = "标题", type = 0x07, id = 0x1f)
    public final static int DVD_Title = 0x1f;

    /**
     * The tray key uses the only icon resource in this class that is not shared with another
     * device class shown here.
     */
    @InfraredKey(desciption = "开关仓",res = "icon_open_close", type = 0x07, id = 0x21)
    public final static int DVD_SK = 0x21;//开关仓

    @InfraredKey(desciption = "菜单", type = 0x07, id = 0x23)
    public final static int DVD_Menu = 0x23;

    @InfraredKey(desciption = "返回", type = 0x07, id = 0x25)
    public final static int DVD_Back = 0x25;

}
