/*
 * Tests voice dictation. The iflytek.heard property sets the text the recogniser hears,
 * startListeningVoice opens the hold-to-talk popup, and pressing then releasing
 * talkback_control_btn runs recognition. eventXFListeneringResult then carries the text without
 * its final full stop.
 */
package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.console.AppHost;

/** Voice dictation: the hold-to-talk popup, the recogniser's text to JS. */
@RunWith(RobolectricTestRunner.class)
public class XFNativeModulesTest {

    @After
    public void tearDown() {
        System.clearProperty("iflytek.heard");
    }

    @Test
    public void pressAndReleaseSendsTheHeardTextAndGetXFmsgResendsIt() {
        System.setProperty("iflytek.heard", "关闭卧室的灯。");
        // The host is built after the property is set.
        final AppHost host = new AppHost(line -> { });
        host.call("XFNativeModules", "startListeningVoice");
        host.touch("talkback_control_btn", true);
        host.touch("talkback_control_btn", false);
        assertTrue(host.waitFor(() -> !host.events("eventXFListeneringResult").isEmpty(), 3000));
        // 600 ms more would let a second event show up; exactly one is expected.
        host.idle(600);
        assertEquals(Arrays.asList("关闭卧室的灯"), host.events("eventXFListeneringResult"));
        assertTrue(host.screen().contains("tv_content \"关闭卧室的灯\""));

        // getXFmsg raises the last text again as a second event.
        host.call("XFNativeModules", "getXFmsg");
        assertEquals(Arrays.asList("关闭卧室的灯", "关闭卧室的灯"), host.events("eventXFListeneringResult"));
        host.call("XFNativeModules", "stopListeningVoice");
        host.click("talkback_close_btn");
        // Closing the popup removes the talk button from the screen.
        assertFalse(host.screen().contains("talkback_control_btn"));
    }
}
