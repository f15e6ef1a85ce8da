/*
 * Stand-in for one of the project's own Wi-Fi switches waiting to be set up (shared/notes/
 * A-modules-app.md §1.9): it listens at <address>:18266 (UDP) for the EspTouch stand-in's datagram
 * "ssid=<hex>&bssid=<hex>&password=<hex>" (tools/CONVENTIONS.md) and, only when the password is its
 * own, joins that Wi-Fi and answers "bssid=<its 12 hex BSSID>". Once joined it accepts the app's TCP
 * connection at <address>:1688 and sends the one line MHJDeviceConfigClient reads: a prefix, then
 * flat JSON with "device" (the text from the first '{' to the first '}' is parsed).
 */
package stubs.devices;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import stubs.StubSettings;

public final class WifiSetupDevice {

    private static final int UDP_PORT = 18266;
    private static final int TCP_PORT = 1688;

    private final String address;
    private final String bssid;
    private final String deviceId;
    private final String password;
    private final DatagramSocket udp;
    private final ServerSocket tcp;
    private volatile String joinedSsid; // null until a datagram with its password came

    private WifiSetupDevice(String address, String bssid, String deviceId, String password) throws IOException {
        this.address = address;
        this.bssid = bssid.replace(":", "").toLowerCase();
        this.deviceId = deviceId;
        this.password = password;
        InetAddress ip = InetAddress.getByName(address);
        udp = new DatagramSocket(new InetSocketAddress(ip, udpPort(address)));
        tcp = new ServerSocket();
        tcp.setReuseAddress(true);
        tcp.bind(new InetSocketAddress(ip, TCP_PORT));
    }

    /**
     * A device at address (127.0.0.x) with its BSSID (12 hex chars, colons allowed), its 16-hex
     * device id and the Wi-Fi password it accepts.
     */
    public static WifiSetupDevice start(String address, String bssid, String deviceId, String password)
            throws IOException {
        WifiSetupDevice d = new WifiSetupDevice(address, bssid, deviceId, password);
        d.thread("udp", d::listenUdp);
        d.thread("tcp", d::listenTcp);
        d.log("waiting for set-up at " + address + ":" + d.udp.getLocalPort() + " (udp), " + TCP_PORT + " (tcp)");
        return d;
    }

    public void stop() {
        udp.close();
        try {
            tcp.close();
        } catch (IOException e) {
            log("stop: " + e);
        }
        log("stopped");
    }

    /** The port of this address in setting esptouch.targets (host:port,...), else 18266. */
    private static int udpPort(String address) {
        for (String target : StubSettings.get("esptouch.targets").split(",")) {
            String[] hp = target.trim().split(":");
            if (hp.length == 2 && hp[0].equals(address)) {
                return Integer.parseInt(hp[1]);
            }
        }
        return UDP_PORT;
    }

    private void listenUdp() {
        byte[] buf = new byte[1024];
        while (!udp.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                udp.receive(p);
            } catch (IOException e) {
                break;
            }
            String text = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8).trim();
            String ssid = null;
            String pwd = null;
            try {
                for (String field : text.split("&")) {
                    if (field.startsWith("ssid=")) {
                        ssid = unhex(field.substring(5));
                    } else if (field.startsWith("password=")) {
                        pwd = unhex(field.substring(9));
                    }
                }
            } catch (NumberFormatException e) {
                ssid = null;
            }
            if (ssid == null || !password.equals(pwd)) {
                log("datagram from " + p.getSocketAddress() + " (ssid " + ssid + "): not my password, no answer");
                continue;
            }
            joinedSsid = ssid;
            byte[] reply = ("bssid=" + bssid).getBytes(StandardCharsets.UTF_8);
            try {
                udp.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
                log("joined \"" + ssid + "\", answered bssid=" + bssid + " to " + p.getSocketAddress());
            } catch (IOException e) {
                log("answer failed: " + e);
            }
        }
    }

    private void listenTcp() {
        while (!tcp.isClosed()) {
            try {
                final Socket s = tcp.accept();
                thread("conn", () -> serve(s));
            } catch (IOException e) {
                if (!tcp.isClosed()) {
                    log("accept: " + e);
                }
            }
        }
    }

    private void serve(Socket s) {
        try (Socket c = s) {
            if (joinedSsid == null) {
                log("connection from " + c.getRemoteSocketAddress() + " before set-up: closed");
                return;
            }
            String line = "device:{\"device\":\"" + deviceId + "\",\"mac\":\"" + bssid + "\",\"ip\":\""
                    + address + "\",\"ssid\":\"" + json(joinedSsid) + "\"}\n";
            OutputStream out = c.getOutputStream();
            out.write(line.getBytes(StandardCharsets.UTF_8));
            out.flush();
            log("sent to " + c.getRemoteSocketAddress() + ": " + line.trim());
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            for (String got; (got = in.readLine()) != null; ) {
                log("got: " + got);
            }
            log("app closed the connection");
        } catch (IOException e) {
            log("connection: " + e);
        }
    }

    private static String unhex(String h) {
        byte[] b = new byte[h.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(b, StandardCharsets.UTF_8);
    }

    /** A JSON string body with no '{' or '}' in it, so the client's first-'}' cut stays whole. */
    private static String json(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\' || c == '{' || c == '}' || c < 0x20 || c > 0x7e) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void thread(String name, Runnable r) {
        Thread t = new Thread(r, "wifi-device-" + address + "-" + name);
        t.setDaemon(true);
        t.start();
    }

    private void log(String s) {
        System.out.println("[wifi-device] " + address + " " + s);
    }
}
