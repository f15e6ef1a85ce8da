/*
 * Declares the air-purifier device, registered through InfraredDevice with type 0x01, and its keys
 * as int constants. Each constant's InfraredKey annotation repeats the device type and uses an id
 * equal to the constant, on odd numbers from 0x01 to 0x0f. A new key should keep its type, id and
 * value matching in the same way.
 */
package com.lanvabex.v2.entity.infrared.common;

import com.lanvabex.v2.entity.infrared.annotation.InfraredDevice;
import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

@InfraredDevice(type = 0x01, name = "空气净化器")
public class AIR extends InfraredType {

    @InfraredKey(desciption = "电源",res = "icon_tv_on", type = 0x01, id = 0x01)
    public final static int AIR_Power = 0x01;

    @InfraredKey(desciption = "自动", type = 0x01, id = 0x03)
    public final static int AIR_Auto = 0x03;

    @InfraredKey(desciption = "风量", type = 0x01, id = 0x05)
    public final static int AIR_AirVol = 0x05;

    @InfraredKey(desciption = "定时", type = 0x01, id = 0x07)
    public final static int AIR_Timer = 0x07;

    @InfraredKey(desciption = "模式", type = 0x01, id = 0x09)
    public final static int AIR_Mode = 0x09;

    @InfraredKey(desciption = "负离子", type = 0x01, id = 0x0b)
    public final static int AIR_Anion = 0x0b;

    @InfraredKey(desciption = "舒适", type = 0x01, id = 0x0d)
    public final static int AIR_Comfort = 0x0d;

    @InfraredKey(desciption = "静音", type = 0x01, id = 0x0f)
    public final static int AIR_Mute = 0x0f;
}
