/*
 * Stand-in for Espressif EspTouch's com.espressif.iot.esptouch.IEsptouchListener: told of each
 * device that answered the set-up (on the thread running executeForResults).
 */
package com.espressif.iot.esptouch;

public interface IEsptouchListener {
    void onEsptouchResultAdded(IEsptouchResult result);
}
