/*
 * Runs MHJMqttClient against a local MQTT broker and a simulated switch from the stub stage. It
 * checks that each SwitchService request leads to its reply broadcast. The receiver on the host
 * app collects every broadcast into got, and expect waits for, removes and checks one at a time,
 * so requests and expectations alternate in order. The client is configured, given its device
 * callback and subscribed to the switch before startConnect. At the end a second client with the
 * same id takes over the session, to check that the first one reconnects with its subscriptions.
 */
package com.lanvabex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.lanvabex.common.HCToolsJson;
import com.lanvabex.entity.WifiInfoEntity;
import com.lanvabex.mqttclient.MHJMqttClient;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.StubSettings;
import stubs.console.AppHost;
import stubs.console.Stage;

/** Job B: MHJMqttClient and SwitchService called as a library; the switch's replies come back as broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class SwitchServiceTest {

    /**
     * Every action the switch's replies are broadcast under; only these reach the receiver.
     */
    private static final String[] ACTIONS = {"device_go_line", "device_response_set_switch_state",
            "device_switch_rfir_learn", "device_switch_rfiremission", "server_response_device_system_update",
            "device_upiness_setup", "device_response_set_virtual_switch_data_sync", "device_event_tragetparameter",
            "device_event_delete_tragetparameter", "action_get_cc1101_device_id"};

    /**
     * Broadcasts not yet taken by expect, in the order received.
     */
    private final List<Intent> got = new ArrayList<>();
    private Stage stage;
    private AppHost host;
    private String id;

    @After
    public void stop() {
        stage.stop();
        // The broker port property is cleared so it does not carry into other tests.
        System.clearProperty("mqtt.port");
    }

    @Test
    public void eachRoundTripReachesItsBroadcast() throws Exception {
        // Port 0 lets the broker pick a free port; the client is then pointed at the port it
        // actually got.
        System.setProperty("mqtt.port", "0");
        stage = new Stage().broker();
        host = new AppHost(line -> { });
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(action);
        }
        host.app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);

        MHJMqttClient client = new MHJMqttClient();
        client.setConnectAddress("127.0.0.1", stage.broker.getPort());
        client.setUsermarkPassword("0102030405060708", "5f59cbe3fd2181ed");
        // Replies are turned into broadcasts on the host app, where the receiver above listens.
        MHJMqttClient.setDeviceCallback(host.app);
        id = StubSettings.get("device.switch.id");
        client.registerDeviceMessage(id);
        assertTrue(client.startConnect());
        stage.switchDevice(); // it announces itself
        // The go-online broadcast carries the build time the switch announced.
        assertEquals("2017-06-01 12:00", expect("device_go_line").getString("buildTime"));

        SwitchService s = client.getSwitchService();
        s.sendSwitchOpen(id, 1, 2);
        // Opening key 1, switch 2 is acknowledged with state 1.
        assertEquals(1, expect("device_response_set_switch_state").getInt("state"));
        // A key press on the switch itself (new state 0) is reported through the same action as
        // the reply to a request.
        stage.switchDevice.pressKey(1, 2, 0);
        assertEquals(0, expect("device_response_set_switch_state").getInt("state"));
        s.sendSwitchRFIRLearn(id, 1);
        Bundle learned = expect("device_switch_rfir_learn");
        // The reported length matches the number of learned values delivered in dataArray.
        assertEquals(learned.getInt("length"), learned.getIntArray("dataArray").length);
        s.sendSwitchRFIRTransmit(id, new int[]{500, 1000}, 4, 1, 1);
        // The reported length is the 4 passed in the transmit request.
        assertEquals(4, expect("device_switch_rfiremission").getInt("length"));
        s.sendDeviceUpdate(id, "127.0.0.1:8080/fw/a.bin");
        assertTrue(expect("server_response_device_system_update").getBoolean("accept"));
        s.sendUpinlessSetup(id);
        assertTrue(expect("device_upiness_setup").getBoolean("accept"));
        s.sendVirtualSwitchDataSync(id, 1500000000L, 1, 0, 1, "0100000002050001", "18fe34a1b2c3", 0, "", 2, 1);
        assertEquals(1500000000L, expect("device_response_set_virtual_switch_data_sync").getLong("virtualkeyupdatetime"));
        s.sendDeviceEventTagetParameter(id, 1500000000L, 7, 1, 2, 1, 0, new int[]{0, 0}, 1, 3600, 127);
        assertEquals(2, expect("device_event_tragetparameter").getInt("resultsnumber"));
        // The same event id 7 sent again with 0 in place of 1 is answered through the delete
        // action, which carries the event id.
        s.sendDeviceEventTagetParameter(id, 1500000001L, 7, 0, 2, 1, 0, new int[]{0, 0}, 1, 3600, 127);
        assertEquals(7, expect("device_event_delete_tragetparameter").getInt("eventid"));
        s.sendCc1101BindStart(id, 0);
        expect("action_get_cc1101_device_id");
        // the switch stores them only as 32 + 64 byte fields
        s.sendSwitchWifiInfo(id, HCToolsJson.convertToObjectList(WifiInfoEntity.class,
                "{\"l\":[{\"ssid\":\"HomeWiFi\",\"pwd\":\"home1234\"},{\"ssid\":\"Office\",\"pwd\":\"secret99\"}]}", "l"));
        expect("action_get_cc1101_device_id");
        s.sendDeleteWifiInfo(id); // no reply handler: sent without an exception
        s.sendDeviceUpdateRestart(id);

        // another client takes the session of this user id: the client reconnects with its subscriptions
        final MqttClient other = new MqttClient(stage.brokerUrl(), "0102030405060708", new MemoryPersistence());
        other.connect();
        // Waits up to 3 s until the other client is off and this one is connected again.
        assertTrue(host.waitFor(() -> !other.isConnected() && client.isConnect(), 3000));
        host.idle(300);
        // A reply after the takeover shows that the reconnected client has its subscriptions back.
        s.sendSwitchClose(id, 1, 2);
        assertEquals(0, expect("device_response_set_switch_state").getInt("state"));
        other.close();
    }

    /** Waits for the broadcast, takes it and returns its Bundle (extra "data") after checking the device. */
    private Bundle expect(String action) {
        // One-element array so the lambda can hand out the match.
        Intent[] found = new Intent[1];
        assertTrue(action, host.waitFor(() -> {
            for (Intent intent : got) {
                // The first match in arrival order wins; removing it lets a later expect for the
                // same action wait for a new broadcast.
                if (intent.getAction().equals(action)) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        }, 3000));
        got.remove(found[0]);
        Bundle data = found[0].getBundleExtra("data");
        // Every reply must name the switch it came from.
        assertEquals(id, data.getString("device"));
        return data;
    }
}
