/*
 * Turns switch-device protocol responses into local Android broadcasts. Each event method that has
 * a body reads the context from the shared weak reference, copies the device ID from the mark and
 * the response fields into a Bundle, and sends it through MhjCommonTools.sendBroadcast under an
 * action string. setCallbackContext must run before any such method, because each one dereferences
 * weakReference directly. If the context has been collected, the event is dropped. Some state
 * handlers also record the answered key in CheckMessageTimeTool, and they resolve a scene child by
 * keydefine or switch number before filling the bundle.
 */
package com.lanvabex.service;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.lanvabex.common.CheckMessageTimeTool;
import com.lanvabex.common.MhjCommonTools;
import com.lanvabex.common.uint16_t;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.lanvabex.entity.def.ChannelNumberType;
import com.lanvabex.entity.def.TimersetresultsType;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_CC1101_BIND_START_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_LOGIN_SEND_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_LOGIN_SEND_V2;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_RFIRLEARN_RESPONSE_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_RFIRTRANSMIT_RESPONSE_FINISHED_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_RFIR_VIRTUAL_KEY_SYNC_RESPONSE_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER_RESPONSE_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SWITCH_STATE_CHANGE_SEND_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SWITCH_STATE_CHANGE_SEND_V2;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SWITCH_STATE_SET_RESPONSE_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SWITCH_STATE_SET_V2;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SWITCH_STATE_SET_V3;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SYSTEM_UPDATE_RESPONSE_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_TRANSPONDER_CC1101_RECV_SERCURITY_SEND_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_UPINLESS_SETUP_RESPONSE_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_RESPONSE;
import com.lanvabex.v2.entity.MhjSceneChild;

import java.lang.ref.WeakReference;

/**
 * All state is static, so one context and one listener are shared by every caller in the process.
 */
public class SwitchCallback {

    private static final String TAG = "SwitchCallback";

    /**
     * Holding the context weakly means this static field does not keep it alive. The field stays
     * null until setCallbackContext is first called.
     */
    private static WeakReference<Context> weakReference;
    /**
     * Listener stored by setCallback. Being static, a later call replaces the earlier listener.
     */
    private static ISwitchCallback cb;


    public static void setCallback(ISwitchCallback cb) {
        SwitchCallback.cb = cb;
    }

    /**
     * 设置回调上下文
     */
    public static void setCallbackContext(Context context) {
        // Each call replaces the previous reference, so only the most recent context receives
        // broadcasts.
        weakReference = new WeakReference<Context>(context);
    }

    /**
     * 获取回调上下文
     */
    public static Context getCallbackContext() {

        // Returns null once the context has been collected. The reference itself must already have
        // been set by setCallbackContext.
        return weakReference.get();
    }

    //上线回调
    public static void eventSwitchLogin(MhjDeviceBaseMark mark, MDPTS_LOGIN_SEND_V1 response) {
        // Packs the device ID and the reported build time under the "device_go_line" action. The
        // V2 overload below sends an identical bundle, so receivers cannot tell the login versions
        // apart.
        Bundle bundle = new Bundle();
        bundle.putString("device", mark.getStrDeviceID());
        bundle.putString("buildTime", response.getBuildTime());
        // The bundle is filled before this check, so with a collected context the work is
        // discarded and nothing is sent.
        Context context = weakReference.get();
        if (context != null) {
            MhjCommonTools.sendBroadcast(context, "device_go_line", bundle);
        }
    }

    //上线回调
    public static void eventSwitchLoginV2(MhjDeviceBaseMark mark, MDPTS_LOGIN_SEND_V2 response) {
        // Same bundle and action as the V1 login, with the build time read from the V2 payload.
        Bundle bundle = new Bundle();
        bundle.putString("device", mark.getStrDeviceID());
        bundle.putString("buildTime", response.getBuildTime());
        Context context = weakReference.get();
        if (context != null) {
            MhjCommonTools.sendBroadcast(context, "device_go_line", bundle);
        }
    }

