/*
 * Stand-in for Espressif EspTouch's com.espressif.iot.esptouch.IEsptouchResult: one device that
 * took the Wi-Fi set-up: its BSSID (12 hex characters, no colons) and the address it answered from.
 */
package com.espressif.iot.esptouch;

import java.net.InetAddress;

public interface IEsptouchResult {
    String getBssid();

    InetAddress getInetAddress();
}
