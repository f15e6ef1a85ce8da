/*
 * Declares shared constants in three groups: int message codes at the top level, action name
 * strings in ACTION and key strings in KEY. The classes hold only static final values, with no
 * methods or state. Many KEY strings carry exactly the same text as the ACTION string of a like
 * name, so one text can serve as both.
 */
package com.lanvabex.common;

/**
 * All values are compile-time constants, which Java copies into the code that reads them, so a
 * changed value reaches other classes only when they are recompiled.
 */
public class MhjServiceConstant {

    /**
     * The int codes use each number from 0 to 20 exactly once, so every code is distinct; a new
     * code needs a number outside 0 to 20 to keep it so.
     */
    public static final int CONNECT = 0;
    public static final int DISCONNECT = 1;
    public static final int SERVER_RESPONSE_SET_SWITCH_STATE = 2;   //远程遥控设备结果返回
    public static final int DEVICE_RESPONSE_SET_SWITCH_STATE = 3;   //HC智能设备发送到消息 -- 实时状态数据
    public static final int SERVER_RESPONSE_DEVICE_SYSTEM_UPDATE = 4;//系统更新检测
    public static final int DEVICE_RESPONSE_DEVICE_SYSTEM_UPDATE = 5;//系统更新检测响应
    public static final int DEVICE_RESPONSE_DEVICE_SYSTEM_UPDATE_COMPLETE = 6;//系统更新检测完成
    public static final int SERVER_RESPONSE_SYSTEM_UPDATE_RESTART = 7;//系统更新检测响应
    public static final int DEVICE_RESPONSE_SYSTEM_UPDATE_RESTART = 8;//系统更新检测完成
    public static final int DEVICE_RESPONSE_SET_VIRTUAL_SWITCH_DATA_SYNC = 10;//虚拟开关数据同步
    public static final int DEVICE_UPINESS_SETUP = 11;//更新设备id

    public static final int DEVICE_SWITCH_RFIR_LEARN = 12;//设备学习返回响应
    public static final int DEVICE_SWITCH_RFIREMISSION = 13;//执行代码成功发送通道之后子通道ID的返回响应
    /**
     * Declared out of order: value 9 fills the gap between 8 above and 10.
     */
    public static final int SERVER_RESPONSE_UPDATE_SETUP = 9;//系统更新检测响应

    public static final int DEVICE_EVENT_TRAGETPARAMETER = 14;//定时器的创建
    public static final int DEVICE_EVENT_DELETE_TRAGETPARAMETER = 15;//定时器的删除
    public static final int DEVICE_GO_LINE = 16;//设备登录
    public static final int SERVER_UNIVERSALRESPONSE = 17;//重新绑定设备
    public static final int GET_CC1101_DEVICE_ID= 18;//获取设备id
    public static final int CC1101_RECV_DEVINFO_STATUS_RESPONSE = 19;//设备信息状态响应
    public static final int SHOW_UPDATA_PROGRESS = 20;//显示设备更新进度

    /**
     * Constant names and values do not always line up, e.g. ACTION_SERVER_SYSTEM_UPDATE_COMPLETE
     * holds "server_response_system_update_restart", so match on the string.
     * ACTION.DEVICE_EVENT_DELETE_TRAGETPARAMETER is a String sharing its simple name with the
     * outer int constant, so qualify it with ACTION to get the text.
     */
    public static class ACTION {
        //连接网络超时
        public static final String ACTION_CONNECT = "connect";
        //无法连接网络
        public static final String ACTION_DISCONNECT = "disconnect";
        //远程遥控设备结果返回 并且受保护的很的控件相关的
        public static final String ACTION_DEVICE_SWITCH_STATE = "device_response_set_switch_state";
        //HC智能设备发送到消息 -- 实时状态数据 并且受保护的很的控件相关的
        public static final String ACTION_SERVER_SWITCH_STATE = "server_response_set_switch_state";
        //系统更新检测
        public static final String ACTION_SERVER_SYSTEM_UPDATE = "server_response_device_system_update";
        //系统更新检测响应
        public static final String ACTION_DEVICE_SYSTEM_UPDATE = "device_response_device_system_update";
        //系统更新检测完成
        public static final String ACTION_DEVICE_SYSTEM_UPDATE_COMPLETE = "device_response_device_system_update_complete";
        //系统更新检测响应
        public static final String ACTION_SERVER_SYSTEM_UPDATE_COMPLETE = "server_response_system_update_restart";
        //系统更新检测完成
        public static final String ACTION_DEVICE_RESTART = "device_response_system_update_restart";
        //虚拟开关数据同步
        public static final String ACTION_DEVICE_SWITCH_SYNC = "device_response_set_virtual_switch_data_sync";
        //重新绑定设备
        public static final String ACTION_UPINESS_SETUP = "device_upiness_setup";
        //重新绑定设备
        public static final String ACTION_SERVER_SETUP = "server_response_update_setup";
        //设备版本信息更新
        public static final String ACTION_DEVICE_INFO_UPDATE_VERSION = "device_info_update_version";
        //设备学习返回响应
        public static final String ACTION_RFIR_LEARN = "device_switch_rfir_learn";
        //执行代码成功发送通道之后子通道ID的返回响应
        public static final String ACTION_DEVICE_SWITCH_RFIREMISSION = "device_switch_rfiremission";