    /**
     * The V1 set response carries the key ID and switch number itself, so no child lookup is
     * needed here.
     */
    public static void eventSwitchStateSet(MhjDeviceBaseMark mark, MDPTS_SWITCH_STATE_SET_RESPONSE_V1 response) {
        Context context = weakReference.get();
        if (context != null) {
            Bundle bundle = new Bundle();

            // Marks this key ID as answered in CheckMessageTimeTool before broadcasting.
            CheckMessageTimeTool.getTool(context).addResponse(response.getKeyID().intValue());

            bundle.putString("device", mark.getStrDeviceID());
            // Here childid and switch_num come straight from the response. In the V2 and V3
            // overloads, childid is the child record's ID and switch_num is the child's keyid, so
            // the same keys are filled from different sources depending on the version.
            bundle.putInt("childid", response.getKeyID().intValue());
            bundle.putInt("state", response.getNewState().intValue());
            bundle.putInt("switch_num", response.getSwitchNumber().intValue());
            Log.d("开关状态设置", mark.getStrDeviceID() + "--开关状态设置" + response.getNewState());
            MhjCommonTools.sendBroadcast(context, "device_response_set_switch_state", bundle);
        }
    }

    public static void eventSwitchStateSet(MhjDeviceBaseMark mark, MDPTS_SWITCH_STATE_SET_V2 response) {
        Context context = weakReference.get();
        if (context != null) {
            Bundle bundle = new Bundle();

            // The V2 response names the key only by its keydefine, so the scene child is looked up
            // for this device. The code expects that lookup to return a child, since child is used
            // directly.
            MhjSceneChild child = CheckMessageTimeTool.getTool(context).getChildByKeydefine(mark.getStrDeviceID(), response.getKeydefine().intValue());
            // addResponse gets the child's keyid, the same value that is later sent as switch_num.
            CheckMessageTimeTool.getTool(context).addResponse(child.getKeyid());
            bundle.putString("device", mark.getStrDeviceID());
            bundle.putInt("childid", child.getId());
            bundle.putInt("state", response.getNewState().intValue());
            bundle.putInt("switch_num", child.getKeyid());
            Log.d("开关状态设置", child.getName() + "--开关状态设置" + response.getNewState());
            MhjCommonTools.sendBroadcast(context, "device_response_set_switch_state", bundle);
        }
    }

    public static void eventSwitchStateSet(MhjDeviceBaseMark mark, MDPTS_SWITCH_STATE_SET_V3 response) {
        Context context = weakReference.get();
        if (context != null) {
            Bundle bundle = new Bundle();

            // V3 identifies the key by switch number instead of keydefine, and then fills the
            // bundle the same way as V2.
            MhjSceneChild child = CheckMessageTimeTool.getTool(context).getChildBySwitchNumber(mark.getStrDeviceID(), response.getSwitchNumber().intValue());
            CheckMessageTimeTool.getTool(context).addResponse(child.getKeyid());
            bundle.putString("device", mark.getStrDeviceID());
            bundle.putInt("childid", child.getId());
            bundle.putInt("state", response.getNewState().intValue());
            bundle.putInt("switch_num", child.getKeyid());
            Log.d("开关状态设置", child.getName()+ "--开关状态设置" + response.getNewState());
            MhjCommonTools.sendBroadcast(context, "device_response_set_switch_state", bundle);
        }
    }

    /**
     * Handles a change notification but broadcasts under the same set-state action. Unlike the
     * set-response overloads, it makes no addResponse call.
     */
    public static void eventSwitchStateSet(MhjDeviceBaseMark mark, MDPTS_SWITCH_STATE_CHANGE_SEND_V2 response) {
        Context context = weakReference.get();
        if (context != null) {
            Bundle bundle = new Bundle();
            // The child is resolved by keydefine as in the V2 set response, so childid and
            // switch_num follow the same rule.
            MhjSceneChild child = CheckMessageTimeTool.getTool(context).getChildByKeydefine(mark.getStrDeviceID(), response.getKeyDefine().intValue());
            bundle.putString("device", mark.getStrDeviceID());
            bundle.putInt("childid", child.getId());
            bundle.putInt("state", response.getNewState().intValue());
            bundle.putInt("switch_num", child.getKeyid());
            Log.d("开关状态改变", "开关状态改变" + child.getId() + "child.getState" + response.getNewState());
            MhjCommonTools.sendBroadcast(context, "device_response_set_switch_state", bundle);
        }
    }

