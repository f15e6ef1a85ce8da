/*
 * Groups, for one pair of users, the devices shared between them: a set of ReturnPannels, a set of
 * VstarcamcamerasShared and a set of YsDeviceShared, together with the id and title of the user
 * and of the giving user. Each accessor stores or hands back the reference as given, and no set is
 * created here, so each getter returns null until its setter has run and callers must allow for
 * that. Unlike MhjChildAuthorizeReturn, this class does not implement Serializable.
 */
package com.lanvabex.entity.shaed_device.share_device;

import com.lanvabex.entity.shaed_device.shared_vstc.VstarcamcamerasShared;
import com.lanvabex.entity.shaed_device.shared_ys.YsDeviceShared;
import com.lanvabex.smart.ReturnPannels;

import java.util.Set;

public class SharedDevices {


    private Set<ReturnPannels> sharedPanels;
    private Set<VstarcamcamerasShared> sharedVstarcams;
    private Set<YsDeviceShared> sharedYs;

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

    /**
     * The same four user fields as MhjChildAuthorizeReturn, declared after their accessors.
     */
    private Integer userId;
    private String userTitle;
    private Integer giveUserId;
    private String giveUserTitle;

    public Set<ReturnPannels> getSharedPanels() {
        return sharedPanels;
    }

    public void setSharedPanels(Set<ReturnPannels> sharedPanels) {
        this.sharedPanels = sharedPanels;
    }

    public Set<VstarcamcamerasShared> getSharedVstarcams() {
        return sharedVstarcams;
    }

    public void setSharedVstarcams(Set<VstarcamcamerasShared> sharedVstarcams) {
        this.sharedVstarcams = sharedVstarcams;
    }

    public Set<YsDeviceShared> getSharedYs() {
        return sharedYs;
    }

    public void setSharedYs(Set<YsDeviceShared> sharedYs) {
        this.sharedYs = sharedYs;
    }


}
