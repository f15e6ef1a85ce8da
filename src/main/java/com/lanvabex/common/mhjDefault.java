/*
 * Holds the app's server addresses, ports and endpoint names, and builds request URLs from them.
 * setHost records an address and rebuilds host. getUrl then joins host, a private version path
 * segment and one of the endpoint-name strings, so the address given to setHost decides where
 * every later getUrl call points. getHostUrl builds a separate URL for a device reached by IP on a
 * fixed port. All members are static, so the values are shared by the whole process, and any
 * reassignment of a non-final field is seen by every caller.
 */
package com.lanvabex.common;

import android.support.v4.app.Fragment;

/**
 * Static-only holder: nothing here depends on an instance, so every member is reached through the
 * class name.
 */
public class mhjDefault {
    public final static String photoUrl = "";
    /**
     * A complete URL with scheme and host, not an endpoint name. Passing it through getUrl would
     * put host and the version segment in front of it a second time.
     */
    public static String devicePicPath = "http://api.vendor.example/static/img/devicePic";
    /**
     * Last address handed to setHost. setHost writes it together with host, while assigning this
     * field directly leaves host unchanged.
     */
    public static String address = "dispatch.vendor.example";
    /**
     * Path segments placed between host and the endpoint name. Each ends in a slash so getUrl can
     * concatenate without adding one. Being private, they are reachable only through the two
     * getUrl overloads.
     */
    private static String version1 = "AppUserManageV1/";
    private static String version2 = "AppUserManageV2/";
    /**
     * Shared static reference that any code in the process can read or replace. Nothing in this
     * class assigns it beyond the initial null.
     */
    public static Fragment mCurrentFragment = null;
    //推送
    public static final String urlGetPushMessage = "getPushMessage";
    //获取随机验证码
    public static final String urlGetSMSByResetPwd = "getSMSByResetPwd";
    //修改密码
    public static final String urlResetPassword = "resetPassword";

    // 登录可选的服务器地址和端口
    public static String[] loginSelectAddress = {"dispatch.vendor.example", "192.168.5.18:8091",
            "192.168.5.150:8080", "192.168.5.165:8080", "api.vendor.example", "192.168.5.140:8080",
            "192.168.5.18:8883"};

    /**
     * Parallel to loginSelectAddress: both hold seven entries, so index i of one pairs with index
     * i of the other, and the trailing comma adds no element. Several address entries already
     * carry their own ':port', which setHost keeps inside host.
     */
    public static int[] loginSelectPort = {21688, 21688, 21688, 21688, 21688, 21688, 21688,};
    /**
     * Base URL, with scheme and trailing slash, that getUrl builds on. It is read at each call and
     * overwritten by setHost.
     */
    public static String host = "http://api.vendor.example/";

    public  static void setHost(String address){
        // The class name is needed because the parameter shadows the static field of the same
        // name; a plain assignment would only change the parameter.
        mhjDefault.address=address;
        host = "http://" +address+"/";
    }

    /**
     * The device test address and port stand apart from host and address, so setHost does not
     * change them.
     */
    public static String deviceTestHost = "192.168.5.150";

    public static String deviceTestIp = "192.168.5.150";

    public static int deviceTestPort = 31688;

    public static final String urlGetUserInformation = "getUserInformation";// 获取用户信息
    public static final String urlUpdateUserInformation = "updateUserInformation";// 修改用户信息
    /**
     * Differs from urlUpdateUserInformation only in the case of one letter, yet names a different
     * endpoint, "updateUserPwd".
     */
    public static String urlupdateUserInformation = "updateUserPwd";// 修改用户密码
    /**
     * "register2" is a different endpoint from the "register" held in urlAppRegister below.
     */
    public static final String urlRegister = "register2";// 注册
    public static final String urlAppLogin = "login2";// 登录
    public static final String urlRemoveTimerInfrared = "removeTimerInfrared";// 删除定时
    public static final String urlUpdateTimerInfrared = "updateTimerInfrared";

