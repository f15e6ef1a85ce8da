/*
 * Runs the MQTT module against a local broker and a simulated switch from Stage. JS connects with
 * initClient and startConnect, registers the switch id and sends protocol 82, and device answers
 * arrive as onDeviceMessage events. The same test then checks malformed and unknown messages,
 * logout, disconnect and a lost broker, so its steps depend on this order.
 */
package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import stubs.StubSettings;
import stubs.console.AppHost;
import stubs.console.Stage;

/** Job A: reactMqttClient from JS with the broker and the switch on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ReactMqttClientTest {

    private Stage stage;

    @After
    public void stop() {
        // Runs even when the test fails, stopping the broker and the switch.
        stage.stop();
        System.clearProperty("mqtt.port");
    }

    @Test
    public void switchAnswersReachJsUntilLogoutAndLostBrokerIsReported() throws Exception {
        System.setProperty("mqtt.port", "0");
        stage = new Stage().broker().switchDevice();
        final AppHost host = new AppHost(line -> { });
        String id = StubSettings.get("device.switch.id");
        // The broker listens on loopback at the port the Stage chose; the user key and token come
        // last.
        host.call("reactMqttClient", "initClient", "127.0.0.1", stage.broker.getPort(), "0102030405060708", "5f2b8c1d9e7a4630");
        host.call("reactMqttClient", "startConnect");
        assertEquals(1, host.events("onConnected").size());
        host.call("reactMqttClient", "registerDevice", id);

        List<Integer> on = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 1, 0, 0, 0, 2, 0, 0, 0, 1, 0, 0, 0);
        // Protocol 82 version 1 with the payload as a list of byte values. Afterwards the switch
        // reports state 1 on channel 2.
        host.call("reactMqttClient", "sendProtocol", id, 82, 1, on);
        assertTrue(host.waitFor(() -> host.events("onDeviceMessage").size() == 1, 3000));
        assertTrue(host.events("onDeviceMessage").get(0).toString().contains(
                "\"Device\":\"" + id + "\",\"ProtocolID\":82,\"Ver\":1"));
        assertEquals(1, stage.switchDevice.getState(2));
        // A key press on the switch reaches JS as protocol 83 without any request.
        stage.switchDevice.pressKey(1, 2, 0);
        assertTrue(host.waitFor(() -> host.events("onDeviceMessage").size() == 2, 3000));
        assertTrue(host.events("onDeviceMessage").get(1).toString().contains("\"ProtocolID\":83"));

        // a payload shorter than the 4 time bytes is ignored, protocol id 200 is taken: the connection stays
        MqttClient device = new MqttClient(stage.brokerUrl(), "test-device", new MemoryPersistence());
        device.connect();
        device.publish("smart/device/pub/" + id + "/82/1", new byte[]{1, 2}, 0, false);
        device.publish("smart/device/pub/" + id + "/200/1", new byte[]{1, 2, 3, 4, 1}, 0, false);
        device.disconnect();
        // The count going from 2 to 3 shows exactly one of the two publications was forwarded.
        assertTrue(host.waitFor(() -> host.events("onDeviceMessage").size() == 3, 3000));
        assertEquals(Boolean.TRUE, host.call("reactMqttClient", "isConnect").resolved);

        // no longer registered: the switch's key press gets no message
        host.call("reactMqttClient", "logoutMqttClient");
        stage.switchDevice.pressKey(1, 2, 1);
        host.idle(500);
        // The count stays at 3 after 500 ms.
        assertEquals(3, host.events("onDeviceMessage").size());

        host.call("reactMqttClient", "disconnect");
        assertEquals(Boolean.FALSE, host.call("reactMqttClient", "isConnect").resolved);
        host.call("reactMqttClient", "startConnect");
        stage.broker.stop();
        stage.broker = null;
        // The startConnect after disconnect connects again, so stopping the broker raises
        // onConnectionLost once.
        assertTrue(host.waitFor(() -> host.events("onConnectionLost").size() == 1, 3000));
    }
}
