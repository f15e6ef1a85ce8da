/*
 * Holds a wide set of request values for users, scenes, panels, devices, friends and passwords as
 * one mutable, serializable object with no logic of its own. Callers fill only the fields an
 * operation needs through the setters and read them back through the getters. Every getter returns
 * the field exactly as stored, and every setter overwrites it. Each of the four typed scene lists
 * also has a separate String companion field, and nothing here keeps a list and its String in
 * step.
 */
package com.lanvabex.v2.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping any field therefore changes that value, and streams written before the
 * change can no longer be read.
 */
public class MhjPostEntity implements Serializable {

    /**
     * UserId and the other int fields default to 0, and String and List fields default to null. A
     * caller reading an int field back cannot tell an unset id from an explicit 0.
     */
    private int UserId;
    private String Email;
    private String UpdateDeviceChildsName;
    private String MhjUserscene;//情景模式
    private String Virtualkeydefine;
    /**
     * ScenePanels, SceneChilds, SceneVstarcams and SceneYsDevices are the only typed lists. Their
     * getters hand out the stored list itself, so a caller that adds to or removes from the
     * returned list changes this entity's contents.
     */
    private List<MhjpanelScenes> ScenePanels;//面板
    private List<Userscenechilds> SceneChilds;//情景对应多个对象
    private List<VstarcamcameraScenes> SceneVstarcams;//VStar 摄像机
    private List<YsdeviceScenes> SceneYsDevices;//绿联设备
    private String YsLinkageDevice;//绿联联动设备
    private String Description;
    /**
     * Expanddata and Description are free-form Strings that are stored as given, with no length,
     * format or null check applied.
     */
    private String Expanddata;
    private String Deviceid;//镜头；序列号；token
    private String VstarcamList;//VStar设备
    private String YsDeviceList;//绿联设备
    private String Deviceserial;//开启联动绿联设备
    /**
     * Isdisable and Issecvice are the only boolean fields and default to false. They are read
     * through isdisable() and issecvice() and written through setIsdisable and setIssecvice.
     */
    private boolean Isdisable;//是否开启联动
    private int Delayofftime;//延时
    private int DeviceIconId;
    private int Orderindex;
    /**
     * SceneID is independent of Id, Childid, DevicechildId, PanelId and PanelkeyId. Each has its
     * own accessor pair, and none is derived from or copied into another.
     */
    private int SceneID;
    private String UserScenes;
    /**
     * SceneYsIndex and SceneVsIndex are set apart from SceneYsDevices and SceneVstarcams. No
     * accessor updates one from the other, so a caller that fills both must keep them consistent
     * itself.
     */
    private String SceneYsIndex;
    private String SceneVsIndex;
    /**
     * MhjPanelEntity is only a String here, not an object. This class neither parses nor checks
     * its contents.
     */
    private String MhjPanelEntity;
    private String StrDeviceMark;
    private String DeviceKey;//（通断器）

    /**
     * ChildVirtualDefines and Virtualkeydefine are separate String fields with separate accessors,
     * so setting one leaves the other unchanged.
     */
    private String ChildVirtualDefines;

    private int PanelId;//删除面板的id
    private String PanelName;//面板名称

    /**
     * sn is the only field with a lowercase name, which makes its setter parameter share the
     * field's exact name.
     */
    private String sn;//（通断器）

    private String ControlKeys;//（面板分享）

    /**
     * Wifiinfo's accessors sit above its declaration further down. Java resolves instance fields
     * regardless of their declaration order within the class, so this layout has no effect on
     * behavior.
     */
    public String getWifiinfo() {
        return Wifiinfo;
    }

    public void setWifiinfo(String wifiinfo) {
        Wifiinfo = wifiinfo;
    }

    private String Wifiinfo; //wifi 配置

    public String getYsLinkageDevice() {
        return YsLinkageDevice;
    }

    public void setYsLinkageDevice(String ysLinkageDevice) {
        YsLinkageDevice = ysLinkageDevice;
    }

    public String getControlKeys() {
        return ControlKeys;
    }

    public void setControlKeys(String controlKeys) {
        ControlKeys = controlKeys;
    }

    /**
     * MhjPanelKeys and ControlKeys are two independent Strings, so setting one does not fill the
     * other.
     */
    private String MhjPanelKeys;//（面板分享）
    private String ShareDevices;
    private String RemoveSceneChilds;//（删除情景中的子设备）
    private String ShareScenesEntity;
    private int PanelkeyId;//删除面板的按键Id
    private int Id;
    private int Sex; //性别
    private int Childid; //（修改通断器的名称）
    private int DevicechildId; //开关的id
    private String NewChildName; //（修改通断器的名称）
    private String NewDevicename;
    private String NewSceneName;
    private String NewYsDeviceName;
    private String Hxinfo;//环信账号密码
    private String Usertitle;
    private String Scenename;
    private String Devicename;

