/*
 * Decodes one parsed switch-protocol message and passes it to the matching static event on
 * SwitchCallback. Process compares the protocol ID against MHJSwitchProtocolType values and hands
 * the message to exactly one handler, or only logs it if no ID matches. Each handler checks the
 * protocol version and picks the payload class for that version. It calls protocol.getData to
 * decode the payload, sometimes logs the decoded fields, and then passes protocol.device and the
 * decoded object to SwitchCallback. The class keeps no state between calls, and nothing here
 * catches exceptions, so any decode failure goes to the caller of Process.
 */
package com.lanvabex.service;

import android.util.Log;

import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.entity.protocolEntity.MHJNETProtocol;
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

public class ProcessSwitch {
    private static final String TAG = "ProcessSwitch";

    /**
     * The else-if chain stops at the first ID that matches, so a message reaches at most one
     * handler. Adding a protocol means adding a branch here as well as writing its handler.
     */
    public void Process(MHJNETProtocol protocol)  {

        if(protocol.getProtocolID()== MHJSwitchProtocolType.MDPTS_LOGIN.value()){
            ProtocolLogin(protocol);
        }
        else if( protocol.getProtocolID() == MHJSwitchProtocolType.MDPTS_SWITCH_STATE_SET_TRANSFER.value() ) {
            protocolSwitchStateSet(protocol);
        }
        else if( protocol.getProtocolID() == MHJSwitchProtocolType.MDPTS_SWITCH_STATE_CHANGE_TRANSFER.value() ) {
            protocolSwitchChange(protocol);
        }
        else if(protocol.getProtocolID()==MHJSwitchProtocolType.MDPTS_RFIRLEARN.value()){
            // The learn ID goes to the finished-learning handler, which raises an event only for
            // one result type.
            protocolReirLearnSuccess(protocol);
        }
        else if(protocol.getProtocolID()==MHJSwitchProtocolType.MDPTS_RFIRTRANSMIT.value()){
            protocolReirTransmitSuccess(protocol);
        }
        else if(protocol.getProtocolID()==MHJSwitchProtocolType.MDPTS_SYSTEM_UPDATE_TRANSFER.value()){
            protocolDeviceUpdate(protocol);
        }
        else if(protocol.getProtocolID()==MHJSwitchProtocolType.MDPTS_UPINLESS_SETUP_TRANSFER.value()){
            protocolUpinlessSetup(protocol);
        }
        else if(protocol.getProtocolID()==MHJSwitchProtocolType.MDPTS_VIRTUAL_KEY_DEFINE_SYNC_TRANSFER.value()){
            protocolVirtualSwitchDataSync(protocol);
        }
        else if(protocol.getProtocolID()==MHJSwitchProtocolType.MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER.value()){
            protocolDeviceEventTagetParameter(protocol);
        }
        else if(protocol.getProtocolID()==MHJSwitchProtocolType.MDPTS_RFIR_VIRTUAL_KEY_SYNC_TRANSFER.value()){
            protocolRfirVirtualKeyDefineSync(protocol);
        }
        else if(protocol.getProtocolID()==MHJSwitchProtocolType.MDPTS_CC1101_CONFIG_MODE.value()){
            // This ID and the next have the same body, so both payloads are decoded as
            // MDPTS_CC1101_BIND_START_V1.
            protocolGetCc1101DeviceId(protocol);
        }
        else if(protocol.getProtocolID()==MHJSwitchProtocolType.MDPTS_THREE_WIFI_PARAMS_SAVE_TO_FLASH.value()){
            // The Wi-Fi parameter save ID shares the bind-start decoding and event with the CC1101
            // config mode branch above.
            protocolGetSwitchWifiInfo(protocol);
        }
        else {
            // For an unknown ID, the only result is this log line. No callback fires, so the
            // device's message is dropped.
            Log.i(TAG, "Process: " + String.format(" 未处理的协议！%d", protocol.getProtocolID().intValue()));
        }
    }

    /**
     * 处理者开关状态变化协议
     */
    private void protocolSwitchChange(MHJNETProtocol protocol) {
        // Version 1 raises the state-change event. Version 2 is decoded with its own class but
        // raises the state-set event. Any other version is logged as an error with no callback.
        if( protocol.getVer() == 1 ) {
            MDPTS_SWITCH_STATE_CHANGE_SEND_V1 data = protocol.getData(MDPTS_SWITCH_STATE_CHANGE_SEND_V1.class);

            SwitchCallback.eventSwitchStateChange(protocol.device, data);

        } else if( protocol.getVer() == 2 ) {
            MDPTS_SWITCH_STATE_CHANGE_SEND_V2 data = protocol.getData(MDPTS_SWITCH_STATE_CHANGE_SEND_V2.class);

            // Listeners get version 2 change messages through eventSwitchStateSet, so they must
            // handle this payload type there.
            SwitchCallback.eventSwitchStateSet(protocol.device, data);
        } else {
            Log.e(TAG, "protocolSwitchChange: ");
        }
    }