    /**
     * Non-final endpoint names like this one are not compile-time constants, so a runtime
     * reassignment changes what later getUrl calls build. Final ones are copied into calling code
     * at compile time and cannot change.
     */
    public static String urlAppRegister = "register";// 注册
    public static String urlPhoneRegister = "phoneRegister";// 手机注册
    public static String urlAppUpdateDevice = "updateDeviceChild";// 修改设备状态
    public static String UTF8 = "UTF-8";
    public static String pushType = "pushType";
    public static String pushData = "pushData";
    public static String postTime = "postTime";
    public static String postCRC = "CRC";
    /**
     * Boxed Integers: == compares references. That happens to match for 1 because small values
     * come from the Integer cache, but udpPort's 1689 falls outside the default -128 to 127 range,
     * so compare with equals or intValue.
     */
    public static Integer pushTypeLoginValue = 1;
    public static Integer udpPort = 1689;
    public static String security = "security";
    public static String urlHostSyncDevice = "syncDevices";// 主机同步请求满户个服务器

    public static final String urlgetDeviceWifiInfo = "getDeviceWifiInfo";// 获取设备wifi ssid，password
    public static final String urlSaveOrUpdateDeviceWiFi = "saveOrUpdateDeviceWiFi";// 改变设备wifi ssid，password
    public static final String urlAppGetVirtualChildDefine = "getChildVirtualDefine";// 获取虚拟按键的数据
    public static final String urlgetTimers = "getTimers";// 获取设备定时
    public static final String urladdTimer = "addTimer";// 插入设备定时
    public static final String urlAppUpdateVirtualDefine = "updateChildVirtualDefine";// 更新虚拟定义按键的数据
    public static final String urlupdateVirtualReverse = "updateVirtualReverse";// 设备自动发送状态 更新虚拟定义按键的数据，
    public static final String urlupdatePanelKeyDefineState = "updatePanelKeyDefineState";// 红外复制发送更新状态
    public static final String urlupdateUsersceneChildsIndex = "updateUsersceneChildsIndex";
    public static final String urlupdateSceneChildIndex = "updateSceneChildIndex";// 红外，通信和自己增加
    public static String urlAppPostFriendAgree = "firendPostFriendAgree";// 添加好友返回是否允许加好友
    public static String urlAppSendMessage = "sendMessage";// 推送消息
    public static String urlAppSharedChild = "sharedChild";// 共享灯光某个回路
    public static String urlAppGetSharedChild = "getSharedChild";// 获取自己共享，和好友共享的数据
    public static String urlAppRemoveSharedChild = "removeSharedChild";// 删除共享或我被共享
    public static String urlAppRemoveVirtualDefine = "removeChildVirtualDefine";// 删除定义的按键来源场景设备关联
    public static String urlAppAddScene = "addScene";// 添加场景
    public static String urlAppUpdateSceneName = "updateSceneName";// 更新场景名称
    public static String urlAppUpdateScene = "updateScene";// 更新新场景
    public static String urlAppRemoveScene = "removeScene";// 删除场景
    /**
     * Same string as urlAppRemoveScene, so both lead to the same endpoint. This one is final; the
     * other can be reassigned at runtime.
     */
    public static final String urlRemoveScene = "removeScene";// 删除场景

    public static final String urlscanGetDeviceInfoBySn = "scanGetDeviceInfoBySn";// 增加设备时通过sn扫描获取。

    public static final String urlgetAllInfraredBrands = "getAllInfraredBrands";// 增加设备遥控中获取所有品牌。
    public static final String urlGetAllWirelessBrandsByType = "getAllWirelessBrandsByType";// 增加设备遥控中获取所有品牌。
    public static final String urlGetModelByTypeBrandEN = "getModelByTypeBrandEN";

    public static final String urlgetPanelKeyChildsByChildId = "getPanelKeyChildByChildId";// 获取子控制键。

    public static String urladdPanelKeyChild = "addPanelKeyChild";// 插入虚拟键。

    public static final String urlremovePanelKeyChild = "removePanelKeyChild";// 删除虚拟键。

