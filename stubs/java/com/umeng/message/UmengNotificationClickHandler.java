/*
 * Stand-in for Umeng push's UmengNotificationClickHandler: the app's handler of taps on push
 * notifications with a custom action (kept by PushAgent; no tap reaches it here).
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
