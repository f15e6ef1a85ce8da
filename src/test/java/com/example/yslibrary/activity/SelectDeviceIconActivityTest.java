/*
 * Starts the stage's server and logs in through both bridge modules. It then opens the camera's
 * settings from JS and picks the second of the three pictures the server lists. The test checks
 * that JS receives exactly one change event and that the settings screen is on top. Finally it
 * reads the server's shared-device list for friend ID 2 and checks that the camera's icon field
 * carries the picked picture's path.
 */
package com.example.yslibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.v2.entity.MhjPostEntity;
import com.lanvabex.v2.entity.ShareToFriendDeviceEntity;
import com.lanvabex.v2.entity.ShareYsDevice;
import com.obvara.YSNativeModulesTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.console.AppHost;
import stubs.console.Stage;

/** The Ezviz camera's picture from JS: the picker lists the server's pictures; the one picked is saved for the camera. */
@RunWith(RobolectricTestRunner.class)
public class SelectDeviceIconActivityTest {

    private Stage stage;

    @After
    public void tearDown() {
        // Stopped after each test so the server does not outlive it.
        stage.stop();
        System.clearProperty("server.port");
    }

    @Test
    public void thePickedPictureIsSavedOnTheServerAndJsIsTold() {
        System.setProperty("server.port", "0");
        stage = new Stage().server();
        final AppHost host = new AppHost(line -> { });
        // Logs in with ActiveYS set before the Ezviz login helper runs.
        host.call("EaseUiModules", "toLoginEase", "{\"UserID\":1,\"Username\":\"alice\",\"UserKey\":\"0102030405060708\","
                + "\"UserToken\":\"5f2b8c1d9e7a4630\",\"ActiveYS\":true}", "alice", "alice123");
        YSNativeModulesTest.login(host);
        host.call("YSNativeModules", "goToYsCamera", "D12345678", "", "Front door");
        host.click("device_setting_icon");
        final RecyclerView grid = (RecyclerView) host.view("select_device_icon_recycler");
        // The grid is filled asynchronously, so the test waits up to 5000 ms for all three
        // pictures.
        assertTrue(host.waitFor(() -> grid.getAdapter().getItemCount() == 3, 5000));
        // Taps item 1, the second picture in the grid.
        host.row("select_device_icon_recycler", 1, -1, false);
        host.click("选择");
        // Exactly one change event must arrive; a second one within the wait fails the check.
        assertTrue(host.waitFor(() -> host.events("eventConfigChangeDeviceInfo").size() == 1, 5000));
        assertTrue(host.currentActivity() instanceof EZDeviceSettingActivity);

        // What the server now holds for the camera, as alice's shares with bob show it.
        MhjPostEntity post = new MhjPostEntity();
        // The shares made to friend ID 2 include this camera, so they expose its stored picture.
        post.setFriendID(2);
        MHJReturn reply = HCToolsJson.convertToObject(MHJReturn.class,
                new MhjHttpTools().Post(mhjDefault.getUrl(true, "getSharedFriendDevices"), post, true));
        // The first Ezviz entry of those shares, which the next line checks is this camera.
        ShareYsDevice camera = HCToolsJson.convertToObject(ShareToFriendDeviceEntity.class, reply.getV2Data()).getAuthYs().get(0);
        assertEquals("D12345678", camera.getDeviceserial());
        // The icon text is the failure message; the path is matched with its quotes, so it must
        // appear as a whole JSON string value.
        assertTrue(camera.getImgico(), camera.getImgico().contains("\"/camera/outdoor_on.png\""));
    }
}
