/*
 * Broadcast receiver that dispatches on the intent action. A connectivity change makes the Ezviz
 * API refresh its network state when an instance exists, and a device-added action shows a toast
 * naming the added device id. An OAuth success shows a toast and forwards the new access token to
 * the application, while two module actions call refreshYs or ysaddfinish on the application. The
 * push message action and any other action are accepted and ignored.
 */
package com.util;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;
import android.widget.Toast;

import com.lanvabex.R;
import com.lanvabex.smart.MainApplication;
import com.obvara.YSNativeModules;
import com.videogo.openapi.EzvizAPI;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.util.Utils;

public class EzvizBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "EzvizBroadcastReceiver";
    private MainApplication application;

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "收到一条萤石消息");
        String action = intent.getAction();
        String message = intent.getStringExtra("message_extra");
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            if (EzvizAPI.getInstance() != null) {
                EzvizAPI.getInstance().refreshNetwork();
            }
        } else if (action.equals("com.videogo.action.ADD_DEVICE_SUCCESS_ACTION")) {
            Utils.showToast(context,
                    context.getString(R.string.device_is_added, intent.getStringExtra("com.videogo.EXTRA_DEVICE_ID")));
        } else if (action.equals("com.videogo.action.OAUTH_SUCCESS_ACTION")) {
            Toast.makeText(context,"登录成功",Toast.LENGTH_SHORT).show();
            // The token is read from the SDK right after OAuth success and forwarded through
            // changeTokenReceiver.
            EZAccessToken ezAccessToken = YSNativeModules.getOpenSDK().getEZAccessToken();
            Log.i("YSNativeModules","EzvizBroadcastReceiver"+" getToken " +ezAccessToken.getAccessToken());
            application=(MainApplication)context.getApplicationContext();
            application.changeTokenReceiver(ezAccessToken.getAccessToken());
        } else if (action.equals("module.yslibrary.SENDRNMSG.TOREFRESH")) {
            application=(MainApplication)context.getApplicationContext();
            application.refreshYs();
        } else if(action.equals("module.yelibrary.ADDDEVICE_FINISH")) {
            application=(MainApplication)context.getApplicationContext();
            application.ysaddfinish();
        } else if (action.equals("com.ezviz.push.sdk.android.intent.action.MESSAGE")) {
        }
    }
}
