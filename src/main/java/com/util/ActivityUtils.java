package com.util;

import android.app.Activity;

import com.videogo.openapi.EZOpenSDK;

public class ActivityUtils {

    /**
     * The Ezviz session is missing or has expired: the user logs in again on the Ezviz account's
     * login page, which on success broadcasts com.videogo.action.OAUTH_SUCCESS_ACTION
     * (EzvizBroadcastReceiver).
     */
    public static void handleSessionException(Activity activity) {
        EZOpenSDK.getInstance().openLoginPage();
    }
}