        //定时器的创建
        public static final String ACTION_DEVICE_EVENT_TRAGETPARAMETER = "device_event_tragetparameter";
        //定时器的删除
        public static final String DEVICE_EVENT_DELETE_TRAGETPARAMETER = "device_event_delete_tragetparameter";

        //设备登录
        public static final String ACTION_DEVICE_GO_LINE = "device_go_line";
        //获取设备id
        public static final String ACTION_GET_CC1101_DEVICE_ID = "action_get_cc1101_device_id";
        //设备信息状态响应
        public static final String ACTION_CC1101_RECV_DEVINFO_STATUS_RESPONSE = "action_cc1101_recv_devinfo_status_response";



        //场景切换
        public static final String ACTION_SCENE_REFRESH_DATA = "scene_refresh_data"; //场景切换
        //重新绑定设备
        public static final String ACTION_SERVER_UNIVERSALRESPONSE = "server_universal_response";

    }

    /**
     * Several keys equal an action, e.g. KEY_DEVICE_SWITCH_STATE and
     * ACTION.ACTION_DEVICE_SWITCH_STATE are both "device_response_set_switch_state".
     */
    public static class KEY {
        public static final String KEY_BUNDLE = "data";

        /**
         * Same text as ACTION.ACTION_CONNECT; KEY_DISCONNECT below likewise equals
         * ACTION.ACTION_DISCONNECT.
         */
        public static final String KEY_CONNECT = "connect";

        public static final String KEY_DISCONNECT = "disconnect";

        public static final String KEY_DEVICE = "device";

        /**
         * The value is camelCase "buildTime"; string matching is case-sensitive, so "buildtime"
         * would not match.
         */
        public static final String KEY_DEVICE_BUILDTIME = "buildTime";

        public static final String KEY_DEVICE_SWITCH_STATE = "device_response_set_switch_state";

        public static final String KEY_SERVER_SWITCH_STATE = "server_response_set_switch_state";

        public static final String KEY_DEVICE_SYSTEM_UPDATE = "device_response_device_system_update";

        public static final String KEY_DEVICE_SYSTEM_UPDATE_COMPLETE = "device_response_device_system_update_complete";
        public static final String KEY_DEVICE_RESTART = "device_response_system_update_restart";
        public static final String KEY_DEVICE_SWITCH_SYNC = "device_response_set_virtual_switch_data_sync";
        /**
         * Mixed-case name, but the value is all lowercase "virtualkeyupdatetime".
         */
        public static final String KEY_Virtual_Key_Update_Time = "virtualkeyupdatetime";
        public static final String KEY_INDEX = "index";
        public static final String KEY_STATE = "state";
        public static final String KEY_TYPE = "type";
        public static final String KEY_COUNT= "count";

        public static final String KEY_SERVER_SETUP = "server_response_update_setup";
        public static final String KEY_UPINESS_SETUP = "device_upiness_setup";
        /**
         * Unlike the other server keys, its text "server_accept" differs from the action of like
         * name, ACTION.ACTION_SERVER_UNIVERSALRESPONSE, which is "server_universal_response".
         */
        public static final String KEY_SERVER_UNIVERSAL_RESPONSE = "server_accept";

        public static final String KEY_SERVER_SYSTEM_UPDATE_COMPLETE = "server_response_system_update_restart";

        public static final String KEY_SERVER_SYSTEM_UPDATE = "server_response_device_system_update";

        public static final String KEY_SWITCH_NUM = "switch_num";

        public static final String KEY_VER = "ver";

        public static final String KEY_RFIR_LEARN = "device_switch_rfir_learn";
        public static final String KEY_ACCEPT = "accept";
        public static final String KEY_EVENTID = "eventid";

        public static final String KEY_CHANNEL_NUMBER = "channel_number";
        public static final String KEY_CHILD_ID= "childid";
        //区分学习 还是生成代码  true学习  false生成代码
        public static final String KEY_ISOK = "isok";
        //存储入网的遥控设备数据的key 键盘数据
        public static final String KEY_LENGTH = "length";
        /**
         * Name and value differ: the key text is "dataArray".
         */
        public static final String KEY_RFIRLINTARRAY = "dataArray";
        public static final String KEY_KEYINDEX = "keyindex";
        /**
         * The text keeps the spelling "tragetswicthnumber" and must be matched exactly as written.
         */
        public static final String KEY_TRAGETSWICTHNUMBER = "tragetswicthnumber";
        public static final String KEY_RESULTSNUMBER = "resultsnumber";
        /**
         * KEY_SET and KEY_START use camelCase values "isSet" and "isStart", unlike the lowercase
         * keys above.
         */
        public static final String KEY_SET = "isSet";
        public static final String KEY_START = "isStart";
    }

}
