/*
 * Enumerates two dryer wind speeds, each tagged with an InfraredKey description and a numeric code
 * read through value().
 */
package com.lanvabex.v2.entity;

import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

public enum  DryerWindSpeedType {

    /**
     * Low carries 2 and High carries 1, so value() does not follow declaration order or ordinal().
     */
    @InfraredKey(desciption = "风速 低")
    DryerWindSpeed_Low(2),
    @InfraredKey(desciption = "风速 高")
    DryerWindSpeed_High(1);

    DryerWindSpeedType(int value){
        this.value = value;
    }

    public int value(){
        return value;
    }

    private int value;
}
