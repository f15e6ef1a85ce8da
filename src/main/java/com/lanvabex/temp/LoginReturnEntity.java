/*
 * Carries the result of a user login as one serializable object: the account identity (phone, key,
 * title, numeric ID), the session token with the time it is to be replaced, the user's panels,
 * scenes, registered devices and friends, the host and port of a dispatch server, two activation
 * flags and a YsToken. Every method only reads or writes one field, and lists are stored and
 * returned by reference, so callers share them.
 */
package com.lanvabex.temp;

import com.lanvabex.entity.shaed_device.MhjAppRegisterDevice;
import com.lanvabex.temp.friend.Friend;
import com.lanvabex.temp.pannel.Pannel;
import com.lanvabex.temp.scene.Scene;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the YsToken and every element in the four
 * lists are serializable too; Timestamp already is.
 */
public class LoginReturnEntity implements Serializable {
    private String phone;
    private String userkey;
    private String usertitle;
    private String userToken;
    /**
     * Exposed through getPannelList and setPannelList, so the accessor name drops the s of the
     * field name.
     */
    private List<Pannel> pannelsList;
    private List<Scene> sceneList;
    private List<MhjAppRegisterDevice> deviceList;
    /**
     * Exposed under the accessor name FriendList rather than the field name.
     */
    private List<Friend> friends;
    private Timestamp tokenReplaceTime;
    /**
     * Primitive flags read false until set, unlike the nullable Integer fields.
     */
    private boolean activeYS;
    private String dispatchServerIp;
    /**
     * Nullable like userID; unboxing an unset port into an int throws NullPointerException.
     */
    private Integer dispatchServerPort;
    private Integer userID;
    private boolean activeHX;
    private YsToken ysToken;

    public void setYsToken(YsToken ysToken) {
        this.ysToken = ysToken;
    }

    public YsToken getYsToken() {
        return ysToken;
    }

    public List<Pannel> getPannelList() {
        return pannelsList;
    }

    public void setPannelList(List<Pannel> pannelsList) {
        this.pannelsList = pannelsList;
    }

    public List<Scene> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<Scene> sceneList) {
        this.sceneList = sceneList;
    }

    public List<MhjAppRegisterDevice> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<MhjAppRegisterDevice> deviceList) {
        this.deviceList = deviceList;
    }

    public List<Friend> getFriendList() {
        return friends;
    }

    public void setFriendList(List<Friend> friends) {
        this.friends = friends;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getUsertitle() {
        return usertitle;
    }

    public void setUsertitle(String usertitle) {
        this.usertitle = usertitle;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public Timestamp getTokenReplaceTime() {
        return tokenReplaceTime;
    }

    public void setTokenReplaceTime(Timestamp tokenReplaceTime) {
        this.tokenReplaceTime = tokenReplaceTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isActiveYS() {
        return activeYS;
    }

    public void setActiveYS(boolean activeYS) {
        this.activeYS = activeYS;
    }

    public String getDispatchServerIp() {
        return dispatchServerIp;
    }

    public void setDispatchServerIp(String dispatchServerIp) {
        this.dispatchServerIp = dispatchServerIp;
    }

    public Integer getDispatchServerPort() {
        return dispatchServerPort;
    }

    public void setDispatchServerPort(Integer dispatchServerPort) {
        this.dispatchServerPort = dispatchServerPort;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public boolean isActiveHX() {
        return activeHX;
    }

    public void setActiveHX(boolean activeHX) {
        this.activeHX = activeHX;
    }

}