    public static final String urlgetInfraredMatchKeys = "getInfraredMatchKeys";// 获取遥控索引
    public static final String urlgetInfraredPanelData = "getInfraredPanelData";// 获取遥控面板数据
    public static final String urlgetInfraredKeyData = "getInfraredKeyData";// 获取遥控数据
    public static final String urlAppRegisterDevice = "registerDevice";// 主机注册设备
    /**
     * The field name and the string differ; the endpoint actually requested is "removeDevice".
     */
    public static final String urlAppRemoveActive = "removeDevice";// 取消主机注册

    public static final String urlgetSharedFriendScenes = "getSharedFriendScenes";
    public static final String urlgetFriendSharedScenes = "getFriendSharedScenes";
    public static final String urlscanGetDeviceInfoBySnb = "scanGetDeviceInfoBySnb";


    // 好友请求
    public static String urlAppAddFirend = "addFirend";// 添加好友
    public static String urlAppMeAgree = "firendMeAgree";// 添加好友同意
    public static String urlAppMeCancel = "urlAppMeCancel";// 添加好友拒绝
    public static final String urlAppLogout = "appLogout";// 退出登录

    public static final String urlUpdateSceneIndex = "updateSceneIndex";// 更新场景回路顺序。

    public static final String urlUpdateImgIcoByChildID = "updateImgIcoByChildID";// 更新回路图标。

    public static final String urlGetSceneVstarcams = "getSceneVstarcams";// 获取场景关联的监控数据

    public static final String urlUpdateVstarcamsceneChiLdsIndex = "updateVstarcamsceneChildsIndex";// 更新监控在场景中的顺序


    // 主控器文件。
    public static String urlUpdateSceneIndex2 = "updateSceneIndex2";// 更新指定场景的回路排序信息。

    public static final String urlAddChildsToScene = "addChildsToScene";

    public static final String urlRemoveChildsFromScene = "removeChildsFromScene";

    public static final String urlGetVsScenes = "getVsScenes";

    public static final String urlGetYsScenes = "getYsScenes";


    public static String urlshareScenes = "shareScenesToFriend";// 共享场景。

    public static String urlupdateSharedScenes = "updateSharedScenes";// 更新场景共享。

    public static String urlremoveSharedScenes = "removeSharedScenes";// 删除场景共享。

    public static String urlremoveSharedFriendScenes = "removeSharedFriendScenes";// 删除别人已给自己共享的场景。

    /**
     * Same string as urlremoveSharedFriendScenes above; the two differ only in that this one is
     * final.
     */
    public static final String urlRemoveSharedFriendScenes = "removeSharedFriendScenes";// 删除别人已给自己共享的场景。

    public static String urlgetAllFriendSharedScenes = "getAllFriendSharedScenes";// 获取所有好友共享场景。

    public static final String urladdFriendByFriendName = "addFriendByFriendName";// 通过公用用户名添加好友。

    /**
     * The string differs by spelling from urladdFriendByFriendName's "addFriendByFriendName", so
     * the two fields name different endpoints despite the similar names.
     */
    public static final String urlAddFriends = "addFirendByFriendName";// 通过用户名添加好友。

    public static final String urlgetFriendInfoByFriendName = "getFriendInfoByFriendName";// 获取指定用户名对应的好友信息。

    /**
     * Same string as urlGetAllFriends, so either field builds the identical URL.
     */
    public static final String urletFriendListInfo = "getFriendListInfo";// 获取好友列表信息。


    public static String urladdMhjpannels = "addMhjpannels";// 添加主控器。

    public static String urladdPanelKeyDefine = "addPanelKeyDefine";// 添加自定义的红外设备

    public static final String urlAddPanel = "addPanel";

    public static final String urlRemovePanel = "removePanel";

    public static final String urlUpdatePanelName = "updatePanelName";

    public static String urladdMhjpanelsToScene = "addMhjpanelsToScene";// 添加主控器块到场景。

    public static String urlgetSceneMhjpanels = "getSceneMhjpanels";// 获取指定场景的所有主控器块。

    public static String urldelMhjpannel = "delMhjpannel";// 删除主控器块。