    private String Imgico;//情景图标
    private String Alias;
    private boolean Issecvice;// 是否是二级管理员
    /**
     * FriendUserID and FriendID are two distinct ints with their own accessors, and neither is
     * copied into the other.
     */
    private int FriendUserID;// 好友ID
    private int YsLinkageId;
    private String DetectorSerial;//门窗感应器 序列号
    private String FriendName;// 好友昵称
    private int FriendID;
    /**
     * OldPassword and NewPassword are kept as given. This class does not compare them or process
     * them in any way.
     */
    private String OldPassword;
    private String NewPassword;


    /**
     * SceneChildsIndex and ScenePanelsIndex are the String companions of SceneChilds and
     * ScenePanels. Like SceneYsIndex, they are filled independently of those lists.
     */
    private String SceneChildsIndex;
    private String ScenePanelsIndex;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        // The this. prefix is required here. Without it the assignment would write the parameter
        // back to itself and leave the field null.
        this.sn = sn;
    }

    public String getVirtualkeydefine() {
        return Virtualkeydefine;
    }

    public void setVirtualkeydefine(String virtualkeydefine) {
        Virtualkeydefine = virtualkeydefine;
    }

    public String getNewChildName() {
        return NewChildName;
    }

    public void setNewChildName(String newChildName) {
        NewChildName = newChildName;
    }

    public int getChildid() {
        return Childid;
    }

    public void setChildid(int childid) {
        Childid = childid;
    }

    public String getMhjUserscene() {
        return MhjUserscene;
    }

    public void setMhjUserscene(String mhjUserscene) {
        MhjUserscene = mhjUserscene;
    }


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * Returns null if setSceneChilds was never called, so iterating the result without a null
     * check throws NullPointerException in that case.
     */
    public List<Userscenechilds> getSceneChilds() {
        return SceneChilds;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setSceneChilds(List<Userscenechilds> sceneChilds) {
        SceneChilds = sceneChilds;
    }

    public List<VstarcamcameraScenes> getSceneVstarcams() {
        return SceneVstarcams;
    }

    public void setSceneVstarcams(List<VstarcamcameraScenes> sceneVstarcams) {
        SceneVstarcams = sceneVstarcams;
    }

    public List<YsdeviceScenes> getSceneYsDevices() {
        return SceneYsDevices;
    }

    public void setSceneYsDevices(List<YsdeviceScenes> sceneYsDevices) {
        SceneYsDevices = sceneYsDevices;
    }

    public List<MhjpanelScenes> getScenePanels() {
        return ScenePanels;
    }

    public void setScenePanels(List<MhjpanelScenes> scenePanels) {
        ScenePanels = scenePanels;
    }

    public String getUsertitle() {
        return Usertitle;
    }

    public void setUsertitle(String usertitle) {
        Usertitle = usertitle;
    }

    public String getHxinfo() {
        return Hxinfo;
    }

    public void setHxinfo(String hxinfo) {
        Hxinfo = hxinfo;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getNewSceneName() {
        return NewSceneName;
    }

    public void setNewSceneName(String newSceneName) {
        NewSceneName = newSceneName;
    }

    public int getSceneID() {
        return SceneID;
    }

    public void setSceneID(int sceneID) {
        SceneID = sceneID;
    }

    public int getOrderindex() {
        return Orderindex;
    }

    public void setOrderindex(int orderindex) {
        Orderindex = orderindex;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public boolean issecvice() {
        return Issecvice;
    }

    public void setIssecvice(boolean issecvice) {
        Issecvice = issecvice;
    }

    public String getImgico() {
        return Imgico;
    }

    public void setImgico(String imgico) {
        Imgico = imgico;
    }

    public boolean isdisable() {
        return Isdisable;
    }

    public void setIsdisable(boolean isdisable) {
        Isdisable = isdisable;
    }

    public String getScenename() {
        return Scenename;
    }

    public void setScenename(String scenename) {
        Scenename = scenename;
    }

    public String getDevicename() {
        return Devicename;
    }

    public void setDevicename(String devicename) {
        Devicename = devicename;
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String alias) {
        Alias = alias;
    }

    public String getExpanddata() {
        return Expanddata;
    }

    public void setExpanddata(String expanddata) {
        Expanddata = expanddata;
    }

    public String getNewYsDeviceName() {
        return NewYsDeviceName;
    }

    public void setNewYsDeviceName(String newYsDeviceName) {
        NewYsDeviceName = newYsDeviceName;
    }

    public String getDeviceserial() {
        return Deviceserial;
    }

    public void setDeviceserial(String deviceserial) {
        Deviceserial = deviceserial;
    }

    public String getNewDevicename() {
        return NewDevicename;
    }

    public void setNewDevicename(String newDevicename) {
        NewDevicename = newDevicename;
    }

    public String getDeviceid() {
        return Deviceid;
    }

    public void setDeviceid(String deviceid) {
        Deviceid = deviceid;
    }

    public String getUserScenes() {
        return UserScenes;
    }

    public void setUserScenes(String userScenes) {
        UserScenes = userScenes;
    }

    public String getSceneYsIndex() {
        return SceneYsIndex;
    }

    public void setSceneYsIndex(String sceneYsIndex) {
        SceneYsIndex = sceneYsIndex;
    }

    public String getSceneVsIndex() {
        return SceneVsIndex;
    }

    public void setSceneVsIndex(String sceneVsIndex) {
        SceneVsIndex = sceneVsIndex;
    }

    public String getMhjPanelEntity() {
        return MhjPanelEntity;
    }

    public void setMhjPanelEntity(String mhjPanelEntity) {
        MhjPanelEntity = mhjPanelEntity;
    }

    public String getShareDevices() {
        return ShareDevices;
    }

    public void setShareDevices(String shareDevices) {
        ShareDevices = shareDevices;
    }

    public String getMhjPanelKeys() {
        return MhjPanelKeys;
    }

    public void setMhjPanelKeys(String mhjPanelKeys) {
        MhjPanelKeys = mhjPanelKeys;
    }

    public String getShareScenesEntity() {
        return ShareScenesEntity;
    }

    public void setShareScenesEntity(String shareScenesEntity) {
        ShareScenesEntity = shareScenesEntity;
    }

    public int getPanelkeyId() {
        return PanelkeyId;
    }

    public void setPanelkeyId(int panelkeyId) {
        PanelkeyId = panelkeyId;
    }

    public String getVstarcamList() {
        return VstarcamList;
    }

    public void setVstarcamList(String vstarcamList) {
        VstarcamList = vstarcamList;
    }

    public String getYsDeviceList() {
        return YsDeviceList;
    }

    public void setYsDeviceList(String ysDeviceList) {
        YsDeviceList = ysDeviceList;
    }

    public String getDetectorSerial() {
        return DetectorSerial;
    }

    public void setDetectorSerial(String detectorSerial) {
        DetectorSerial = detectorSerial;
    }

    public int getYsLinkageId() {
        return YsLinkageId;
    }

    public void setYsLinkageId(int ysLinkageId) {
        YsLinkageId = ysLinkageId;
    }

    public int getDelayofftime() {
        return Delayofftime;
    }

    public void setDelayofftime(int delayofftime) {
        Delayofftime = delayofftime;
    }

    public String getRemoveSceneChilds() {
        return RemoveSceneChilds;
    }

    public void setRemoveSceneChilds(String removeSceneChilds) {
        RemoveSceneChilds = removeSceneChilds;
    }

    public int getDeviceIconId() {
        return DeviceIconId;
    }

    public void setDeviceIconId(int deviceIconId) {
        DeviceIconId = deviceIconId;
    }

    public String getUpdateDeviceChildsName() {
        return UpdateDeviceChildsName;
    }

    public void setUpdateDeviceChildsName(String updateDeviceChildsName) {
        UpdateDeviceChildsName = updateDeviceChildsName;
    }

    public int getPanelId() {
        return PanelId;
    }

    public void setPanelId(int panelId) {
        PanelId = panelId;
    }

    public String getPanelName() {
        return PanelName;
    }

    public void setPanelName(String panelName) {
        PanelName = panelName;
    }

    public String getChildVirtualDefines() {
        return ChildVirtualDefines;
    }

    public void setChildVirtualDefines(String childVirtualDefines) {
        ChildVirtualDefines = childVirtualDefines;
    }

    public int getDevicechildId() {
        return DevicechildId;
    }

    public void setDevicechildId(int devicechildId) {
        DevicechildId = devicechildId;
    }

    public int getFriendUserID() {
        return FriendUserID;
    }

    public String getFriendName() {
        return FriendName;
    }

    public void setFriendName(String friendName) {
        FriendName = friendName;
    }

    public void setFriendUserID(int friendUserID) {
        FriendUserID = friendUserID;
    }

    public int getFriendID() {
        return FriendID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFriendID(int friendID) {
        FriendID = friendID;
    }

    public String getStrDeviceMark() {
        return StrDeviceMark;
    }

    public void setStrDeviceMark(String strDeviceMark) {
        StrDeviceMark = strDeviceMark;
    }

    public String getDeviceKey() {
        return DeviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        DeviceKey = deviceKey;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public String getSceneChildsIndex() {
        return SceneChildsIndex;
    }

    public void setSceneChildsIndex(String sceneChildsIndex) {
        SceneChildsIndex = sceneChildsIndex;
    }

    public String getScenePanelsIndex() {
        return ScenePanelsIndex;
    }

    public void setScenePanelsIndex(String scenePanelsIndex) {
        ScenePanelsIndex = scenePanelsIndex;
    }
}