    /**
     * 处理者开关状态设置协议
     */
    private void protocolSwitchStateSet(MHJNETProtocol protocol) {
        Log.i(TAG, "protocolSwitchStateSet: ");
        // Each of versions 1 to 3 has its own payload class and its own eventSwitchStateSet
        // overload. Versions below 1 or above 3 are only logged.
        if( protocol.getVer() == 1 ) {
            MDPTS_SWITCH_STATE_SET_RESPONSE_V1 data = protocol.getData(MDPTS_SWITCH_STATE_SET_RESPONSE_V1.class);
            // The log names the device that sent the command, taken from the payload's send mark,
            // and the target device from the topic. Version 1 identifies the switch by number, for
            // example "A 操作 设备 B 开关 2 新状态 1".
            Log.i(TAG, "protocolSwitchStateSet: " +
                    String.format("%s 操作 设备 %s 开关 %d 新状态 %d",
                            data.getSendMark().getStrDeviceID(),
                            protocol.device.getStrDeviceID(),
                            data.getSwitchNumber().intValue(),
                            data.getNewState().intValue()) );

            SwitchCallback.eventSwitchStateSet(protocol.device, data);

        } else if( protocol.getVer() == 2 ) {
            // Version 2 identifies the target by key definition instead of switch number, as its
            // log line shows.
            MDPTS_SWITCH_STATE_SET_V2 data = protocol.getData(MDPTS_SWITCH_STATE_SET_V2.class);
            Log.i(TAG, "protocolSwitchStateSet: " +
                    String.format("%s 操作 设备 %s 键定义 %d 新状态 %d",
                            data.getSendMark().getStrDeviceID(),
                            protocol.device.getStrDeviceID(),
                            data.getKeydefine().intValue(),
                            data.getNewState().intValue()) );

            SwitchCallback.eventSwitchStateSet(protocol.device, data);

        } else if ( protocol.getVer() == 3 ) {
            // Version 3 is forwarded with no log line.
            MDPTS_SWITCH_STATE_SET_V3 data = protocol.getData(MDPTS_SWITCH_STATE_SET_V3.class);

            SwitchCallback.eventSwitchStateSet(protocol.device, data);

        } else {
            Log.e(TAG, "protocolSwitchStateSet: ");
        }
    }

    /**
     * 处理开关登陆协议
     */
    private void ProtocolLogin(MHJNETProtocol protocol) {
        Log.i(TAG, "ProtocolLogin: 接收到登录协议！");
        // Version 1 uses the V1 payload and eventSwitchLogin. Every version from 2 upward,
        // including ones not yet defined, is decoded as V2 and sent to eventSwitchLoginV2.
        // Versions below 1 are only logged.
        if( protocol.getVer() == 1 ) {
            MDPTS_LOGIN_SEND_V1 data = protocol.getData(MDPTS_LOGIN_SEND_V1.class);
            Log.i(TAG, "ProtocolLogin: " +
                    String.format("客户端登录： %s 地址：%d.%d.%d.%d",
                            protocol.device.getStrDeviceID(),
                            data.getIp()[0].intValue(), data.getIp()[1].intValue(),data.getIp()[2].intValue(),data.getIp()[3].intValue()) );

            SwitchCallback.eventSwitchLogin(protocol.device, data);

        } else if ( protocol.getVer() >= 2 ) {
            MDPTS_LOGIN_SEND_V2 data = protocol.getData(MDPTS_LOGIN_SEND_V2.class);
            Log.i(TAG, "ProtocolLogin: " +
                    String.format("客户端登录： %s 地址：%d.%d.%d.%d",
                            protocol.device.getStrDeviceID(),
                            data.getIp()[0].intValue(), data.getIp()[1].intValue(),data.getIp()[2].intValue(),data.getIp()[3].intValue()) );

            SwitchCallback.eventSwitchLoginV2(protocol.device, data);

        } else {
            Log.e(TAG, "ProtocolLogin: ");
        }

    }

