/*
 * Starts the app through AppHost and checks that the manifest's application is MainApplication. It
 * also checks that the React instance manager holds exactly the listed native modules plus the
 * camera view manager, and that a call into a module sends its event to JS.
 */
package com.lanvabex.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubs.console.AppHost;

/** The start: MainApplication from the manifest, the launcher, the modules of getPackages(). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherMakesEachModuleOnceAndEventsReachJs() {
        AppHost host = new AppHost(line -> { });
        assertTrue(host.app instanceof MainApplication);

        List<String> names = Arrays.asList("reactMqttClient", "WifiOneKeyObject", "VSWifiOneKey",
                "YSNativeModules", "DateTimeModules", "PushUmengModules", "NativeInfomation",
                "EaseUiModules", "XFNativeModules", "BluetoothDoorLockNative");
        for (String name : names) {
            NativeModule module = host.module(name);
            assertEquals(name, module.getName());
            // The host's lookup and the instance manager return the same instance, so each module
            // is made once.
            assertSame(module, host.reactInstanceManager().getNativeModule(name));
        }
        // The count equals the list's size, so no module outside it is registered.
        assertEquals(names.size(), host.reactInstanceManager().getNativeModules().size());
        ViewManager camera = host.reactInstanceManager().getViewManager("RCTCameraView");
        assertEquals("RCTCameraView", camera.getName());

        host.call("NativeInfomation", "refreshData");
        // refreshData sends one device info event carrying an empty string.
        assertEquals(Arrays.asList(""), host.events("eventConfigChangeDeviceInfo"));
    }
}
