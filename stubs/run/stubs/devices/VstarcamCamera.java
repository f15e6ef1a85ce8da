/*
 * Stand-in for a Vstarcam IP camera on the LAN (shared/notes/A-modules-app.md §1.10): its HTTP
 * server at ip:port answers GET /get_status.cgi?user=&pwd= with "var key=value;" lines (the form
 * VSWifiOneKey.StringToJSON parses: deviceid and the rest of its status), or with Auth Failed when
 * user or password are not its own (settings vstarcam.camera.user / vstarcam.camera.password, read
 * at each request).
 */
package stubs.devices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stubs.StubSettings;

public final class VstarcamCamera {

    /** Firmware version of the simulated camera. */
    private static final String SYS_VER = "48.53.64.89";

    private final String did;
    private final String mac;
    private final String name;
    private final String ip;
    private final long startedAt = System.currentTimeMillis();
    private HttpServer server;

    private VstarcamCamera(String did, String mac, String name, String ip) {
        this.did = did;
        this.mac = mac;
        this.name = name;
        this.ip = ip;
    }

    /** Starts the camera of the entry with this did in setting vstarcam.cameras (did,mac,name,ip,port;...). */
    public static VstarcamCamera start(String did) throws IOException {
        String[] e = entry(did);
        if (e == null) {
            throw new IllegalArgumentException("no camera " + did + " in vstarcam.cameras");
        }
        return start(did, e[3], Integer.parseInt(e[4]));
    }

    /** Starts camera did at ip:port; its mac and name come from its vstarcam.cameras entry if any. */
    public static VstarcamCamera start(String did, String ip, int port) throws IOException {
        String[] e = entry(did);
        VstarcamCamera c = new VstarcamCamera(did, e != null ? e[1] : "", e != null ? e[2] : did, ip);
        c.server = HttpServer.create(new InetSocketAddress(ip, port), 0);
        c.server.createContext("/get_status.cgi", c::status);
        c.server.start();
        c.log("serving http://" + ip + ":" + c.server.getAddress().getPort() + "/get_status.cgi");
        return c;
    }

    public void stop() {
        server.stop(0);
        log("stopped");
    }

    private static String[] entry(String did) {
        for (String cam : StubSettings.get("vstarcam.cameras").split(";")) {
            String[] e = cam.trim().split(",");
            if (e.length == 5 && e[0].equals(did)) {
                return e;
            }
        }
        return null;
    }

    private void status(HttpExchange x) throws IOException {
        Map<String, String> q = query(x.getRequestURI().getRawQuery());
        String body;
        if (!"GET".equals(x.getRequestMethod())) {
            body = "";
        } else if (StubSettings.get("vstarcam.camera.user").equals(q.get("user"))
                && StubSettings.get("vstarcam.camera.password").equals(q.get("pwd"))) {
            int port = server.getAddress().getPort();
            body = "var deviceid=\"" + did + "\";\r\n"
                    + "var alias=\"" + name + "\";\r\n"
                    + "var mac=\"" + mac + "\";\r\n"
                    + "var ip=\"" + ip + "\";\r\n"
                    + "var port=" + port + ";\r\n"
                    + "var sys_ver=\"" + SYS_VER + "\";\r\n"
                    + "var now=" + System.currentTimeMillis() / 1000 + ";\r\n"
                    + "var uptime=" + (System.currentTimeMillis() - startedAt) / 1000 + ";\r\n";
        } else {
            // in the same "var" form as the status, so that the app's parser reads it too
            body = "var result=\"Auth Failed\";\r\n";
        }
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "text/plain");
        x.sendResponseHeaders("GET".equals(x.getRequestMethod()) ? 200 : 405, b.length == 0 ? -1 : b.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(b);
        }
        log(x.getRequestMethod() + " " + x.getRequestURI().getPath() + " user=" + q.get("user") + " -> "
                + body.replace("\r\n", " ").trim());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private void log(String s) {
        System.out.println("[camera] " + did + " " + s);
    }
}
