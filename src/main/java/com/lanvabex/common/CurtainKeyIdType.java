/*
 * Six curtain commands, open, stop and close for two groups, carrying keyId values 1 to 6.
 */
package com.lanvabex.common;

/**
 * keyId枚举
 */
public enum CurtainKeyIdType {
    GROUP1_OPEN(1), GROUP1_STOP(2), GROUP1_CLOSE(3), GROUP2_OPEN(4), GROUP2_STOP(5), GROUP2_CLOSE(6);

    private int value = 0;

    private CurtainKeyIdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
