/*
 * Tests the RCTCameraView component. Setting playModelDic to a camera's JSON starts playback in
 * the CameraLayout, and the string "null" or a JS null stops it. start gives the one camera Stage
 * serves a free port. The second test adds a camera that never answers, so two views run at once.
 */
package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.widget.CameraLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import stubs.console.AppHost;
import stubs.console.Stage;

/** RCTCameraView: a Vstarcam camera plays in the view from its playModelDic; "null" stops it. */
@RunWith(RobolectricTestRunner.class)
public class VsShowViewModulesTest {

    private Stage stage;
    private AppHost host;

    /** The camera of the view, on a port of its own. */
    @Before
    public void start() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            // The free port is released before the Stage is built to serve the camera on it.
            System.setProperty("vstarcam.cameras", "VSTC000001ABCDE,00:11:22:33:44:55,IPCAM,127.0.0.1," + free.getLocalPort());
        }
        stage = new Stage().cameras();
        host = new AppHost(line -> { });
    }

    @After
    public void tearDown() {
        stage.stop();
        System.clearProperty("vstarcam.cameras");
    }

    @Test
    public void playModelDicPlaysTheCameraWithDefaultLoginAndNullStopsIt() throws Exception {
        CameraLayout view = (CameraLayout) host.createView("RCTCameraView", "cam");

        String play = "{\"Deviceid\":\"VSTC000001ABCDE\",\"Username\":\"\",\"Pwd\":\"\",\"Expanddata\":\"\"}";
        host.setProp("RCTCameraView", "cam", "playModelDic", play);
        // isVsPlay turns true at once; the online status appears within 3 s.
        assertTrue(view.isVsPlay());
        assertTrue(host.waitFor(() -> host.screen().contains("VSTC000001ABCDE 在线"), 3000));

        host.setProp("RCTCameraView", "cam", "playModelDic", "null");
        assertFalse(view.isVsPlay());
        // Stopping leaves one child view in the layout.
        assertEquals(1, view.getChildCount());

        // a JS null stops it too
        host.setProp("RCTCameraView", "cam", "playModelDic", play);
        host.setProp("RCTCameraView", "cam", "playModelDic", null);
        assertFalse(view.isVsPlay());
    }

    @Test
    public void twoViewsPlayingAtOnceBothShowTheirCamerasStatus() throws Exception {
        host.createView("RCTCameraView", "cam");
        host.createView("RCTCameraView", "cam2");
        // a second camera that takes the connection but never answers: 连接失败 comes after the
        // read timeout, long after the other view has started
        try (ServerSocket silent = new ServerSocket(0)) {
            // The second entry is appended after a semicolon. The silent socket stays open for the
            // whole try block, so connections are accepted and never answered.
            System.setProperty("vstarcam.cameras", System.getProperty("vstarcam.cameras")
                    + ";VSTC000002ABCDE,00:11:22:33:44:66,IPCAM2,127.0.0.1," + silent.getLocalPort());
            // cam plays the silent camera and cam2 the answering one.
            host.setProp("RCTCameraView", "cam", "playModelDic", "{\"Deviceid\":\"VSTC000002ABCDE\",\"Username\":\"\",\"Pwd\":\"\",\"Expanddata\":\"\"}");
            host.setProp("RCTCameraView", "cam2", "playModelDic", "{\"Deviceid\":\"VSTC000001ABCDE\",\"Username\":\"\",\"Pwd\":\"\",\"Expanddata\":\"\"}");
            assertTrue(host.waitFor(() -> host.screen().contains("VSTC000002ABCDE 连接失败")
                    && host.screen().contains("VSTC000001ABCDE 在线"), 5000));
        }
    }
}
