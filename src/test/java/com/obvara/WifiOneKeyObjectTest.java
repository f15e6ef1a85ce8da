/*
 * Tests one-key Wi-Fi set-up. The module sends the SSID and password, the Stage targets answer,
 * and each device then reports, raising eventSearchOneDeviceResult before a final
 * eventEndSearchMHJDevice. The host's log lines are collected in lines so the order of events can
 * be checked, and count tallies lines that start with a prefix. System properties give the
 * targets, the devices and a 1.5 s EspTouch timeout, and all are cleared after each test.
 */
package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.console.AppHost;
import stubs.console.Stage;

/** Wi-Fi one-key set-up from JS: EspTouch finds the devices, each sends its line on TCP 1688. */
@RunWith(RobolectricTestRunner.class)
public class WifiOneKeyObjectTest {

    private static final String END = "event eventEndSearchMHJDevice";
    private static final String FOUND = "event eventSearchOneDeviceResult";

    /**
     * A synchronizedList still needs its lock held while iterating, as count does.
     */
    private final List<String> lines = Collections.synchronizedList(new ArrayList<String>());
    private Stage stage;
    private AppHost host;

    @Before
    public void start() throws Exception {
        // Two devices on addresses of their own, so a start running on this machine does not collide.
        System.setProperty("esptouch.targets", "127.0.0.31:18266,127.0.0.32:18266");
        // Entries are separated by semicolons and fields by commas. The third field comes back as
        // device in each found event.
        System.setProperty("wifisetup.devices",
                "127.0.0.31,18fe34a1b2c3,0102000000050001;127.0.0.32,18fe34a1b2c4,0103000000050001");
        // The 1.5 s timeout lets a search that finds nothing end well inside the 5 s waits.
        System.setProperty("esptouch.timeout.ms", "1500");
        stage = new Stage().wifiDevices();
        host = new AppHost(lines::add);
        Stage.homeWifi(host);
    }

    @After
    public void stop() {
        stage.stop();
        System.clearProperty("esptouch.targets");
        System.clearProperty("wifisetup.devices");
        System.clearProperty("esptouch.timeout.ms");
    }

    private int count(String prefix) {
        int n = 0;
        synchronized (lines) {
            for (String line : lines) {
                n += line.startsWith(prefix) ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void eachDeviceIsReportedThenTheSearchEnds() throws Exception {
        // getSsid answers through its callback with the SSID that Stage.homeWifi set up.
        assertEquals("HomeWiFi", host.call("WifiOneKeyObject", "getSsid").callbacks.get(0)[0]);

        host.call("WifiOneKeyObject", "startSearchDeviceWithWifiName", "HomeWiFi", "home1234");
        assertTrue(host.waitFor(() -> count(END) == 1, 5000));

        Map<String, String> found = new HashMap<>();
        for (Object payload : host.events("eventSearchOneDeviceResult")) {
            JSONObject device = new JSONObject((String) payload);
            found.put(device.getString("device"), device.getString("Deviceid"));
        }
        Map<String, String> expected = new HashMap<>();
        expected.put("0102000000050001", "2");
        expected.put("0103000000050001", "3");
        assertEquals(expected, found);
        // the devices come before the end of the search
        List<String> order = new ArrayList<>();
        for (String line : lines) {
            // Only found and end lines are kept, as markers, so both devices must come before the
            // end.
            if (line.startsWith(FOUND) || line.startsWith(END)) {
                order.add(line.startsWith(END) ? "end" : "device");
            }
        }
        assertEquals(List.of("device", "device", "end"), order);
    }

    @Test
    public void aWrongPasswordFindsNoDeviceAndStopEndsTheSearch() {
        host.call("WifiOneKeyObject", "startSearchDeviceWithWifiName", "HomeWiFi", "wrong");
        assertTrue(host.waitFor(() -> count(END) == 1, 5000));
        // A wrong password still ends the search, but finds no device.
        assertEquals(0, count(FOUND));

        host.call("WifiOneKeyObject", "startSearchDeviceWithWifiName", "HomeWiFi", "wrong");
        host.call("WifiOneKeyObject", "stopSearchDevice");
        // stopSearchDevice right after a start ends it, with the second end event within 2 s.
        assertTrue(host.waitFor(() -> count(END) == 2, 2000));
    }
}