    /**
     * Decodes a learning-in-progress response for any version of 1 or more and raises
     * eventReirLearn. Lower versions are only logged.
     */
    private static void protocolReirLearn(MHJNETProtocol protocol){
        Log.i(TAG, "protocolReirLearn: "+"接收到红外模块正在学习协议");
        if(protocol.getVer()>=1){
            MDPTS_RFIRLEARN_RESPONSE_V1 data  = protocol.getData(MDPTS_RFIRLEARN_RESPONSE_V1.class);
            Log.i(TAG, "protocolReirLearn: "+String.format("%s :"+"正在学习",protocol.device.getStrDeviceID()));
            SwitchCallback.eventReirLearn(protocol.device,data);
        }else {
            Log.i(TAG, "protocolReirLearn: ");
        }
    }

    // 仅在类型为 1 时通知学习成功
    private static void protocolReirLearnSuccess(MHJNETProtocol protocol){
        Log.i(TAG, "protocolReirLearnSuccess: "+"接收到红外模块学习成功协议");
        if(protocol.getVer()>=1){
            MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1 data  = protocol.getData(MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1.class);
            // A type value other than 1 ends the method with no callback and no log line.
            if( data.getType().intValue() == 1 ) {
                Log.i(TAG, "protocolReirLearnSuccess: " + String.format("%s :" + "学习成功", protocol.device.getStrDeviceID()));
                SwitchCallback.eventReirLearnSuccess(protocol.device, data);
            }
        }else {
            Log.i(TAG, "protocolReirLearnSuccess: ");
        }
    }

    /**
     * For version 1 or more, decodes the transmit-finished response and raises
     * eventReirTransmitSuccess. Other versions are only logged.
     */
    private static void protocolReirTransmitSuccess(MHJNETProtocol protocol){
        Log.i(TAG, "protocolReirTransmitSuccess: "+"接收到红外模块学习成功协议");
        if(protocol.getVer()>=1){
            MDPTS_RFIRTRANSMIT_RESPONSE_FINISHED_V1 data  = protocol.getData(MDPTS_RFIRTRANSMIT_RESPONSE_FINISHED_V1.class);
            Log.i(TAG, "protocolReirTransmitSuccess: "+String.format("%s :"+"红外发射成功",protocol.device.getStrDeviceID()));
            SwitchCallback.eventReirTransmitSuccess(protocol.device,data);
        }else {
            Log.i(TAG, "protocolReirTransmitSuccess: ");
        }
    }

    /**
     * For version 1 or more, decodes the system update response and raises eventDeviceUpdate.
     * Other versions are only logged.
     */
    private static void protocolDeviceUpdate(MHJNETProtocol protocol){
        Log.i(TAG, "protocolDeviceUpdate: "+"接收到设备更新成功协议");
        if(protocol.getVer()>=1){
            MDPTS_SYSTEM_UPDATE_RESPONSE_V1 data  = protocol.getData(MDPTS_SYSTEM_UPDATE_RESPONSE_V1.class);
            Log.i(TAG, "protocolDeviceUpdate: "+String.format("%s :"+"设备更新成功",protocol.device.getStrDeviceID()));
            SwitchCallback.eventDeviceUpdate(protocol.device,data);
        }else {
            Log.i(TAG, "protocolDeviceUpdate: ");
        }
    }

    /**
     * For version 1 or more, decodes the upinless setup response and raises eventUpinlessSetup.
     * Other versions are only logged.
     */
    public static void protocolUpinlessSetup(MHJNETProtocol protocol){
        Log.i(TAG, "protocolUpinlessSetup: "+"接收到解除绑定成功协议");
        if(protocol.getVer()>=1){
            MDPTS_UPINLESS_SETUP_RESPONSE_V1 data  = protocol.getData(MDPTS_UPINLESS_SETUP_RESPONSE_V1.class);
            Log.i(TAG, "protocolUpinlessSetup: "+String.format("%s :"+"解除绑定成功",protocol.device.getStrDeviceID()));
            SwitchCallback.eventUpinlessSetup(protocol.device,data);
        }else {
            Log.i(TAG, "protocolUpinlessSetup: ");
        }
    }

    /**
     * For version 1 or more, decodes the virtual key define sync response and raises
     * eventVirtualSwitchDataSync. Other versions are only logged.
     */
    public static void protocolVirtualSwitchDataSync(MHJNETProtocol protocol){
        Log.i(TAG, "protocolVirtualSwitchDataSync: "+"虚拟按键数据同步成功");
        if(protocol.getVer()>=1){
            MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_RESPONSE data  = protocol.getData(MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_RESPONSE.class);
            Log.i(TAG, "protocolVirtualSwitchDataSync: "+String.format("%s :"+"虚拟按键数据同步成功",protocol.device.getStrDeviceID()));
            SwitchCallback.eventVirtualSwitchDataSync(protocol.device,data);
        }else {
            Log.i(TAG, "protocolVirtualSwitchDataSync: ");
        }
    }

