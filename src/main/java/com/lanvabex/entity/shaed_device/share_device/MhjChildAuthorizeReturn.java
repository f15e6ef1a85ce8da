/*
 * Carries one sharing record between two users: the id and title of a user and of a giving user,
 * the set of child device definitions involved and the set of user scenes shared with them. Each
 * accessor returns or replaces the stored reference as it is, so a caller that changes a returned
 * set changes this object too, and every field stays null until its setter runs.
 */
package com.lanvabex.entity.shaed_device.share_device;

import com.lanvabex.entity.MhjDeviceChildDefine;
import com.lanvabex.entity.MhjUserscenes;

import java.io.Serializable;
import java.util.Set;

/**
 * 关于子设备的授权情况.以及有关的场景都在内部
 */
public class MhjChildAuthorizeReturn implements Serializable{

    private Integer userId;
    private String userTitle;
    private Integer giveUserId;
    private String giveUserTitle;
    public Set<MhjUserscenes> sharedScenes;

    /**
     * Holds whatever set the caller passes in; no empty set is created by default.
     */
    private Set<MhjDeviceChildDefine> childs;

    public Set<MhjUserscenes> getSharedScenes() {
        return sharedScenes;
    }

    public void setSharedScenes(Set<MhjUserscenes> sharedScenes) {
        this.sharedScenes = sharedScenes;
    }

    public Set<MhjDeviceChildDefine> getChilds() {
        return childs;
    }

    public void setChilds(Set<MhjDeviceChildDefine> childs) {
        this.childs = childs;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public Integer getGiveUserId() {
        return giveUserId;
    }

    public void setGiveUserId(Integer giveUserId) {
        this.giveUserId = giveUserId;
    }

    public String getGiveUserTitle() {
        return giveUserTitle;
    }

    public void setGiveUserTitle(String giveUserTitle) {
        this.giveUserTitle = giveUserTitle;
    }
}
