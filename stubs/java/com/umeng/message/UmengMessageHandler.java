/*
 * Stand-in for Umeng push's UmengMessageHandler: what to do with an arriving push message. A
 * notification message is shown as a real Android notification with its title and text; a custom
 * message is left to the app.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        PushAgent.getInstance(context).showNotification(context, msg);
    }
}
