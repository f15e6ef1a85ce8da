/*
 * Distinct int constants, 0 through 9, that name message kinds; each one's comment gives its
 * meaning, and nothing here sends or dispatches messages.
 */
package com.lanvabex.common;

public class HandleMsg {
    public final static int REMOVE_SECURITY = 0;// 移除保全信息
    public final static int REMOVE_NOT_ACTIVE = 1;// 移除保全未处理信息
    public final static int GET_VIRTUAL_CHILD_DEFINE = 2;// 获取场景子设备

    public final static int UPDATE_SCENE_ORDERINDEX = 3;// 更新场景排序
    public final static int UPDATE_SCENE_NAME = 4;// 更新场景名称

    public final static int BIND_WIFI_MONITOR_FINISH = 5;//Wifi绑定结束
    public final static int BIND_LAN_MONITOR_FINISH = 6;//Lan绑定结束
    public final static int BIND_LAN_MONITOR_RESULT = 7;//Lan绑定结果
    public final static int REQUEST_FAIL = 8;//请求失败
    public final static int GET_INFRARED_KEY_CODE = 9;//获取红外按键学习
}