    /**
     * For version 1 or more, decodes the event-trigger parameter set response and raises
     * eventDeviceEventTagetParameter. Other versions are only logged.
     */
    public static void protocolDeviceEventTagetParameter(MHJNETProtocol protocol){
        Log.i(TAG, "protocolDeviceEventTagetParameter: "+"按键事件触发参数设置");
        if(protocol.getVer()>=1){
            MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER_RESPONSE_V1 data  = protocol.getData(MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER_RESPONSE_V1.class);
            Log.i(TAG, "protocolDeviceEventTagetParameter: "+String.format("%s :"+"按键事件触发参数设置",protocol.device.getStrDeviceID()));
            SwitchCallback.eventDeviceEventTagetParameter(protocol.device,data);
        }else {
            Log.i(TAG, "protocolReirTransmitSuccess: ");
        }
    }

    /**
     * For version 1 or more, decodes the RF/IR virtual key sync response and raises
     * eventRfirVirtualKeyDefineSync. Other versions are only logged.
     */
    public static void protocolRfirVirtualKeyDefineSync(MHJNETProtocol protocol){
        Log.i(TAG, "RfirVirtualKeyDefineSync: "+"红外转发器的虚拟键设置");
        if(protocol.getVer()>=1){
            MDPTS_RFIR_VIRTUAL_KEY_SYNC_RESPONSE_V1 data  = protocol.getData(MDPTS_RFIR_VIRTUAL_KEY_SYNC_RESPONSE_V1.class);
            Log.i(TAG, "RfirVirtualKeyDefineSync: "+String.format("%s :"+"设置红外转发器的虚拟键",protocol.device.getStrDeviceID()));
            SwitchCallback.eventRfirVirtualKeyDefineSync(protocol.device,data);
        }else {
            Log.i(TAG, "RfirVirtualKeyDefineSync: ");
        }
    }

    /**
     * For version 1 or more, decodes the bind-start payload and raises eventGetCc1101DeviceId.
     * Other versions are only logged.
     */
    public static void protocolGetCc1101DeviceId(MHJNETProtocol protocol){
        Log.i(TAG, "GetCc1101DeviceId: "+"转发器发送开关的设备码给app");
        if(protocol.getVer()>=1){
            MDPTS_CC1101_BIND_START_V1 data  = protocol.getData(MDPTS_CC1101_BIND_START_V1.class);
            Log.i(TAG, "GetCc1101DeviceId: "+String.format("转发器发送开关%s :"+"的设备码给app",protocol.device.getStrDeviceID()));
            SwitchCallback.eventGetCc1101DeviceId(protocol.device,data);
        }else {
            Log.i(TAG, "GetCc1101DeviceId: ");
        }
    }

    //CC1101设备状态查询协议
    public static void protocolCC1101RecvDevinfoStatusResponse(MHJNETProtocol protocol){
        Log.i(TAG, "GetCc1101DeviceId: "+"转发器发送开关的设备码给app");
        // For version 1 or more, decodes the transponder CC1101 receive payload and raises
        // eventCC1101RecvDevinfoStatusResponse. Other versions are only logged.
        if(protocol.getVer()>=1){
            MDPTS_TRANSPONDER_CC1101_RECV_SERCURITY_SEND_V1 data  = protocol.getData(MDPTS_TRANSPONDER_CC1101_RECV_SERCURITY_SEND_V1.class);
            Log.i(TAG, "GetCc1101DeviceId: "+String.format("转发器发送开关%s :"+"的设备码给app",protocol.device.getStrDeviceID()));
            SwitchCallback.eventCC1101RecvDevinfoStatusResponse(protocol.device,data);
        }else {
            Log.i(TAG, "GetCc1101DeviceId: ");

        }
    }

    // 获取开关wifi params
    public static void protocolGetSwitchWifiInfo(MHJNETProtocol protocol){
        Log.i(TAG, "GetSwitchWifiInfo: "+"转发器发送开关的设备码给app");
        if(protocol.getVer()>=1){
            // This payload is reported through the same eventGetCc1101DeviceId call as the
            // config-mode ID. Listeners get no separate callback telling them which protocol ID
            // produced it.
            MDPTS_CC1101_BIND_START_V1 data  = protocol.getData(MDPTS_CC1101_BIND_START_V1.class);
            Log.i(TAG, "GetSwitchWifiInfo: "+String.format("8266响应%sWIFI信息存储是否成功 :"+"的设备码给app",protocol.device.getStrDeviceID()));
            SwitchCallback.eventGetCc1101DeviceId(protocol.device,data);
        }else {
            Log.i(TAG, "GetSwitchWifiInfo: ");
        }
    }

}
