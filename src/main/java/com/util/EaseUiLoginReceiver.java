/*
 * Broadcast receiver that handles ACTION_LOGIN_HYPHENATE. It logs the current EZ access token when
 * the SDK has one, then calls easeuiLogin on the application object, which it assumes is a
 * MainApplication. The token is only logged, not passed on.
 */
package com.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanvabex.smart.MainApplication;
import com.obvara.YSNativeModules;
import com.videogo.openapi.bean.EZAccessToken;

public class EaseUiLoginReceiver extends BroadcastReceiver {

    private static final String TAG = "EzvizBroadcastReceiver";
    private MainApplication application;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String message = intent.getStringExtra("message_extra");
        if (action.equals("ACTION_LOGIN_HYPHENATE")) {
            EZAccessToken ezAccessToken = YSNativeModules.getOpenSDK().getEZAccessToken();
            if(ezAccessToken!=null) {
                Log.i("YSNativeModules","EzvizBroadcastReceiver"+" getToken " +ezAccessToken.getAccessToken());
            }
            application=(MainApplication)context.getApplicationContext();
            application.easeuiLogin();
        }
    }
}
