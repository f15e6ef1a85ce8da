/*
 * Stand-in for Espressif EspTouch's com.espressif.iot.esptouch.IEsptouchTask: one Wi-Fi set-up run
 * (see EsptouchTask).
 */
package com.espressif.iot.esptouch;

import java.util.List;

public interface IEsptouchTask {
    void setPackageBroadcast(boolean broadcast);

    void setEsptouchListener(IEsptouchListener listener);

    List<IEsptouchResult> executeForResults(int expectTaskResultCount);

    void interrupt();

    boolean isCancelled();
}
