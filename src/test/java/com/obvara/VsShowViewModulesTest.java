package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.widget.CameraLayout;

import org.junit.After;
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

    @After
    public void tearDown() {
        stage.stop();
        System.clearProperty("vstarcam.cameras");
    }

    @Test
    public void playModelDicPlaysTheCameraWithDefaultLoginAndNullStopsIt() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("vstarcam.cameras", "VSTC000001ABCDE,00:11:22:33:44:55,IPCAM,127.0.0.1," + free.getLocalPort());
        }
        stage = new Stage().cameras();
        final AppHost host = new AppHost(line -> { });
        CameraLayout view = (CameraLayout) host.createView("RCTCameraView", "cam");

        host.setProp("RCTCameraView", "cam", "playModelDic",
                "{\"Deviceid\":\"VSTC000001ABCDE\",\"Username\":\"\",\"Pwd\":\"\",\"Expanddata\":\"\"}");
        assertTrue(view.isVsPlay());
        assertTrue(host.waitFor(() -> host.screen().contains("VSTC000001ABCDE 在线"), 3000));

        host.setProp("RCTCameraView", "cam", "playModelDic", "null");
        assertFalse(view.isVsPlay());
        assertEquals(1, view.getChildCount());
    }
}