    public static String urlUpdateMhjpanelName = "updateMhjpanelName";// 修改主控器块名称。

    /**
     * The string is "updateScenePanelIndex", not the name the field suggests, and that is what the
     * server receives.
     */
    public static final String urlUpdateMhjpanelScenesIndex = "updateScenePanelIndex";// 批量修改主控器次序号。

    public static final String urlUpdateDeviceName = "updateDeviceName";//修改设备名称

    // 云商文件。
    public static String urlUpdateYsDeviceName = "updateYsDevieName";// 修改云商设备名

    public static final String urlUpdateYsDeviceScenesIndex = "updateYsDeviceScenesIndex";// 批量修改云商次序号

    public static String urlAddYSDevice = "addYSDevice2";// 添加第三方设备。

    public static String urlAddYsDeviceScenes = "addYsDeviceScenes";// 添加第三场设备到场景。

    public static String urlAllYsDevices = "allYsDevices";// 获取第场设备。

    public static String urlGetAllYsDevices = "getAllYsDevices";// 获取第场设备。

    public static String urlGetysdeviceScenes = "getysdeviceScenes";// 获取场景第三方设备。

    public static String urlActiveYS = "activeYS";

    public static final String urlActiveIM = "activeIM";

    public static final String urlActiveHxUser = "activeHxUser";

    /**
     * Carries its version inside the endpoint name itself. This is independent of the V1 or V2
     * segment chosen by getUrl.
     */
    public static String urlActiveYS_ver2 = "activeYS_ver2";


    // 好友文件。
    public static final String urlGetAllFriends = "getFriendListInfo";// 获取所有好友信息。

    /**
     * Same string as urlgetFriendInfoByFriendName above.
     */
    public static final String urlGetFriendInfoByName = "getFriendInfoByFriendName";// 按用户名获取好友

    public static final String urlAddFirendByFriendUserId = "addFirendByFriendUserId";// 添加好友。

    public static final String urlAddFriendByFriendUserID = "addFriendByFriendUserID";// 添加好友(返回对方用户信息)。

    public static final String urlFriendAgreeMe = "friendAgreeMe";// 确认添加好友。

    public static final String urlRemoveFriend = "removeFriend";// 删除好友。

    public static final String urlUpdateFriendDescription = "updateFriendDescription";// 修改好友描述。

    // 共享文件。
    public static final String urlGetFriendSharedChilds = "getFriendSharedChilds";// 共享获取我的好友所有共享灯光(客户共享给不定义友)

    public static final String urlGetFriendSharedDevices = "getFriendSharedDevices";// 共享获取我的好友所有设备(客户共享给不定义友)

    public static final String urlGetFriendSharedVstarcams = "getFriendSharedVstarcams";// 共享获取我的好友所有监控设备

    public static final String urlGetFriendSharedYsDevices = "getFriendSharedYsDevices";// 共享获取我的好友所有第三方设备

    public static final String urlGetSharedChilds = "getSharedChilds";// 共享获取指定设备的共享网络灯光(所有者共享给指定用户)

    public static final String urlGetSharedFriendDevices = "getSharedFriendDevices";// 共享获取我的好友自己设备（自己作为主机直接添加的设备）

    public static final String urlGetSharedFriendVstarcams = "getSharedFriendVstarcams";// 共享获取我的好友自己添加的监控

    public static final String urlShareDevicechild = "shareDevicechild";// 用户共享设备灯光给好友

    public static final String urlShareDevicesToFriend = "shareDevicesToFriend";// 用户共享设备，并共享设备对应的回路给好友

    public static final String urlRemoveSharedMhjpanels = "removeSharedMhjpanels";// 删除共享主控器

    public static final String urlRemoveSharedChilds = "removeSharedChilds";

    public static final String urlRemoveSharedFriendChilds = "removeSharedFriendChilds";// 删除好友共享给自己的sharedchilds

    public static final String urlRemoveSharedFriendDevices = "removeSharedFriendDevices";// 删除好友共享给自己的sharedchilds，并删除由这个好友共享给自己的Sharedfrienddevices，同时删除好友共享给自己的sharedchilds

