/*
 * Links one device, by YsdeviceId, into a user scene, by UsersceneId, with an Orderindex position.
 * It adds these to the inherited MhjDevice members and has no logic beyond getters and setters.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;

public class YsdeviceScenes extends MhjDevice implements Serializable{
    /**
     * Every field is a primitive int, so a new instance reads 0 for each until set.
     */
    private int Id;
    private int UsersceneId;
    private int  YsdeviceId;
    private  int Orderindex;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getUsersceneId() {
        return UsersceneId;
    }

    public void setUsersceneId(int usersceneId) {
        UsersceneId = usersceneId;
    }

    public int getYsdeviceId() {
        return YsdeviceId;
    }

    public void setYsdeviceId(int ysdeviceId) {
        YsdeviceId = ysdeviceId;
    }

    public int getOrderindex() {
        return Orderindex;
    }

    public void setOrderindex(int orderindex) {
        Orderindex = orderindex;
    }
}
