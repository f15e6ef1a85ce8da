package com.lanvabex.Protocol;

/**
 * 用于枚举值表示
 *
 */

public enum ProtocolEnum {
    //YES为1 byte, no为0 byte, 代码当中表示的为字符串
    TRUE("01"), FALSE("00");

    ProtocolEnum() {
    }

    ProtocolEnum(String str) {
        value = str;
    }

    private String value;

    /*
     * 得到当前枚举所代表的表示。
     */
    public String toString() {
        // Gives the byte as hex text; the no-argument constructor leaves it null.
        return value;
    }

}
