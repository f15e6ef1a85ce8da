/*
 * Stand-in for Espressif EspTouch's com.espressif.iot.esptouch.EsptouchTask: gives the phone's Wi-Fi
 * (SSID, BSSID, password) to devices waiting for set-up. Instead of the EspTouch radio protocol it
 * sends ONE UDP datagram "ssid=<hex>&bssid=<hex>&password=<hex>" (UTF-8 text, hex of the bytes) to
 * each host:port of the setting esptouch.targets; a device there that takes the password answers
 * "bssid=<12 hex chars>". executeForResults collects the devices that answer (BSSID and the
 * address the answer came from; each BSSID once), telling the listener of each, until it has the
 * expected count (<= 0: no limit), esptouch.timeout.ms has passed, or interrupt() is called. It
 * returns the list it has, empty when no device answered (not a single failed result).
 * setPackageBroadcast is kept but changes nothing (the datagrams go to the targets directly).
 */
package com.espressif.iot.esptouch;

import android.content.Context;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.StubSettings;

public class EsptouchTask implements IEsptouchTask {

    private final byte[] ssid;
    private final byte[] bssid;
    private final byte[] password;
    private boolean packageBroadcast;
    private IEsptouchListener listener;
    private volatile boolean cancelled;

    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
        this.ssid = apSsid;
        this.bssid = apBssid;
        this.password = apPassword;
    }

    @Override
    public void setPackageBroadcast(boolean broadcast) {
        packageBroadcast = broadcast;
    }

    @Override
    public void setEsptouchListener(IEsptouchListener listener) {
        this.listener = listener;
    }

    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        List<IEsptouchResult> results = new ArrayList<>();
        byte[] payload = ("ssid=" + hex(ssid) + "&bssid=" + hex(bssid) + "&password=" + hex(password))
                .getBytes(StandardCharsets.UTF_8);
        long deadline = System.currentTimeMillis() + StubSettings.getInt("esptouch.timeout.ms");
        try (DatagramSocket socket = new DatagramSocket()) {
            for (String target : StubSettings.get("esptouch.targets").split(",")) {
                target = target.trim();
                if (target.isEmpty()) {
                    continue;
                }
                int colon = target.lastIndexOf(':');
                InetSocketAddress to = new InetSocketAddress(target.substring(0, colon),
                        Integer.parseInt(target.substring(colon + 1)));
                try {
                    socket.send(new DatagramPacket(payload, payload.length, to));
                } catch (IOException e) {
                    // that target can't be reached: no device there
                }
            }
            byte[] buffer = new byte[256];
            while (!cancelled && (expectTaskResultCount <= 0 || results.size() < expectTaskResultCount)) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                socket.setSoTimeout((int) Math.min(left, 100));
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(answer);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                String text = new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8).trim();
                if (!text.matches("bssid=[0-9a-fA-F]{12}")) {
                    continue;
                }
                Result result = new Result(text.substring(6), answer.getAddress());
                boolean known = false;
                for (IEsptouchResult r : results) {
                    known |= r.getBssid().equalsIgnoreCase(result.bssid);
                }
                if (!known) {
                    results.add(result);
                    if (listener != null) {
                        listener.onEsptouchResultAdded(result);
                    }
                }
            }
        } catch (IOException e) {
            // the phone has no UDP socket to send from: no device can be reached
        }
        return results;
    }

    @Override
    public void interrupt() {
        cancelled = true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                s.append(String.format("%02x", b & 0xff));
            }
        }
        return s.toString();
    }

    private static class Result implements IEsptouchResult {
        private final String bssid;
        private final InetAddress address;

        Result(String bssid, InetAddress address) {
            this.bssid = bssid;
            this.address = address;
        }

        @Override
        public String getBssid() {
            return bssid;
        }

        @Override
        public InetAddress getInetAddress() {
            return address;
        }
    }
}