    //开关状态改变
    public static void eventSwitchStateChange(MhjDeviceBaseMark mark, MDPTS_SWITCH_STATE_CHANGE_SEND_V1 response) {
        // Builds the same bundle shape as the V1 set response but records no response in
        // CheckMessageTimeTool.
        Context context = weakReference.get();
        if (context != null) {
            Bundle bundle = new Bundle();
            bundle.putString("device", mark.getStrDeviceID());
            bundle.putInt("childid", response.getKeyID().intValue());
            bundle.putInt("state", response.getNewState().intValue());
            bundle.putInt("switch_num", response.getSwitchNumber().intValue());

            Log.d("开关状态改变", "开关状态改变" + response.getSwitchNumber());
            MhjCommonTools.sendBroadcast(context, "device_response_set_switch_state", bundle);
        }
    }

    //开关进入学习 结束
    public static void eventReirLearn(MhjDeviceBaseMark mark, MDPTS_RFIRLEARN_RESPONSE_V1 response) {
    }

    //开关学习成功
    public static void eventReirLearnSuccess(MhjDeviceBaseMark mark, MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1 response) {
        // Unpacks the learned RF/IR data from 16-bit words into one int per byte and broadcasts it
        // with its type and version.
        Context context = weakReference.get();
        if (context == null) {
            return;
        }
        uint16_t[] dataArrayResponse = response.getData();
        // Clamps the reported length to the range 0 to twice the word count, so the array always
        // fits the words available. With 3 words, a length of 5 gives 5, a length of 10 gives 6,
        // and a length of -1 gives 0.
        int dataLength = Math.max(0, Math.min(response.getLength().intValue(), dataArrayResponse.length * 2));
        int[] dataArray = new int[dataLength];

        // 每个16位数据拆成低字节、高字节两个元素
        for (int i = 0; i < dataArrayResponse.length && i * 2 < dataArray.length; i++) {
            // Bytes go low byte first. For example, a word of 0x1234 gives dataArray[i*2] = 0x34
            // and dataArray[i*2+1] = 0x12. The loop stops once i*2 reaches the clamped length.
            int start = dataArrayResponse[i].intValue();
            dataArray[i * 2] = start & 0x00ff;
            // With an odd length, the last word contributes only its low byte. For a length of 5
            // with 3 words, indices 0 to 4 are filled and the third word's high byte is left out.
            if (i * 2 + 1 < dataArray.length) {
                dataArray[i * 2 + 1] = start >> 8;
            }
        }


        Bundle bundle = new Bundle();
        bundle.putString("device", mark.getStrDeviceID());
        bundle.putInt("type", response.getDataType().intValue());
        bundle.putInt("ver", response.getVer().intValue());
        // Sends the raw reported length, not the clamped one, so it can differ from
        // dataArray.length.
        bundle.putInt("length", response.getLength().intValue());
        bundle.putIntArray("dataArray", dataArray);
        MhjCommonTools.sendBroadcast(context, "device_switch_rfir_learn", bundle);

    }

