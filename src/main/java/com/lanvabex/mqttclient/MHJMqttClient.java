/*
 * Wraps one Paho MqttClient for the app's user session. setUsermarkPassword and setConnectAddress
 * set the credentials and broker address, and each drops the current connection when its value
 * changes. startConnect then builds a fresh client, connects with a will message, and subscribes
 * the user's own topic tree plus every device topic collected by registerDeviceMessage.
 * MHJMqttCallback passes incoming messages on and calls startConnect again when the link is lost.
 * publish sends in the background only while connected.
 */
package com.lanvabex.mqttclient;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lanvabex.common.mqttDefine;
import com.lanvabex.service.ISwitchCallback;
import com.lanvabex.service.SwitchCallback;
import com.lanvabex.service.SwitchService;
import com.lanvabex.utils.PreferenceManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MHJMqttClient {
    private static final String TAG="MHJMqttClient";
    private String BROKER_URL;
    private String username;
    /**
     * Kept as char[] because MqttConnectOptions.setPassword takes that type.
     */
    private char[] password;
    /**
     * Stays true in this class, so the broker keeps no subscriptions between sessions, which is
     * why every successful startConnect subscribes all topics again.
     */
    private boolean isCleanSession=true;
    /**
     * Device topics added by registerDeviceMessage, kept so each reconnect can subscribe them
     * anew.
     */
    private ArrayList<String> topicList=new ArrayList<>();
    private MqttClient mqttClient;
    /**
     * 初始化MQTT Client
     */
    public boolean startConnect(){
        // An open connection is reused as is, and the call returns without rebuilding the client
        // or subscribing again.
        if (isConnect()) {
            return true;
        }

        try {
           // With no username set, the stored user key is used instead, and an empty key ends the
           // attempt before any client is made.
           if(TextUtils.isEmpty(username)){
               username= PreferenceManager.getInstance().getUserKey();
               if(username.equals("")){
                   Log.e(TAG, "startConnect: username为空");
                   return false;
               }
           }

           if(TextUtils.isEmpty(BROKER_URL)){
               // This placeholder is used only when setConnectAddress was never called.
               String url=String.format("ssl://%s:%d", "mqtt.vendor.example", Integer.valueOf(8883));
               Log.i("mqttclient", "url " + url);
               BROKER_URL=url;
           }

            // Reached only when not connected. The old client is closed before it is replaced, and
            // a failed close is only logged.
            if (mqttClient != null) {
                try {
                    mqttClient.close();
                } catch (MqttException e) {
                    Log.e(TAG, "startConnect: close", e);
                }
            }
            // The username also serves as the client id, so two sessions with the same user key
            // present the same id to the broker. MemoryPersistence keeps in-flight state in memory
            // only.
            mqttClient = new MqttClient(BROKER_URL,username, new MemoryPersistence());
            MqttConnectOptions options=new MqttConnectOptions();
            options.setUserName(username);
            options.setPassword(password);
            options.setCleanSession(isCleanSession);
            // Keep-alive of 30 seconds, the interval Paho uses for pings while the link is idle.
            options.setKeepAliveInterval(30);

            String willTopic= mqttDefine.UserWillTopic+username;
            // If the link drops without a clean disconnect, the broker publishes the username
            // bytes to willTopic at QoS 0, not retained.
            options.setWill(willTopic, username.getBytes(), 0, false);
            // Set before connect so that message arrival and connection loss are already routed to
            // MHJMqttCallback.
            mqttClient.setCallback(new MHJMqttCallback(this));
            boolean isConnect=false;
            try {
                mqttClient.connect(options);
                isConnect=true;
            }
            catch (Exception ex){
                Log.e(TAG, "startConnect: "+ex.toString());
            }
           // On failure, the unconnected client stays in the field, and the next startConnect
           // closes and replaces it.
           if(!isConnect){
               Log.e(TAG, "startConnect: "+"连接失败,请检查client id是否重复了 或者activeMQ是否启动");
               return false;
           }

           //订阅主题
            ArrayList<String > topics=new ArrayList<>(topicList.size()+1);
            //订阅自己
            topics.add( mqttDefine.UserSubTopicRoot+username+"/#");
            // For username "u1" and one registered device, the list is UserSubTopicRoot+"u1/#"
            // followed by that device's topic. Paho subscribes each entry with QoS 1.
            topics.addAll(topicList);

            String [] args=new String[topics.size()];
            topics.toArray(args);
            mqttClient.subscribe(args);

            return true;
        }
        catch (MqttException ex){
            Log.e(TAG, "startConnect: ",ex);
            return false;
        }
    }
    public void disconnect(){
      if(mqttClient!=null)
          try {
              mqttClient.disconnect();
          } catch (MqttException e) {
              e.printStackTrace();
          }
    }
    public boolean isConnect(){
        if(mqttClient==null){
            return false;
        }
        else
           return mqttClient.isConnected();
    }

    /**
     * A change in either value stores both and disconnects, without reconnecting. A first call,
     * with username and password still null, always counts as a change. The next startConnect then
     * uses the new values.
     */
    public void setUsermarkPassword(String usermark,String password){
        if(!usermark.equals(username)||!Arrays.equals(password.toCharArray(), this.password)){
            this.username=usermark;
            this.password=password.toCharArray();
            disconnect();
        }
    }

    /**
     * 获取用户的标示
     * @return  标示
     */
    public String getUsermark(){
       return username;
    }


    public void setConnectAddress(String domainname,int port){
        String url=String.format(Locale.US, "tcp://%s:%d", domainname, Integer.valueOf(port));
        // A changed address disconnects, so the next startConnect uses it.
        if(!url.equals(BROKER_URL)){
            BROKER_URL=url;
            disconnect();
        }
    }

    /**
     * 注册设备消息
     * @param deviceID
     */
    public void registerDeviceMessage(String deviceID){
        String topic= mqttDefine.DevicePubTopicRoot+deviceID+"/#";
        Log.i(TAG, "registerDeviceMessage: 注册监听"+topic);
        // The topic is appended even if already listed, so registering the same id twice lists it
        // twice. When not connected, it is only stored, and the next startConnect subscribes it.
        topicList.add(topic);
        if(mqttClient!=null && mqttClient.isConnected()){
            //直接订阅
            try {
                mqttClient.subscribe(topic);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a new SwitchService bound to this client on every call.
     */
    public SwitchService getSwitchService(){
        return new SwitchService(this);
    }

    public boolean publish(final String topic, final ByteBuffer data){
        // Before startConnect has run there is no client, and nothing is sent.
        if(isConnect()){
            // Publishing runs on a new thread, so true means the send was handed off, not that it
            // was delivered. Any failure there is only printed.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Sends at QoS 0, not retained. array() hands over the whole backing array
                        // whatever the buffer's position or limit, so a 16-byte buffer holding 4
                        // written bytes sends 16 bytes.
                        mqttClient.publish(topic, data.array(), 0, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
           return true;
        }
        Log.e(TAG, "publish: ",new Throwable("未连接"));
        return false;

    }
    /**
     * 设置设备回调
     * @param callback
     */
    public void setDeviceCallback(ISwitchCallback callback){
        // Hands the callback to SwitchCallback through a static call rather than storing it on
        // this client.
        SwitchCallback.setCallback(callback);
    }
    /**
     * 设置回执消息的处理方法
     * @param context
     */
    public static void setDeviceCallback(Context context){
        // A static overload sharing the instance method's name. It stores the Context in
        // SwitchCallback, and getDeviceCallback reads it back from there.
        SwitchCallback.setCallbackContext(context);
    }


    /**
     * 回执消息处理
     */
    public  static  Context getDeviceCallback()
    {
       return SwitchCallback.getCallbackContext();
    }




}
