/*
 * Drives the alarm box screen through the JS bridge host, with the device list fed by the
 * ezviz.devices system property. The formatted slot holds 0 at first and 1 before the modes are
 * clicked. After each mode click, the test polls getYsDeviceInfo until the last detector-list
 * event ends with that mode's expected defence value.
 */
package com.example.yslibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvara.YSNativeModulesTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.console.AppHost;

/** The alarm box screen from JS: its three modes set the box's defence, its list shows each detector's state. */
@RunWith(RobolectricTestRunner.class)
public class AlarmBoxActivityTest {

    /**
     * One box with two detectors; the %d slot is the first detector's last field, filled with 0
     * and then 1.
     */
    private static final String BOX = "A12345678,GHIJKL,CS-A1-32W,A1,true,me,Alarm box,0,"
            + "D00000001:magnetometer:0:%d/D00000002:pir:1:0";

    @After
    public void tearDown() {
        // Cleared so that the device list does not carry over into other tests.
        System.clearProperty("ezviz.devices");
    }

    @Test
    public void modesSetTheDefenceAndTheRefreshShowsTheDetectorsNow() {
        System.setProperty("ezviz.devices", String.format(BOX, 0));
        final AppHost host = new AppHost(line -> { });
        YSNativeModulesTest.login(host);
        host.call("YSNativeModules", "gotoYsGatewayAlarmBox", "A12345678");
        assertTrue(host.waitFor(() -> host.screen().contains("不在线"), 3000));
        assertFalse(host.screen().contains("被打开"));

        System.setProperty("ezviz.devices", String.format(BOX, 1));
        String[][] modes = {{"fluorite_alarm_out", "16"}, {"fluorite_alarm_sleep", "0"}, {"fluorite_alarm_disarm", "8"}};
        for (final String[] mode : modes) {
            host.click(mode[0]);
            // The mode's view ID is the failure message; each mode gets up to 3000 ms to show its
            // defence value.
            assertTrue(mode[0], host.waitFor(() -> {
                host.call("YSNativeModules", "getYsDeviceInfo", "A12345678");
                List<Object> info = host.events("eventConfigYSEZDetectorInfoList");
                return info.get(info.size() - 1).toString().endsWith("\"defence\":" + mode[1] + "}");
            }, 3000));
        }
        // The text appears only after the refreshed list with 1 in the slot has been read.
        assertTrue(host.waitFor(() -> host.screen().contains("被打开"), 3000));
        assertEquals(AlarmBoxActivity.class, host.currentActivity().getClass());
    }
}