    //开关转发完成
    public static void eventReirTransmitSuccess(MhjDeviceBaseMark mark, MDPTS_RFIRTRANSMIT_RESPONSE_FINISHED_V1 response) {

        // A transmit-finished response broadcasts only type, version and length, with no payload.
        Context context = weakReference.get();
        if (context == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("device", mark.getStrDeviceID());
        bundle.putInt("type", response.getDataType().intValue());
        bundle.putInt("ver", response.getVer().intValue());
        bundle.putInt("length", response.getLength().intValue());
        MhjCommonTools.sendBroadcast(context, "device_switch_rfiremission", bundle);
    }

    //设备开始更新
    public static void eventDeviceUpdate(MhjDeviceBaseMark mark, MDPTS_SYSTEM_UPDATE_RESPONSE_V1 response) {
        // The "accept" flag reflects whether the device reports that the update has started.
        Context context = weakReference.get();
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("device", mark.getStrDeviceID());
        bundle.putBoolean("accept", response.getIsStart());
        MhjCommonTools.sendBroadcast(context, "server_response_device_system_update", bundle);
    }

    //设备免拆更新
    public static void eventUpinlessSetup(MhjDeviceBaseMark mark, MDPTS_UPINLESS_SETUP_RESPONSE_V1 response) {
        // The "accept" flag carries the response's isOk value for the upinless setup.
        Context context = weakReference.get();
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("device", mark.getStrDeviceID());
        bundle.putBoolean("accept", response.getIsOk());
        MhjCommonTools.sendBroadcast(context, "device_upiness_setup", bundle);
    }

    public static void eventVirtualSwitchDataSync(MhjDeviceBaseMark mark, MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_RESPONSE response) {
        // Forwards the sync position (index and count) with the virtual key update time.
        Context context = weakReference.get();
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("device", mark.getStrDeviceID());
        bundle.putInt("index", response.getIndex().intValue());
        bundle.putInt("count", response.getCount().intValue());
        // The update time is put as a long, so receivers must read it with getLong.
        bundle.putLong("virtualkeyupdatetime", response.getVirtualKeyUpdateTime().longValue());


        MhjCommonTools.sendBroadcast(context, "device_response_set_virtual_switch_data_sync", bundle);
    }

    /**
     * 事件目标参数
     */
    public static void eventDeviceEventTagetParameter(MhjDeviceBaseMark mark, MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER_RESPONSE_V1 response) {
        // Forwards the event ID, target switch number and result code. The result code also
        // selects the action.
        Context context = weakReference.get();
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("device", mark.getStrDeviceID());
        bundle.putInt("eventid", response.getEventId().intValue());
        bundle.putInt("tragetswicthnumber", response.getTragetSwicthNumber().intValue());
        bundle.putInt("resultsnumber", response.getResultsNumber().intValue());

        // Only TIMERS_DELETE_SUCESS goes to the delete action. Any other result, success or
        // failure, goes to the general target-parameter action, and the bundle is identical in
        // both cases.
        if (response.getResultsNumber().intValue() == TimersetresultsType.TIMERS_DELETE_SUCESS.getValue()) {
            MhjCommonTools.sendBroadcast(context, "device_event_delete_tragetparameter", bundle);
        } else {
            MhjCommonTools.sendBroadcast(context, "device_event_tragetparameter", bundle);
        }

    }

    /**
     * 获取CC1101设备ID
     */
    public static void eventGetCc1101DeviceId(MhjDeviceBaseMark mark, MDPTS_CC1101_BIND_START_V1 response) {
        // Broadcasts a request for the CC1101 device ID, but only for bind responses on the
        // config-mode channel.
        Context context = weakReference.get();
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("device", mark.getStrDeviceID());
        // Responses on any other channel send nothing, and the bundle built above is discarded.
        if (response.getChannelNumber().intValue() == ChannelNumberType.CONFIG_MODE.getValue()) {

            MhjCommonTools.sendBroadcast(context, "action_get_cc1101_device_id", bundle);
        }
    }

    /**
     * 获取信通设备监控状态
     */
    public static void eventCC1101RecvDevinfoStatusResponse(MhjDeviceBaseMark mark, MDPTS_TRANSPONDER_CC1101_RECV_SERCURITY_SEND_V1 response) {
        // Forwards the ok flag and the channel number of a CC1101 receive status response.
        Context context = weakReference.get();
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("device", mark.getStrDeviceID());
        bundle.putBoolean("isok", response.getOk());
        bundle.putInt("channel_number", response.getChannelNumber().intValue());
        MhjCommonTools.sendBroadcast(context, "action_cc1101_recv_devinfo_status_response", bundle);
    }

    /**
     * 同步信通虚拟按键信息
     */
    public static void eventRfirVirtualKeyDefineSync(MhjDeviceBaseMark mark, MDPTS_RFIR_VIRTUAL_KEY_SYNC_RESPONSE_V1 response) {

    }

}
