/*
 * Serializable holder of one int panel id, which stays 0 until setPannelId is called.
 */
package com.lanvabex.common;

import java.io.Serializable;

/**
 * 点击删除面板ID
 */
public class MhjDeletePannelId implements Serializable{
    private int pannelId;

    public int getPannelId() {
        return pannelId;
    }

    public void setPannelId(int pannelId) {
        this.pannelId = pannelId;
    }
}
