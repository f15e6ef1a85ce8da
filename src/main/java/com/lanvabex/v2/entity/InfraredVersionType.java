/*
 * Lists two infrared versions, whose getValue() returns 1 and 2 respectively.
 */
package com.lanvabex.v2.entity;

public enum InfraredVersionType {

    INFRARED_VER_1(1),
    INFRARED_VER_2(2);


    InfraredVersionType(int value){
        this.value = value;
    }

    public int getValue(){
        return  value;
    }
    private int value;
}