    public static final String urlRemoveAllSharedFriendDevices = "removeAllSharedFriendDevices";// 删除该好友共享给自己的所有的Sharedfrienddevices，sharedchilds

    public static final String urlRemoveSharedFriendVstarcams = "removeSharedFriendVstarcams";// 删除好友共享给自己的Vstarcams

    public static final String urlRemoveSharedVstarcams = "removeSharedVstarcams";// 删除自己共享给好友的Vstarcams

    public static final String urlRemoveSharedYsDevices = "removeSharedYsDevices";// 移除主动共享

    public static final String urlRemoveSharedYs = "removeSharedYs";// 删除共享的设备

    public static final String urlSharedVstarcamcamerasToFriends = "sharedVstarcamcamerasToFriends";// 共享Vstarcams到好友

    public static final String urlUpdateSharedFriendVstarcams = "updateSharedFriendVstarcams";// 更新被好友共享的Vstarcams

    public static final String urlUpdateSharedYsDevices = "updateSharedYsDevices";// 更新别人已经共享给自己的YsDevices

    public static final String urlUpdateSharedchilds = "updateSharedchilds";// 更新正常共享后的信息

    public static final String urlUpdateSharedMhjpanels = "updateSharedMhjpanels";// 更新正常共享后的主控器

    public static final String urlShareYsDevices = "shareYsDevices";// 主动共享第三方设备

    public static final String urlShareMhjpanels = "shareMhjpanels";// 共享主控器信息给好友

    public static final String urlGetKeyDataByID = "getKeyDataByID";// 根据ID获取控制键数据

    // 修改头像文件
    public static final String urlSelectDeviceIconList = "selectDeviceIconList";// 获取主控器自定义头像

    public static final String urlSelectPanelIconList = "selectPanelIconList";// 获取回路自定义头像

    public static final String urlUpdateImgIcoByPanelId = "updateImgIcoByPanelId";// 修改指定主控器的图标

    // IM 文件

    public static final String urlGetIMUser = "getIMUser";// 获取第三方IM用户

    // 获取环信用户信息
    public static final String urlGetHXUserInfo = "getHXUserInfo";// 获取云商环信用户信息。

    public static final String urlUpdateHXUserInfo = "updateHXUserInfo";

    public static final String urlResetHXPassword = "resetHXPassword";

    public static final String urlGetDevicesInScene = "getDevicesInScene";// 获取指定场景的所有第三方设备

    public static final String urlSendSmsApp = "sendSmsApp";// 注册短信

    public static final String urlUpdateDelayTimeById = "updateDelayTimeById";// 修改延时主控器延时开关的延时时间

    // 回路扩展控制文件
    public static final String urlGetChildVirtualDefine2 = "getChildVirtualDefine2";

    public static final String urlUpdateChildVirtualDefine2 = "updateChildVirtualDefine2";

    /**
     * Same string as the non-final urlAppRemoveVirtualDefine above.
     */
    public static final String urlRemoveChildVirtualDefine = "removeChildVirtualDefine";

    /**
     * Same string as the non-final urladdPanelKeyChild above. Only this copy is fixed at compile
     * time.
     */
    public static final String urlAddPanelKeyChild = "addPanelKeyChild";

    public static final String urlUpdateChildName = "updateChildName";

    public static final String urlUpdateCameraScene = "updateCameraScene";

    public static final String urlUpdateChildDelayOffTime = "updateChildDelayOffTime";


    // 接口文件
    public static final String urlGetUserScenes = "getUserScenes";

    /**
     * A complete URL on a fixed host, not built from host, so setHost does not redirect it and it
     * must not go through getUrl.
     */
    public static String urlVersion = "http://dispatch.vendor.example/android/versionUp";

    public static final String urlAddVstarcamcameras = "addVstarcamcameras";

    public static final String urlAddVstarcamcameraList = "addVstarcamcameraList";

