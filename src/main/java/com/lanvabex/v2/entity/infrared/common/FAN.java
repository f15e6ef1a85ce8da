/*
 * Declares the fan device as InfraredDevice type 0x03, with twenty-two key constants on the odd
 * ids 0x01 to 0x2B. Each annotation id matches its constant's value.
 */
package com.lanvabex.v2.entity.infrared.common;

import com.lanvabex.v2.entity.infrared.annotation.InfraredDevice;
import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

@InfraredDevice(type = 0x03, name = "风扇")
public class FAN extends InfraredType {

    /**
     * The only key in this class that carries an icon resource.
     */
    @InfraredKey(desciption = "开关",res = "icon_tv_on", type = 0x03, id = 0x01)
    public final static int FAN_On_Off = 0x01;

    /**
     * A single key whose description joins switching on with changing speed; it is kept apart from
     * FAN_On_Off at 0x01.
     */
    @InfraredKey(desciption = "开／风速", type = 0x03, id = 0x03)
    public final static int FAN_On_speed = 0x03;

    @InfraredKey(desciption = "摇头", type = 0x03, id = 0x05)
    public final static int FAN_Shake = 0x05;

    @InfraredKey(desciption = "风类（模式）", type = 0x03, id = 0x07)
    public final static int FAN_Mode = 0x07;

    @InfraredKey(desciption = "定时", type = 0x03, id = 0x09)
    public final static int FAN_Timer = 0x09;

    @InfraredKey(desciption = "灯光", type = 0x03, id = 0x0B)
    public final static int FAN_Light = 0x0B;

    @InfraredKey(desciption = "负离子", type = 0x03, id = 0x0D)
    public final static int FAN_Anion = 0x0D;

    /**
     * Digit keys 1 to 9 run on consecutive odd ids from 0x0F to 0x1F. Digit n has id 0x0F +
     * 2(n-1), so FAN_5 is 0x0F + 8 = 0x17.
     */
    @InfraredKey(desciption = "1", type = 0x03, id = 0x0F)
    public final static int FAN_1 = 0x0F;

    @InfraredKey(desciption = "2", type = 0x03, id = 0x11)
    public final static int FAN_2 = 0x11;

    @InfraredKey(desciption = "3", type = 0x03, id = 0x13)
    public final static int FAN_3 = 0x13;

    @InfraredKey(desciption = "4", type = 0x03, id = 0x15)
    public final static int FAN_4 = 0x15;

    @InfraredKey(desciption = "5", type = 0x03, id = 0x17)
    public final static int FAN_5 = 0x17;

    @InfraredKey(desciption = "6", type = 0x03, id = 0x19)
    public final static int FAN_6 = 0x19;

    @InfraredKey(desciption = "7", type = 0x03, id = 0x1B)
    public final static int FAN_7 = 0x1B;

    @InfraredKey(desciption = "8", type = 0x03, id = 0x1D)
    public final static int FAN_8 = 0x1D;

    @InfraredKey(desciption = "9", type = 0x03, id = 0x1F)
    public final static int FAN_9 = 0x1F;

    @InfraredKey(desciption = "睡眠", type = 0x03, id = 0x21)
    public final static int FAN_Sleep = 0x21;

    @InfraredKey(desciption = "制冷", type = 0x03, id = 0x23)
    public final static int FAN_Cold = 0x23;

    @InfraredKey(desciption = "风量", type = 0x03, id = 0x25)
    public final static int FAN_AirVol = 0x25;

    /**
     * The three fixed-speed keys continue the odd sequence at 0x27, 0x29 and 0x2B; the next free
     * id in this pattern would be 0x2D.
     */
    @InfraredKey(desciption = "低速", type = 0x03, id = 0x27)
    public final static int FAN_LowSpeed = 0x27;

    @InfraredKey(desciption = "中速", type = 0x03, id = 0x29)
    public final static int FAN_MiddleSpeed = 0x29;

    @InfraredKey(desciption = "高速", type = 0x03, id = 0x2B)
    public final static int FAN_HighSpeed = 0x2B;
}
