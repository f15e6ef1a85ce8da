package com.lanvabex.mqttclient;

import android.util.Log;

import com.lanvabex.service.MqttMessageService;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MHJMqttCallback implements MqttCallback {
    private final MqttClient client;
    private final String TAG="MqttCallback";

    public MHJMqttCallback(MqttClient client) {
        this.client = client;
    }

    @Override
    public void connectionLost(Throwable throwable) {
        Log.e(TAG,"connectionLost: ",throwable);
        try {
            // connect() without options uses Paho defaults, not the options from startConnect. A
            // failure is only printed, and no further retry is made here.
            client.connect();
        } catch (MqttException e) {
            e.printStackTrace();
        }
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
