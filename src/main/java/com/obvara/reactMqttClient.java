/*
 * Bridges React Native to an MQTT client that exchanges binary protocol messages with devices.
 * initClient sets the broker address and credentials. startConnect connects with this module as
 * the MQTT callback and reports the result as onConnected or onConnectionLost. sendProtocol
 * publishes a 4-byte timestamp followed by the JS bytes to a topic built from device, protocol id
 * and version. Incoming device publications are split into header fields and data and emitted to
 * JS as onDeviceMessage.
 */
package com.obvara;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.common.mqttDefine;
import com.lanvabex.common.uint32_t;
import com.lanvabex.deviceTypeDefine.MHJProtocolType;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.lanvabex.entity.protocolEntity.MHJNETProtocol;
import com.obvara.mqtt.MHJMqttClient;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class reactMqttClient extends ReactContextBaseJavaModule implements MqttCallback {

    private final String TAG = reactMqttClient.class.getSimpleName();
    private MHJMqttClient mqttclient;
    private boolean startConnect = false;//是否已主动发起连接
    private MhjDeviceBaseMark userMark = null;
    /**
     * The MQTT client is created once per module; initClient must run before startConnect so
     * address and credentials are set.
     */
    public reactMqttClient(ReactApplicationContext reactContext) {
        super(reactContext);

        mqttclient = new MHJMqttClient();
    }

    @Override
    public String getName() {
        return "reactMqttClient";
    }

    @ReactMethod
    public void initClient(String host, int port, String usermark,String usertoken){
        Log.d(TAG, "initClient: host="+host+" port="+port+" usermark="+usermark );
        userMark = new MhjDeviceBaseMark(usermark);
        mqttclient.setConnectAddress(host, port);
        mqttclient.setUsermarkPassword(usermark,usertoken);
    }

    @ReactMethod
    public void startConnect(){
        Log.d(TAG, "startConnect: " );
        startConnect = true;
        // The boolean from startConnect picks which event JS receives.
        if (mqttclient.startConnect(this)) {
            sendEvent(getReactApplicationContext(),"onConnected", null);
        } else {
            sendEvent(getReactApplicationContext(),"onConnectionLost", null);
        }
    }

    @ReactMethod
    public void disconnect(){
        Log.d(TAG, "disconnect: " );
        startConnect = false;
        mqttclient.disconnect();
    }

    @ReactMethod
    public void isConnect(Promise promise){
        // Resolves with the client's current connection state as a boolean.
        promise.resolve(mqttclient.isConnect());
    }
    /*
     *device     string
     * protocolId int
     * * Protocol 中定义的协议
     * protocolVer int
     * * Protocol 中定义的该协议的版本
     * data number[]
     * * 二进制数组，将发送给设备
     */
    @ReactMethod
    public void sendProtocol(String device, int protocolId, int protocolVer, ReadableArray data1){
        // For device "abc", protocol 3, version 1 the topic is DeviceSubTopicRoot followed by
        // "abc/3/1"; Locale.US keeps the digits ASCII.
        String topic = String.format(Locale.US,"%s%s/%d/%d",
                mqttDefine.DeviceSubTopicRoot,// 设备订阅主题
                device, //设备号
                protocolId,  //协议类型
                protocolVer); //协议版本
        Log.i(TAG, "sendProtocol: "+topic);
        // Seconds since the epoch, carried as an unsigned 32-bit value in the payload header.
        long seconds = System.currentTimeMillis()/1000;
        uint32_t time = new uint32_t(seconds);
        byte[] data = new byte[data1.size()];

        for (int i = 0; i < data1.size(); i++) {
            // Only the low 8 bits of each JS number are kept: 255 becomes 0xff and 256 becomes
            // 0x00.
            data[i] = (byte) data1.getInt(i);
        }

        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Hex dump, only for the debug log.
            sb.append(String.format("%02x ", b & 0xff));
        }

        byte[] timeBytes = time.getBytes();
        Log.d(TAG, String.format("sendProtocol: %02x %02x %02x %02x %s", timeBytes[0],timeBytes[1],timeBytes[2],timeBytes[3], sb.toString()));
        // Payload is the 4 time bytes then the data; the flip sets position 0 and limit 4 + n so
        // publish sends exactly those bytes.
        ByteBuffer buf = ByteBuffer.allocate(data.length + 4);
        buf.put(time.getBytes());
        buf.put(data);
        ((Buffer) buf).flip();
        mqttclient.publish(topic, buf);
    }


    /**
     * Returns the protocol object's bytes as unsigned decimals joined by commas, e.g. 0x01 0xff
     * gives "1,255"; it reads the whole backing array, not just position to limit.
     */
    private <T extends Protocol> String getProtocolObjByte(String device,T obj){

        String topic = String.format(Locale.US,"%s%s/%d/%d",
                mqttDefine.DeviceSubTopicRoot,// 设备订阅主题
                device, //设备号
                obj.mhjProtocolID(), //协议类型
                obj.mhjProtocolVer()); //协议版本

        ByteBuffer data = obj.getProtocolObjData();
        StringBuilder sb = new StringBuilder();
        byte[] data1 = data.array();
        String data2 ="";
        for (byte b : data1) {
            sb.append(String.format("%02x ", b & 0xff));
            // The hex round trip yields the unsigned value 0–255 of each byte.
            data2+=Integer.parseInt(String.format("%02x", b & 0xff), 16)+",";

        }

        // Removes the trailing comma; an empty array gives "".
        if (!TextUtils.isEmpty(data2)){
            data2 =data2.substring(0,data2.length()-1);
        }

        Log.d(TAG, "sendProtocol: "+data2.toString());
        return data2;
    }

    @ReactMethod
    public void logoutMqttClient() {
        mqttclient.logoutMqttClient();
    }

    @ReactMethod
    public void registerDevice(String deviceinfo) {
        Log.i(TAG, "registerDevice: "+deviceinfo);
        mqttclient.registerDeviceMessage(deviceinfo);
    }

    @Override
    public void connectionLost(Throwable cause) {
        Log.i(TAG, "connectionLost: "  );
        // Any lost connection is reported to JS the same way as a failed startConnect.
        sendEvent(getReactApplicationContext(),"onConnectionLost", null);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
    //设备发布协议topic: mqttDefine.TopicRoot + mqttDefine.TopicDevice + mqttDefine.Pub ;
        String[] topicMsg = topic.split("/");
        String TopicRoot = topicMsg[0];
        String clientType = topicMsg[1];
        String action = topicMsg[2];
        Log.d("OnMessage","root = " + TopicRoot + "clientType = " + clientType + "action = " + action);

        // Only live, non-retained publications on the device pub topic are passed on, so a message
        // the broker stored earlier is not delivered as new.
        if (TopicRoot.equals(mqttDefine.TopicRoot)
                && clientType.equals(mqttDefine.TopicDevice)
                && action.equals(mqttDefine.Pub)
                && message.isRetained() == false) {
            //topic: root/device/pub/mhjdevice/protocolId/ver
            OnDevicePubMessage(topic, message.getPayload());
        }


    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }

    private void OnDevicePubMessage(String topic, byte[] payload) {
        String[] topicMsg = topic.split("/");
        // Topics shorter than root/device/pub/device/protocolId/ver, and payloads shorter than
        // the 4 timestamp bytes, are ignored.
        if (topicMsg.length >= 6 && payload.length >= 4) {
            Log.i(TAG, "来自设备的消息：" + topic + " 长度：" + payload.length);
            // Device, protocol id and version are the fourth to sixth topic segments.
            String mhjdevice = topicMsg[3];
            String protocolID = topicMsg[4];
            String ver = topicMsg[5];
            ByteBuffer data = ByteBuffer.allocate(payload.length);
            data.put(payload);
            ((Buffer) data).flip();
            MHJNETProtocol mhjNetProtocol = new MHJNETProtocol();
            // Every incoming message is labelled with the switch protocol type, whatever the topic
            // says.
            mhjNetProtocol.setProtocolType(MHJProtocolType.MPT_SWITCH.value());
            // The protocol id and version are parsed as ints and cut to their low 8 bits, so
            // values up to 255 are accepted.
            mhjNetProtocol.setProtocolID((byte) Integer.parseInt(protocolID));
            mhjNetProtocol.setVer((byte) Integer.parseInt(ver));
            // 前4字节为时间戳
            byte[] timeBytes = new byte[4];
            // The guard above ensures the 4 timestamp bytes are there.
            data.get(timeBytes);
            // Only the bytes after the timestamp stay in the buffer and become Data.
            mhjNetProtocol.setTime(uint32_t.parseByte(timeBytes));
            mhjNetProtocol.setData(data);

            WritableMap json = Arguments.createMap();
            // byteValue is signed, so ids or versions above 127 reach JS as negatives, e.g. 200
            // arrives as -56.
            json.putInt("ProtocolType", mhjNetProtocol.getProtocolType().byteValue());
            json.putString("Device",mhjdevice);
            json.putInt("ProtocolID", mhjNetProtocol.getProtocolID().byteValue());
            json.putInt("Ver", mhjNetProtocol.getVer().byteValue());
            // Seconds from the message's 4-byte time header.
            json.putInt("Time", mhjNetProtocol.getTime().intValue());

            WritableArray DataArr = Arguments.createArray();
            StringBuilder sb = new StringBuilder();
            while (data.remaining() > 0){
                byte b = data.get();
                // Bytes are pushed signed, so 0xff appears in JS as -1, while sendProtocol accepts
                // 255 for the same byte.
                DataArr.pushInt(b);
                sb.append(String.format("%02x ", b & 0xff));
            }
            json.putArray("Data", DataArr);

            sendEvent(getReactApplicationContext(),"onDeviceMessage", json);
            Log.w(TAG, "OnDevicePubMessage: "+topic +" data:"+sb.toString());
        }
    }

    /**
     * Connection events send null params; device messages send the map built above.
     */
    private void sendEvent(ReactContext reactContext, String eventName,
                           @Nullable WritableMap params) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

}
