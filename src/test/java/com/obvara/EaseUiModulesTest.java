/*
 * Tests toLoginEase, which takes the server's login JSON, a user name and a password from JS. It
 * stores them, logs into the IM SDK and raises eventHYPHENATELogin carrying the login JSON, and
 * handOff waits until that event reaches a given count. A Stage server runs for each test and is
 * stopped afterwards, with its port property cleared. The first test then walks the chat entry,
 * logout, a second login and a push-driven forced logout, so its steps must run in that order.
 */
package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.ui.share.SharedActivity;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.entity.LocalLoginEntity;
import com.lanvabex.smart.MainActivity;
import com.lanvabex.utils.PreferenceManager;
import com.videogo.openapi.EZOpenSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubs.console.AppHost;
import stubs.console.Stage;

/** The login hand-off from JS: what it stores, the IM login through MHJLoginService, the chat entry, logging out. */
@RunWith(RobolectricTestRunner.class)
public class EaseUiModulesTest {

    /** What the JS side got from the server's login for the seed user alice (IM account not active yet). */
    private static final String LOGIN = "{\"UserID\":1,\"Username\":\"alice\",\"UserKey\":\"0102030405060708\","
            + "\"UserToken\":\"5f2b8c1d9e7a4630\",\"Phone\":\"13800000001\",\"ActiveHX\":false,\"ActiveYS\":true}";
    /**
     * The same login with the IM account already marked active.
     */
    private static final String LOGIN_HX_ACTIVE = LOGIN.replace("\"ActiveHX\":false", "\"ActiveHX\":true");

    private Stage stage;
    private AppHost host;

    @Before
    public void start() {
        // The port property is set before the Stage is built and cleared in stop, so no test sees
        // another test's value.
        System.setProperty("server.port", "0");
        stage = new Stage().server();
        host = new AppHost(line -> { });
    }

    @After
    public void stop() {
        stage.stop();
        System.clearProperty("server.port");
    }

    private void handOff(String login, String username, int events) {
        host.call("EaseUiModules", "toLoginEase", login, username, "alice123");
        // events is the total count expected so far, not the number added by this call, which is
        // why the second hand-off below waits for 2.
        assertTrue(host.waitFor(() -> host.events("eventHYPHENATELogin").size() == events, 5000));
    }

    @Test
    public void handOffStoresTheLoginLogsIntoImAndOpensTheChatEntry() {
        handOff(LOGIN, "alice", 1);
        assertEquals(LOGIN, host.events("eventHYPHENATELogin").get(0));
        PreferenceManager prefs = PreferenceManager.getInstance();
        assertEquals(1, prefs.getCurrentUserID());
        assertEquals("0102030405060708", prefs.getUserKey());
        assertEquals("5f2b8c1d9e7a4630", prefs.getUserToken());
        assertEquals("13800000001", prefs.getCurrentPhone());
        assertTrue(prefs.isActiveYS());
        // isActiveHX is true although the login said ActiveHX false. With the server stopped in
        // the next test it stays false, so the server's answer sets it.
        assertTrue(prefs.isActiveHX());
        assertEquals("alice123", LocalLoginEntity.getCurrentLogin().getPassword());
        assertTrue(EMClient.getInstance().isLoggedInBefore());

        host.call("EaseUiModules", "toAndroidChat");
        assertTrue(host.waitFor(() -> host.screen().contains("\"bob\""), 3000));
        // The first friend row opens SharedActivity with that friend's id 2 and user name in its
        // intent.
        host.row("friend_list", 0, -1, false);
        assertTrue(host.currentActivity() instanceof SharedActivity);
        assertEquals(2, host.currentActivity().getIntent().getIntExtra("id", 0));
        assertEquals("bob", host.currentActivity().getIntent().getStringExtra("username"));

        host.call("EaseUiModules", "outLogin");
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // After outLogin, a second hand-off logs into the IM again and brings the event count to
        // 2.
        handOff(LOGIN_HX_ACTIVE, "alice", 2);
        assertTrue(EMClient.getInstance().isLoggedInBefore());

        // Logged in elsewhere: the push server's offline notice undoes all of it.
        EZOpenSDK.getInstance().setAccessToken("ys-token");
        Map<String, String> extra = new HashMap<>();
        extra.put("pushType", "4");
        host.push("Offline", "logged in elsewhere", extra);
        host.idle(300);
        assertEquals(1, host.events("eventConfigPushOutLogin").size());
        assertTrue(host.currentActivity() instanceof MainActivity);
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertNull(EZOpenSDK.getInstance().getEZAccessToken());
        assertEquals("", prefs.getUserKey());
        assertEquals(0, prefs.getCurrentUserID());
    }

    @Test
    public void activationWithTheServerUnreachableStillTellsJs() {
        stage.server.stop();
        handOff(LOGIN, "alice", 1);
        // The event still reaches JS, but the active flag stays false.
        assertFalse(PreferenceManager.getInstance().isActiveHX());
    }

    @Test
    public void imLoginErrorActivatesTheAccountOnceMoreThenTellsJs() {
        // Starts from a logged-out IM client so the failure below is this login's own.
        host.call("EaseUiModules", "outLogin");
        // An empty user name makes the IM login fail, yet the event is raised once.
        handOff(LOGIN_HX_ACTIVE.replace("\"Username\":\"alice\"", "\"Username\":\"\""), "", 1);
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // The server's activeHxUser was asked after the IM's error 204: alice's account is active now.
        String user = new MhjHttpTools().Post(mhjDefault.getUrl(true, "getUserScenes"), null, true);
        assertTrue(user, user.contains("\"ActiveHX\":true"));
    }
}
