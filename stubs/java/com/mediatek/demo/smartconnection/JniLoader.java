/*
 * Stand-in for MediaTek's smart-connection JNI wrapper com.mediatek.demo.smartconnection.JniLoader:
 * there is no native library and no radio here, so loading and each call answer success (0).
 */
package com.mediatek.demo.smartconnection;

public class JniLoader {

    public static int LoadLib() {
        return 0;
    }

    public int InitSmartConnection(String key, String target, int sendV1, int sendV4, int sendV5) {
        return 0;
    }

    public void SetSendInterval(float oldInterval, float newInterval) {
    }

    public int StopSmartConnection() {
        return 0;
    }
}
