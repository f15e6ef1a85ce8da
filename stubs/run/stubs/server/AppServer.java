/*
 * Stand-in for the app's server (mhjDefault.host: POST AppUserManageV1/<name> and
 * AppUserManageV2/<name>, and the device pictures under mhjDefault.devicePicPath and
 * ImageService.devicePicPath). The real server also commands the devices, so it is not rebuilt:
 * this is a plain stand-in on 127.0.0.1 that lets the app's code run. It checks the signing cookie
 * of MhjHttpTools.doPost, answers the calls the app's Java code makes from an in-memory store
 * (ServerStore, seeded from server-data.json) in the v1 envelope {"success","code","data"} or the
 * v2 envelope {"Success","Code","Data"}, serves a small placeholder PNG for every picture, and logs
 * each request in one line to stdout, prefixed "[server]".
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class AppServer {

    private static final String PICTURES = "/static/img/devicePic";
    private static final Pattern CALL = Pattern.compile("/AppUserManageV([12])/(\\w+)");

    private final HttpServer http;
    private final ServerStore store;

    private AppServer(HttpServer http, ServerStore store) {
        this.http = http;
        this.store = store;
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) with a fresh store from the seed file. */
    public static AppServer start(int port) {
        try (InputStream seed = AppServer.class.getResourceAsStream("/stubs/server/server-data.json")) {
            AppServer server = new AppServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0),
                    new ServerStore(seed));
            server.http.createContext("/", server::handle);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/", what mhjDefault.host must be. */
    public String getHost() {
        return "http://" + getAddress() + "/";
    }

    /** "127.0.0.1:<port>", the argument of mhjDefault.setHost (which adds "http://" and "/" itself). */
    public String getAddress() {
        return "127.0.0.1:" + getPort();
    }

    /** The base URL of the pictures, for mhjDefault.devicePicPath and ImageService.devicePicPath. */
    public String getPicturePath() {
        return "http://" + getAddress() + PICTURES;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Matcher call = CALL.matcher(path);
            if (ex.getRequestMethod().equals("GET") && path.startsWith(PICTURES + "/")) {
                send(ex, 200, "image/png", picture(path));
                System.out.println("[server] GET " + path + " -> png");
            } else if (ex.getRequestMethod().equals("POST") && call.matches()) {
                post(ex, call.group(1).equals("2"), call.group(2));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
                System.out.println("[server] " + ex.getRequestMethod() + " " + path + " -> 404");
            }
        } finally {
            ex.close();
        }
    }

    private void post(HttpExchange ex, boolean v2, String name) throws IOException {
        Map<String, String> form = split(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "&", true);
        Map<String, String> cookie = split(String.valueOf(ex.getRequestHeaders().getFirst("cookie")), ";", false);
        ServerStore.Reply reply;
        synchronized (store) {
            JsonObject user = store.user(cookie.get("user_entity"), cookie.get("userToken"));
            if (user == null) {
                reply = ServerStore.fail(ServerStore.RELOGIN, "unknown user key or token");
            } else if (!crc(form, cookie.get("postTime"), user.get("Password").getAsString()).equals(cookie.get("CRC"))) {
                reply = ServerStore.fail(ServerStore.RELOGIN, "bad CRC");
            } else {
                reply = store.call(v2, name, user, form);
            }
        }
        StringBuilder log = new StringBuilder("[server] V" + (v2 ? 2 : 1) + " " + name);
        for (Map.Entry<String, String> f : form.entrySet()) {
            String v = f.getValue();
            if (!v.isEmpty() && !v.equals("0") && !v.equals("false")) {
                log.append(' ').append(f.getKey()).append('=').append(v.length() > 80 ? v.substring(0, 77) + "..." : v);
            }
        }
        if (reply == null) {
            send(ex, 404, "text/plain", new byte[0]);
            System.out.println(log + " -> 404 (no such call)");
            return;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty(v2 ? "Success" : "success", reply.ok);
        envelope.addProperty(v2 ? "Code" : "code", reply.code);
        if (reply.data != null) {
            envelope.add(v2 ? "Data" : "data", reply.data);
        }
        send(ex, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println(log + " -> " + (reply.ok ? (v2 ? "Success" : "success") : (v2 ? "Failure" : "failure") + " code=" + reply.code)
                + (reply.note == null ? "" : " (" + reply.note + ")"));
    }

    /** The CRC of MhjHttpTools.doPost: md5 of the sorted "key:value" pairs of the form, postTime and password. */
    static String crc(Map<String, String> form, String postTime, String password) {
        Map<String, String> sorted = new TreeMap<>(form);
        sorted.put("postTime", postTime);
        sorted.put("password", password);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            text.append(text.length() > 0 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "k=v<sep>k=v" into a map; form bodies are URL-decoded. */
    private static Map<String, String> split(String text, String separator, boolean urlEncoded) {
        Map<String, String> r = new LinkedHashMap<>();
        for (String part : text.split(separator)) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                String k = part.substring(0, eq).trim(), v = part.substring(eq + 1);
                r.put(urlEncoded ? URLDecoder.decode(k, StandardCharsets.UTF_8) : k,
                        urlEncoded ? URLDecoder.decode(v, StandardCharsets.UTF_8) : v.trim());
            }
        }
        return r;
    }

    /** A 32x32 PNG of one filled circle whose colour follows the picture's name. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        int rgb = 0xff000000 | (path.hashCode() & 0x7f7f7f) + 0x404040;
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                if ((x - 15.5) * (x - 15.5) + (y - 15.5) * (y - 15.5) <= 14 * 14) {
                    img.setRGB(x, y, rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
