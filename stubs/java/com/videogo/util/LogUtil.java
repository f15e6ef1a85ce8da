/*
 * Stand-in for the Ezviz Open SDK's com.videogo.util.LogUtil: log lines, handed on to
 * android.util.Log.
 */
package com.videogo.util;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void infoLog(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debugLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void errorLog(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
