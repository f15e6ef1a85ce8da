package com.lanvabex.mqttclient;

import android.util.Log;

import com.lanvabex.service.MqttMessageService;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MHJMqttCallback implements MqttCallback {
    private final MHJMqttClient client;
    private final String TAG="MqttCallback";

    public MHJMqttCallback(MHJMqttClient client) {
        this.client = client;
    }

    @Override
    public void connectionLost(Throwable throwable) {
        Log.e(TAG,"connectionLost: ",throwable);
        // startConnect connects anew with the options and subscribes the user and device topics
        // again. A failure is only logged, and no further retry is made here.
        client.startConnect();
    }


    @Override
    public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
        //执行消息
        MqttMessageService messageTasker=new MqttMessageService();
        messageTasker.OnMessage(s,mqttMessage);
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

    }
}
