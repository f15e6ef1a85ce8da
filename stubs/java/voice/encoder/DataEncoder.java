/*
 * Stand-in for Vstarcam's sound-wave encoder voice.encoder.DataEncoder: puts the router MAC bytes
 * and the Wi-Fi password into the text VoicePlayer plays. The stand-in's own reversible encoding:
 * "<hex of the mac bytes>:<hex of the UTF-8 password bytes>" (lower-case hex).
 */
package voice.encoder;

import java.nio.charset.StandardCharsets;

public class DataEncoder {

    public static String encodeMacWiFi(byte[] mac, String password) {
        return hex(mac) + ":" + hex(password == null ? null : password.getBytes(StandardCharsets.UTF_8));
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
}
