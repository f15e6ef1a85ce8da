/*
 * Four fan-speed levels, from auto at 0x01 to high at 0x04, each returning its code from value()
 * and each marked with an InfraredKey annotation whose description names the level.
 */
package com.lanvabex.v2.entity.infrared.arcType;

import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

public enum IRARCWindSpeedType {
    @InfraredKey(desciption = "风速 自动")
    IRARCWindSpeed_Auto(0x01),//风速 自动
    @InfraredKey(desciption = "风速 低")
    IRARCWindSpeed_Low(0x02),//风速 低
    @InfraredKey(desciption = "风速 中")
    IRARCWindSpeed_Middle(0x03),//风速 中
    @InfraredKey(desciption = "风速 高")
    IRARCWindSpeed_High(0x04);//风速 高

    private int value;

    private IRARCWindSpeedType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
