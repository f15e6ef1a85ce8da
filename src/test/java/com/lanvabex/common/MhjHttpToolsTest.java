/*
 * Runs MhjHttpTools against a local HTTP server to check what a POST carries and how the reply
 * envelope parses. The server started by serve records the last request's body and cookie header
 * in fields that the test then inspects. The post test first stores a user key, token and login in
 * the preferences, since the cookie and its CRC are built from them. The envelope test reads
 * lowercase and capitalized JSON keys through separate getters.
 */
package com.lanvabex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanvabex.entity.LocalLoginEntity;
import com.lanvabex.entity.LoginEntity;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.entity.Mhjdeviceicon;
import com.lanvabex.utils.PreferenceManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The signed request MhjHttpTools.doPost sends, and the reply envelope as the callers read it. */
@RunWith(RobolectricTestRunner.class)
public class MhjHttpToolsTest {

    /**
     * Started by serve inside a test and stopped after it, so each test gets its own port.
     */
    private HttpServer server;
    /**
     * Body and cookie header of the most recent request, written on the server's handler thread
     * and read after Post returns.
     */
    private String body;
    private String cookie;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private String serve(final String reply) throws Exception {
        // Port 0 lets the system pick a free port; the handler on the root context answers any
        // path with status 200 and the given reply.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            cookie = exchange.getRequestHeaders().getFirst("cookie");
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The path only shapes the URL; the handler does not check it.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/AppUserManageV1/updateSharedchilds";
    }

    @Test
    public void postSendsFormFieldsAndSignedCookie() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.init(context);
        PreferenceManager.getInstance().setUserKey("0102030405060708");
        PreferenceManager.getInstance().setUserToken("token-1");
        LocalLoginEntity.init(context);
        LoginEntity login = new LoginEntity();
        login.setUsername("alice");
        login.setPassword("secret");
        LocalLoginEntity.setCurrentLogin(login);
        // Clears the kept cookies so none from earlier requests go out with this one.
        MhjHttpTools.clearCookieMap();

        String url = serve("{\"success\":true,\"code\":0}");
        MhjPostEntity entity = new MhjPostEntity();
        entity.setPostData("[{\"childID\":7}]");
        String reply = new MhjHttpTools().Post(url, entity);

        assertEquals("{\"success\":true,\"code\":0}", reply);
        // The body is a URL-encoded form with one field, postEntity, holding the post data as
        // given.
        assertEquals("postEntity=[{\"childID\":7}]", URLDecoder.decode(body, "UTF-8"));
        // The cookie starts with the post time in digits and a 32-character lowercase hex CRC,
        // then the other cookie fields.
        Matcher m = Pattern.compile("^postTime=(\\d+);CRC=([0-9a-f]{32});(.*)$").matcher(cookie);
        assertTrue(cookie, m.matches());
        // The CRC is the MD5 of the stored password, the post entity and that same post time,
        // written as name:value pairs joined by commas; a different time gives a different CRC.
        String signed = "password:secret,postEntity:[{\"childID\":7}],postTime:" + m.group(1);
        assertEquals(MhjToolsMd5.md5(signed), m.group(2));
        assertTrue(m.group(3).contains("userToken=token-1;"));
        // user_entity carries the user key stored in the preferences above.
        assertTrue(m.group(3).contains("user_entity=0102030405060708;"));
        assertTrue(m.group(3).contains("clientType=app;"));
    }

    @Test
    public void replyEnvelopeReadsAsTheCallersReadIt() {
        // Replies with lowercase keys fill the fields read by getSuccess and getCode.
        MHJReturn v1 = HCToolsJson.convertToObject(MHJReturn.class, "{\"success\":true,\"code\":0,\"data\":\"\"}");
        assertTrue(v1.getSuccess());
        assertEquals(Integer.valueOf(0), v1.getCode());

        // Capitalized keys fill separate fields read through the V2 getters; the data array is
        // converted into entities in a second step.
        MHJReturn v2 = HCToolsJson.convertToObject(MHJReturn.class,
                "{\"Success\":true,\"Code\":0,\"Data\":[{\"Id\":3,\"Icononurl\":\"/a.png\"}]}");
        assertTrue(v2.getV2Success());
        List<Mhjdeviceicon> icons = HCToolsJson.convertToObjectList(Mhjdeviceicon.class, v2.getV2Data());
        assertEquals(1, icons.size());
        assertEquals(3, icons.get(0).getId());
        assertEquals("/a.png", icons.get(0).getIcononurl());

        // A failed reply with capitalized keys reads false through both getters, so callers
        // checking either one see the failure.
        MHJReturn failure = HCToolsJson.convertToObject(MHJReturn.class, "{\"Success\":false,\"Code\":101}");
        assertFalse(failure.getV2Success());
        assertFalse(failure.getSuccess());
    }
}
