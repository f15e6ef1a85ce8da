/*
 * Checks under Robolectric that four broadcasts aimed at the app's own package become a toast
 * naming the added device and events recorded by the AppHost under two event names.
 */
package com.util;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubs.console.AppHost;

/** The Ezviz receivers (EzvizBroadcastReceiver, DeleYsChangeDeviceReceiver) tell the user and the JS side. */
@RunWith(RobolectricTestRunner.class)
public class EzvizBroadcastReceiverTest {

    @Test
    public void broadcastsReachTheUserAndJs() {
        AppHost host = new AppHost(line -> { });
        String pkg = host.app.getPackageName();
        // The device ID extra put here is the one the toast text below must contain.
        host.app.sendBroadcast(new Intent("com.videogo.action.ADD_DEVICE_SUCCESS_ACTION")
                .putExtra("com.videogo.EXTRA_DEVICE_ID", "C12345678").setPackage(pkg));
        host.app.sendBroadcast(new Intent("module.yslibrary.SENDRNMSG.TOREFRESH").setPackage(pkg));
        host.app.sendBroadcast(new Intent("ACTION_DELEYS_CHANGEDEVICE").setPackage(pkg));
        host.app.sendBroadcast(new Intent("module.yelibrary.ADDDEVICE_FINISH").setPackage(pkg));
        host.idle(50);
        // Only the most recent toast is compared, so the add-success toast must come after any
        // other toast these broadcasts raise.
        assertEquals("设备 C12345678 添加成功", ShadowToast.getTextOfLatestToast());
        // Two events are expected under this name, in this order: first with an empty string, then
        // with true.
        assertEquals(Arrays.asList("", true), host.events("eventConfigChangeDeviceInfo"));
        assertEquals(Arrays.asList(""), host.events("eventNativeAddDeviceBackDeviceManagePage"));
    }
}
