/*
 * Wraps one Paho MqttClient for a single user. Callers first set the broker address and
 * credentials, and changing either one disconnects the current client. The next startConnect then
 * builds a fresh client, connects, and subscribes to the user's topic plus every registered device
 * topic. registerDeviceMessage adds device topics to a list that is replayed on each connect, and
 * subscribes at once if already connected; logoutMqttClient unsubscribes and clears that list.
 * publish sends raw bytes on a new background thread.
 */
package com.obvara.mqtt;

import android.util.Log;

import com.lanvabex.common.mqttDefine;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MHJMqttClient {
    private static final String TAG = "MHJMqttClient";

    private MqttClient mqttClient;
    private char[] password;
    private String username;
    /**
     * With a clean session the broker drops earlier subscriptions on connect, which is why
     * startConnect subscribes every listed topic again each time.
     */
    private boolean isCleanSession = true;
    private String BROKER_URL;
    /**
     * Device topic filters to replay on connect; duplicates are not checked, so registering the
     * same device twice adds two entries.
     */
    private ArrayList<String> topicList = new ArrayList<>();

    public boolean startConnect(MqttCallback mCallBack) {
        // When already connected this returns true without replacing the client or its callback.
        if (!isConnect()) {
            try {
                // The old client is closed before it is replaced; a close failure is only logged.
                if (mqttClient != null) {
                    try {
                        mqttClient.close();
                    } catch (MqttException e) {
                        Log.e(TAG, "startConnect: " + e.getMessage());
                    }
                }
                // The username also serves as the client id.
                mqttClient = new MqttClient(this.BROKER_URL, this.username, new MemoryPersistence());

                MqttConnectOptions connOpts = new MqttConnectOptions();
                connOpts.setUserName(this.username);
                connOpts.setPassword(this.password);
                connOpts.setCleanSession(isCleanSession);
                // Keep-alive is in seconds.
                connOpts.setKeepAliveInterval(30);
                // Will message: the topic is the will root plus the username, the payload is the
                // username bytes, QoS 0 and not retained; the broker publishes it if the link
                // drops without a clean disconnect.
                connOpts.setWill(mqttDefine.UserWillTopic + this.username, username.getBytes(), 0, false);

                mqttClient.setCallback(mCallBack);
                boolean isConnect = true;
                // A connect failure is caught here so it returns false with its own log message
                // instead of reaching the outer catch.
                try {
                    mqttClient.connect(connOpts);
                } catch (MqttException e) {
                    isConnect = false;
                    Log.e(TAG, "startConnect: " + e.getMessage());
                }
                if (isConnect) {
                    // Capacity holds the user topic plus device topics, e.g. two device topics
                    // give three filters with the user topic first.
                    List<String> sub = new ArrayList<>(this.topicList.size() + 1);
                    sub.add(mqttDefine.UserSubTopicRoot + this.username + "/#");
                    sub.addAll(this.topicList);
                    String[] strings = new String[sub.size()];
                    sub.toArray(strings);
                    mqttClient.subscribe(strings);
                } else {
                    Log.e(TAG, "startConnect: " + "连接失败,请检查client id是否重复了 或者activeMQ是否启动"
                    );
                    return false;
                }
            } catch (MqttException me) {
                Log.e(TAG, "startConnect: ", me);
                return false;
            }
        }
        return true;
    }

    public void disconnect() {
        if (mqttClient != null) {
            try {
                mqttClient.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isConnect() {
        if (mqttClient == null) {
            return false;
        }
        return mqttClient.isConnected();
    }

    public void setUsermarkPassword(String userMark, String password) {
        // On the first call username is null, so the check is true and both values are stored; a
        // null userMark throws NullPointerException.
        if (!userMark.equals(this.username) || !Arrays.equals(password.toCharArray(), this.password)) {
            this.username = userMark;
            this.password = password.toCharArray();
            // The client is kept but no longer connected, so the next startConnect rebuilds it
            // with the new credentials.
            this.disconnect();
        }
    }

    public String getUsermark() {
        return username;
    }

    public void setConnectAddress(String ip, int port) {
        String broker = String.format("tcp://%s:%d", ip, port);
        if (!broker.equals(this.BROKER_URL)) {
            this.BROKER_URL = broker;
            this.disconnect();
        }
    }

    public void logoutMqttClient() {
        // Only device topics are unsubscribed, and only while connected; the list is cleared in
        // every case, so the next connect does not restore them.
        if (mqttClient != null && mqttClient.isConnected()) {
            String[] strings = new String[topicList.size()];
            topicList.toArray(strings);
            try {
                mqttClient.unsubscribe(strings);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
        topicList.clear();
    }

    public void registerDeviceMessage(String deivceId) {
        String topic = mqttDefine.DevicePubTopicRoot + deivceId + "/#";
        Log.i(TAG, "registerDeviceMessage: 注册监听"+topic);
        // Added even when offline, so the next startConnect subscribes it.
        topicList.add(topic);
        if (mqttClient != null && mqttClient.isConnected())
        {
            try {
                mqttClient.subscribe(topic);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean publish(String topic, ByteBuffer data) {

        // Returns true once the thread starts, not after delivery; send errors are only printed.
        if (isConnect()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // array() returns the whole backing array whatever the buffer's position
                        // and limit are.
                        byte[] dataArray = data.array();
                        StringBuilder sb = new StringBuilder();
                        for (byte b : dataArray) {
                            // Each byte becomes two lowercase hex digits and a space, e.g. -1
                            // becomes "ff ".
                            sb.append(String.format("%02x ", b & 0xFF));
                        }

                        Log.d(TAG, String.format("sendProtocol: %s %s", topic, sb.toString()));
                        // Sent at QoS 0 and not retained.
                        mqttClient.publish(topic, dataArray, 0, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            return true;
        }
        Log.e(TAG, "publish: ", new Throwable("未连接"));
        return false;
    }

}