    public static final String urlUpdateVstarcamInfo = "updateVstarcamInfo";
    public static final String urlGetDeviceManagement = "getDeviceManagement";

    public static final String urlGetVstarcamcameras = "getVstarcamcameras";

    public static final String urlRemoveVstarcamcameras = "removeVstarcamcameras";

    public static final String urlGetPanelsByDeviceId = "getPanelsByDeviceId";// 根据设备ID、主机ID、PanelType，查找Panels。

    public static final String urlGetPanelsByPanelId = "getPanelsByPanelId";// 通过主控ID来获取主控信息

    public static final String urlUpdateDeviceChildsName = "updateDeviceChildsName";// 修改主机详情信息

    public static final String urlGetDeviceChildInfo = "getDeviceChildInfo";// 查询主机所有详情信息

    public static final String urlGetDeviceInfo = "getDeviceInfo";// 查询主机单个详情信息

    public static final String urlUpdateDeviceToken = "updateDeviceToken";// 更新主机的Token

    public static final String urlGetTokenByDeviceSerial = "getTokenByDeviceSerial";

    public static final String urlGetYsToken = "getYsToken";

    public static final String urlUpdateChildControls = "updateChildControls";

    public static final String urlSelectChildControls = "selectChildControls";

    public static final String urlSelectCameraIconList = "selectCameraIconList";//获取摄像头自定义头像

    public static final String urlUpdateCameraIcon = "updateCameraIcon";// 修改摄像头头像

    public static final String urlRemoveChildControls = "removeChildControls";

    public static final String urlGetYsTokenByDeviceSerial = "getYsTokenByDeviceSerial";

    public static final String urlAddUserVstarcamcameras = "addUserVstarcamcameras";

    public static final String urlRemoveUserVstarcamcameras = "removeUserVstarcamcameras";

    public static final String urlAddYsDevice = "addYsDevice";

    public static final String urlAddYsDeviceList = "addYsDeviceList";

    public static final String urlDelYsDevice = "delYsDevice";

    /**
     * Its string "updateYsDeviceName" differs from urlUpdateYsDeviceName's "updateYsDevieName".
     * The V2 in the field name does not select the V2 segment; callers choose that with
     * getUrl(true, ...).
     */
    public static final String urlV2UpdateYsDeviceName = "updateYsDeviceName";

    public static final String urlGetYsLinkageDevices = "getYsLinkageDevices";

    public static final String urlAddYsLinkageDevices = "addYsLinkageDevices";

    public static final String urlRemoveYsLinkageDeviceById = "removeYsLinkageDeviceById";

    public static final String urlAddVstarcamcamerasToScene = "addVstarcamcamerasToScene";

    public static final String urlRemoveYsLinageDevices = "removeYsLinageDevices";

    public static final String urlUpdateSceneChilds = "updateSceneChilds";

    public static final String urlUpdateSceneCameraIndex = "updateSceneCameraIndex";

    /**
     * Same string as urladdTimer, so both reach the same endpoint.
     */
    public static final String urlAddDeviceTiming = "addTimer";

    public static final String urlGetTimersByChild = "getTimersByChild";

    public static final String urlUpdateTimer = "updateTimer";

    public static final String urlRemoveTimers = "removeTimers";

    public static final String urlAddTimerInfrared = "addTimerInfrared";

    public static final String urlGetTimerInfraredsByPanelId = "getTimerInfraredsByPanelId";


    public static String getUrl(String url) {
        return host + version1 + url;
    }

    /**
     * false delegates to the one-argument form and its AppUserManageV1/ segment. true uses
     * AppUserManageV2/, so getUrl(true, "getUserScenes") gives host +
     * "AppUserManageV2/getUserScenes".
     */
    public static String getUrl(boolean isV2, String url) {

        if (!isV2)
            return getUrl(url);
        return host + version2 + url;
    }

    /**
     * Returns true on every call without reading any state.
     */
    public static boolean isConnectHost() {
        return true;
    }

    public static String getHostUrl(String ip, String url) {
        return String.format("http://%s:8080/HostManageV1/%s", ip, url);
    }
}
