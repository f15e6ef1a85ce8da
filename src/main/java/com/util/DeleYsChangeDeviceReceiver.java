/*
 * Broadcast receiver that calls changeDevice on the application object for the action
 * ACTION_DELEYS_CHANGEDEVICE and ignores every other action. It assumes the application context is
 * a MainApplication.
 */
package com.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvabex.smart.MainApplication;

public class DeleYsChangeDeviceReceiver extends BroadcastReceiver {

    private static final String TAG = "DeleYsChangeDeviceReceiver";
    private MainApplication application;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String message = intent.getStringExtra("message_extra");
        if (action.equals("ACTION_DELEYS_CHANGEDEVICE")) {
            application=(MainApplication)context.getApplicationContext();
            application.changeDevice();
        }
    }
}
