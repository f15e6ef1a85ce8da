/*
 * Tests the camera cloud module. login gets an account token through the registration dialog, and
 * CodeIsYs parses a scanned code into serial, verify code and model. The add and probe calls
 * answer through eventConfigYSDeviceType or eventConfigYSStatus as JSON built by status. The
 * ezviz.devices property lists cameras separated by semicolons, each starting with serial, verify
 * code and model. tearDown stops a Stage only when a test built one.
 */
package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.console.AppHost;
import stubs.console.Stage;

/** Ezviz cameras from JS: the add flows (verify-code dialog, Wi-Fi steps, server save), the probe codes, the QR forms. */
@RunWith(RobolectricTestRunner.class)
public class YSNativeModulesTest {

    static final String YS = "YSNativeModules";
    private Stage stage;

    @After
    public void tearDown() {
        if (stage != null) {
            stage.stop();
        }
        System.clearProperty("server.port");
        System.clearProperty("ezviz.devices");
    }

    /** The Ezviz account: without a token the module asks to register; the login page gives one. */
    public static void login(AppHost host) {
        host.call(YS, "initLibWithAppKey");
        host.call(YS, "YsUserRegister");
        host.dialog("positive");
        // The register prompt's positive button leads to the login, after which eventConfigYSToken
        // carries a token starting with at.
        assertTrue(host.events("eventConfigYSToken").get(0).toString().startsWith("at."));
    }

    static String status(String message, int code) {
        // errorcode is a JSON string, so status("去注册", 22222) gives
        // {"errormsg":"去注册","errorcode":"22222"}.
        return "{\"errormsg\":\"" + message + "\",\"errorcode\":\"" + code + "\"}";
    }

    static String jd(String text) {
        // Wraps text as a URL whose f parameter is the text in base64 with no line breaks, as the
        // QR forms below need.
        return "http://smart.jd.com/?f=" + Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void addsByVerifyCodeDialogAndByWifiAndSavesOnTheServer() {
        System.setProperty("server.port", "0");
        System.setProperty("ezviz.devices", "A12345678,GHIJKL,CS-A1-32W,A1,true,none,Alarm box,0,;"
                + "C12345678,ABCDEF,CS-C6N,IPC,false,none,Living room,1,");
        stage = new Stage().server();
        AppHost host = new AppHost(line -> { });
        // The server login comes first so that added cameras are saved for a stored user.
        host.call("EaseUiModules", "toLoginEase", "{\"UserID\":1,\"Username\":\"alice\",\"UserKey\":\"0102030405060708\","
                + "\"UserToken\":\"5f2b8c1d9e7a4630\",\"ActiveYS\":true}", "alice", "alice123");
        login(host);

        host.call(YS, "CodeIsYs", "www.ys7.com\r\nA12345678\r\nZZZZZZ\r\nCS-A1-32W");
        host.call(YS, "YsUserAddDevice");
        // The code carries the wrong verify code ZZZZZZ. The list checked below shows both events
        // counted here.
        assertTrue(host.waitFor(() -> host.events("eventConfigYSDeviceType").size() == 2, 3000));
        host.call(YS, "CodeIsYs", "www.ys7.com\r\nA12345678");
        host.call(YS, "YsUserAddDevice");
        // Without a verify code in the scan, the add asks for one in a dialog; the typed code is
        // confirmed with the negative button.
        host.type("new_password", "GHIJKL");
        host.dialog("negative");
        String added = status("添加成功", 111112);
        assertTrue(host.waitFor(() -> host.events("eventConfigYSDeviceType").size() == 3, 5000));
        // One more second shows that no further event arrives.
        host.idle(1000);
        assertEquals(Arrays.asList(status("去注册", 22222), status("验证码错误", 44444), added),
                host.events("eventConfigYSDeviceType"));

        // A wrapped code with the $$$ys7 prefix selects the second camera, which is listed as not
        // online, so it is added by Wi-Fi through the status steps.
        host.call(YS, "CodeIsYs", jd("$$$ys7\r\nC12345678\r\nABCDEF\r\nCS-C6N"));
        host.call(YS, "StartConfigWifiWithWifiNameAndPassword", "HomeWiFi", "home1234");
        assertTrue(host.waitFor(() -> host.events("eventConfigYSStatus").size() == 5, 8000));
        host.idle(1000);
        List<Object> steps = host.events("eventConfigYSStatus");
        assertEquals(Arrays.asList(status("关闭RN计时器", 55555), status("配置wifi中", 2222), status("配平台注册中", 3333)),
                steps.subList(0, 3));
        assertTrue(steps.contains(status("设备添加中", 4444)));
        // The success status with 44444 arrives exactly once.
        assertEquals(1, Collections.frequency(steps, status("添加成功", 44444)));
    }

    @Test
    public void probeCodesAndQrForms() {
        System.setProperty("ezviz.devices", "N00000001,AAAAAA,CS-C6N,IPC,true,none,,1,;F00000001,BBBBBB,CS-C6N,IPC,false,none,,1,;"
                + "M00000001,CCCCCC,CS-C6N,IPC,true,me,,1,;O00000001,DDDDDD,CS-C6N,IPC,true,other,,1,");
        AppHost host = new AppHost(line -> { });
        host.call(YS, "ProbeDeviceInfoYS", "N00000001", "");
        login(host);
        String[] serials = {"N00000001", "F00000001", "M00000001", "O00000001"};
        for (int i = 0; i < serials.length; i++) {
            // The probe before login and login itself each raise 去注册, so the first serial's answer
            // is the third event.
            final int seen = i + 3;
            host.call(YS, "ProbeDeviceInfoYS", serials[i], "");
            assertTrue(host.waitFor(() -> host.events("eventConfigYSDeviceType").size() == seen, 3000));
        }
        assertEquals(Arrays.asList(status("去注册", 22222), status("去注册", 22222), status("可以添加设备", 11111),
                status("去连接wifi", 33333), status("设备已被自己添加", 44444), status("已被其他用户添加", 44444)),
                host.events("eventConfigYSDeviceType"));

        host.call(YS, "CodeIsYs", jd("JD$$$www.ys7.com\r\nN00000001\r\nAAAAAA\r\nCS-C6N"));
        host.call(YS, "CodeIsYs", jd("N00000001"));
        host.call(YS, "CodeIsYs", "www.ys7.com\r\nN00000001\r\nAAAAAA\r\nCS-C6N");
        host.call(YS, "CodeIsYs", "www.ys7.com\r\nN0001");
        assertEquals("设备序列号有误", ShadowToast.getTextOfLatestToast());
        host.call(YS, "CodeIsYs", "");
        assertEquals("设备序列号为空", ShadowToast.getTextOfLatestToast());
        String code = "{\"mSerialNoStr\":\"N00000001\",\"mSerialVeryCodeStr\":\"AAAAAA\",\"mSerialModel\":\"CS-C6N\"}";
        // Full codes, wrapped or plain, give serial, verify code and model, while a bare serial
        // leaves code and model empty. A short serial or an empty code raises "" along with its
        // toast.
        assertEquals(Arrays.asList(code, "{\"mSerialNoStr\":\"N00000001\",\"mSerialVeryCodeStr\":\"\",\"mSerialModel\":\"\"}",
                code, "", ""), host.events("eventConfigYSCode"));
    }
}
