/*
 * Tests the camera module against cameras served by Stage, listed in the vstarcam.cameras property
 * as id, MAC, name, host and port. setUp finds a free port by opening and closing a ServerSocket
 * and gives it to the camera. tearDown stops the search and the sound playback before stopping the
 * Stage. The tests cover LAN search with credentials, the sound-wave Wi-Fi message, and the player
 * activity with its talk-back permission.
 */
package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.example.vslibrary.acivity.PlayActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import stubs.console.AppHost;
import stubs.console.Stage;
import voice.encoder.VoicePlayer;

/** Vstarcam cameras from JS: LAN search, sound-wave Wi-Fi set-up, the player and its talk-back. */
@RunWith(RobolectricTestRunner.class)
public class VSWifiOneKeyTest {

    private static final String DID = "VSTC000001ABCDE";
    private Stage stage;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        int port;
        // The socket closes as soon as its port is read, leaving the port for the camera to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("vstarcam.cameras", DID + ",00:11:22:33:44:55,IPCAM,127.0.0.1," + port);
        stage = new Stage().cameras();
        host = new AppHost(line -> { });
    }

    @After
    public void tearDown() {
        host.call("VSWifiOneKey", "StopVsService", "2");
        host.call("VSWifiOneKey", "StopPlayVoice");
        stage.stop();
        System.clearProperty("vstarcam.cameras");
    }

    @Test
    public void searchReportsTheCameraOnlyWithItsPasswordThenEnds() throws Exception {
        host.call("VSWifiOneKey", "StartSearchVSDeviceWithUserName", "admin", "888888");
        assertTrue(host.waitFor(() -> host.events("eventVSSearchOneDevice").size() == 1, 3000));
        JSONObject camera = new JSONObject((String) host.events("eventVSSearchOneDevice").get(0));
        assertEquals(DID, camera.getString("devicename"));
        // Expanddata is itself a JSON string and is parsed a second time.
        assertEquals("0", new JSONObject(camera.getString("Expanddata")).getString("isNormal"));

        // a wrong password: the camera answers Auth Failed, no event; 7 s without a new camera ends it
        host.call("VSWifiOneKey", "StartSearchVSDeviceWithUserName", "admin", "wrong");
        // 9 s covers the 7 s without a new camera that ends the search.
        assertTrue(host.waitFor(() -> host.events("eventVSEndSearch").size() == 1, 9000));
        assertEquals(1, host.events("eventVSSearchOneDevice").size());
    }

    @Test
    public void soundWaveSendsTheAccessPointsShortestDistinctSuffixAndPassword() {
        // the phone's access point listed twice: no suffix tells it apart, its last three bytes go
        host.wifi("HomeWiFi", "a0:b1:c2:d3:e4:f5", "a0:b1:c2:d3:e4:f5", "a0:b1:c2:d3:e4:f5");
        host.call("VSWifiOneKey", "StartPlayVoiceSettingWifiWithWifiSSID", "HomeWiFi", "home1234");
        // The message is the access point part, a colon, then the password part. f5e4d3 is the
        // BSSID's last three bytes in reverse order.
        assertEquals("f5e4d3:686f6d6531323334", VoicePlayer.getLastPlayed());
        host.call("VSWifiOneKey", "StopPlayVoice");

        Stage.homeWifi(host);
        host.call("VSWifiOneKey", "StartPlayVoiceSettingWifiWithWifiSSID", "HomeWiFi", " home1234 ");
        // With Stage's home Wi-Fi list, one byte tells the access point apart. The padded password
        // gives the same part as before, so surrounding spaces are dropped.
        assertEquals("f5:686f6d6531323334", VoicePlayer.getLastPlayed());
    }

    @Test
    public void playerShowsTheCameraWithDefaultLoginAndAsksForTheMicrophone() {
        host.call("VSWifiOneKey", "showCameraPlayer", DID, "", "", "");
        Activity player = host.currentActivity();
        assertTrue(player instanceof PlayActivity);
        // Empty user name and password fall back to admin and 888888 in the intent.
        assertEquals("admin", player.getIntent().getStringExtra("userName"));
        assertEquals("888888", player.getIntent().getStringExtra("passWord"));
        assertTrue(host.waitFor(() -> host.screen().contains(DID + " 在线"), 3000));

        String[] audio = {Manifest.permission.RECORD_AUDIO};
        host.click("play_talk");
        // Pressing talk requests RECORD_AUDIO, and a denial delivered to the activity shows a
        // toast.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(player).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(host.app).denyPermissions(audio);
        player.onRequestPermissionsResult(0, audio, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("录音权限已被禁止，请在设置中打开", ShadowToast.getTextOfLatestToast());

        shadowOf(host.app).grantPermissions(audio);
        // Once the permission is granted, the same button starts talking and shows the talk state.
        host.click("play_talk");
        TextView talk = (TextView) host.view("play_talk_state");
        assertEquals(View.VISIBLE, talk.getVisibility());
        assertEquals("对讲中", talk.getText().toString());
    }
}
