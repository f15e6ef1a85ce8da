/*
 * Declares the air-conditioner device as InfraredDevice type 0x0A, with seven key constants
 * numbered 0x01 to 0x07 in a row. The values equal the codes in IRARCKeyCodeType, in the same
 * order, and each annotation id equals its constant.
 */
package com.lanvabex.v2.entity.infrared.common;

import com.lanvabex.v2.entity.infrared.annotation.InfraredDevice;
import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

@InfraredDevice(type = 0x0A, name = "空调")
public class ARC extends InfraredType {

    @InfraredKey(desciption = "电源",res = "icon_tv_on", type = 0x0A, id = 0x01)
    public final static int ARC_Power = 0x01;//电源

    @InfraredKey(desciption = "模式", type = 0x0A, id = 0x02)
    public final static int ARC_Mode = 0x02;//模式

    @InfraredKey(desciption = "风量", type = 0x0A, id = 0x03)
    public final static int ARC_Vol = 0x03;//风量

    @InfraredKey(desciption = "手动风向", type = 0x0A, id = 0x04)
    public final static int ARC_M = 0x04;//手动风向

    @InfraredKey(desciption = "自动风向", type = 0x0A, id = 0x05)
    public final static int ARC_A = 0x05;//自动风向

    @InfraredKey(desciption = "温度+", type = 0x0A, id = 0x06)
    public final static int ARC_tmpAdd = 0x06;//温度+

    @InfraredKey(desciption = "温度-", type = 0x0A, id = 0x07)
    public final static int ARC_tmpRed = 0x07;//温度-

}
