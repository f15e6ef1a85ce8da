package com.lanvabex.service;

import android.util.Log;

import com.lanvabex.common.mqttDefine;
import com.lanvabex.common.uint32_t;
import com.lanvabex.deviceTypeDefine.MHJProtocolType;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.lanvabex.entity.protocolEntity.MHJNETProtocol;

import java.nio.ByteBuffer;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttMessageService {
    public static final String TAG = "MqttMessageService";

    /**
     * Assumes the topic has at least three '/'-separated segments: root, client type and action.
     */
    public void OnMessage(String topic, MqttMessage message) {
        // 根topic
        String[] rootStrings = topic.split("/");
        String top = rootStrings[0];
        // 客户端类型
        String clientType = rootStrings[1];
        // 动作 pub sub
        String action = rootStrings[2];

        Log.d("OnMessage","root = " + top +  "clientType = " + clientType + "action = " + action );
        if (top.equals(mqttDefine.TopicRoot)) {
            if (clientType.equals(mqttDefine.TopicDevice) ) {

                if( action.equals(mqttDefine.Pub) ) {
                    // Retained messages are skipped, so a state the broker replays on subscribe
                    // does not fire device callbacks again.
                    if ( !message.isRetained() ) {
                        OnDevicePubMessage(topic, message.getPayload());
                    }
                }
            }
        }

    }

    public void OnWillMessage(String topic, byte[] payload ) {

    }

    public void OnDevicePubMessage(String topic,byte[] payload ){
        // 根topic
        String[] rootStrings = topic.split("/");
        // Segments 3 to 5 are mac, protocol ID and version; topics with fewer than six segments,
        // and payloads shorter than the 4 time bytes, are only logged.
        if( rootStrings.length >= 6 && payload.length >= 4 ) {
            Log.i(TAG,"来自设备的消息：" + topic);
            String mac = rootStrings[3];
            String strProtocolID = rootStrings[4];
            String strVer = rootStrings[5];

            // Copy and flip so reading starts at the first payload byte.
            ByteBuffer byteBuffer = ByteBuffer.allocate(payload.length);
            byteBuffer.put(payload);
            byteBuffer.flip();

            MHJNETProtocol protocol = new MHJNETProtocol();
            // Every message on this path is treated as a switch protocol, whatever the topic
            // holds.
            protocol.setProtocolType(MHJProtocolType.MPT_SWITCH.value());
            protocol.setDevice(new MhjDeviceBaseMark(mac));
            // ID and version are parsed as ints and cut to their low 8 bits, so values up to 255
            // are accepted.
            protocol.setProtocolID((byte) Integer.parseInt(strProtocolID));
            protocol.setVer((byte) Integer.parseInt(strVer));

            // The first 4 bytes are the time. The buffer handed to setData is positioned at
            // offset 4.
            byte[] bytes = new byte[4];
            byteBuffer.get(bytes);
            protocol.setTime(uint32_t.parseByte(bytes));
            protocol.setData(byteBuffer);

            ProcessSwitch processSwitch = new ProcessSwitch();

            // Handler exceptions are logged and dropped so they do not reach the caller.
            try {
                processSwitch.Process(protocol);
            }
            catch (Exception e) {
                Log.e(TAG, "OnDevicePubMessage: 消息处理异常",e);
            }
            return ;
        }
        else {
            Log.w(TAG, "OnDevicePubMessage: " + topic);
        }

    }
}
