/*
 * Starts the app through AppHost and checks what it does on start and on push messages, as seen in
 * the host's log lines and the events sent to JS. The first test follows start-up, push
 * registration, going to the background and back, and the Wi-Fi name query. The second hands the
 * app a range of push types and counts the events and notifications they produce.
 */
package com.lanvabex.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvabex.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.console.AppHost;

/** The app's start (services, push registration, coming to the front) and the push messages it is handed. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    /**
     * Synchronized because the host adds lines through its callback while the test reads them.
     */
    private final List<String> lines = Collections.synchronizedList(new ArrayList<String>());

    @Test
    public void startRegistersForPushAndTellsJsWhenTheAppComesToTheFront() {
        AppHost host = new AppHost(lines::add);
        assertTrue(lines.containsAll(Arrays.asList("service com.example.vslibrary.service.BridgeService",
                "service com.util.SDKService")));
        // The push token arrives asynchronously; the test waits up to 2 s for it to be stored.
        assertTrue(host.waitFor(() -> !PreferenceManager.getInstance().getDeviceToken().isEmpty(), 2000));
        String token = (String) host.call("PushUmengModules", "getdevicetoken").callbacks.get(0)[0];
        assertEquals(PreferenceManager.getInstance().getDeviceToken(), token);

        // Start-up already sends one front event.
        assertEquals(1, host.events("eventAndroidFrontorBack").size());
        host.home();
        // Asked while in the background, the app sends a QR scan restart event.
        host.call("NativeInfomation", "androidFrontorBack");
        assertEquals(1, host.events("eventQrcodeRestartScan").size());
        host.reopen();
        // Coming back to the front sends a second front event and a second QR scan restart; both
        // front events carry an empty string.
        assertEquals(Arrays.asList("", ""), host.events("eventAndroidFrontorBack"));
        assertEquals(2, host.events("eventQrcodeRestartScan").size());

        host.wifi("HomeWiFi", "a0:b1:c2:d3:e4:f5");
        assertEquals("HomeWiFi", host.call("NativeInfomation", "getCurentWifiName").callbacks.get(0)[0]);
    }

    @Test
    public void eachPushTypeReachesJsAndEachMessageIsShown() {
        AppHost host = new AppHost(lines::add);
        // Includes a missing and a non-numeric push type to check that they are handled as well.
        for (String type : new String[]{"21", "22", "23", "61", "62", "63", "10", null, "abc"}) {
            Map<String, String> extra = new HashMap<>();
            if (type != null) {
                extra.put("pushType", type);
            }
            extra.put("pushData", "{\"DeviceID\":\"0100000001050001\"}");
            host.push("type " + type, "text", extra);
        }
        // Three pushes reach each of these two events, each with true. One update-success event
        // carries the DeviceID from pushData, and no type logs the user out.
        assertEquals(Arrays.asList(true, true, true), host.events("eventConfigChangeDeviceInfo"));
        assertEquals(Arrays.asList(true, true, true), host.events("eventConfigPushToRefreshScene"));
        assertEquals(Arrays.asList("0100000001050001"), host.events("eventConfigPushUpdatteSuccess"));
        assertTrue(host.events("eventConfigPushOutLogin").isEmpty());
        // Each of the nine messages is shown as a notification, whatever its type.
        assertEquals(9, lines.stream().filter(line -> line.startsWith("notification [\"type ")).count());
    }
}
