/*
 * Stand-in for Umeng push's PushAgent (the push service cannot be reached here): one per process.
 * register answers onSuccess on another thread with this install's device token (random, made
 * once and kept in the app's SharedPreferences), which getRegistrationId returns; the handlers set
 * are kept. Host hook: deliver(msg) hands a push message to the message handler on the main
 * thread, as the push server would. Shown notifications are capped at setDisplayNotificationNumber
 * (0 = no cap).
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Deque;

public class PushAgent {

    private static final String PREFS = "umeng_push";
    private static final String KEY_TOKEN = "device_token";
    private static final String CHANNEL_ID = "umeng_push";

    private static PushAgent sInstance;

    private final Context mContext;
    private UmengMessageHandler mMessageHandler;
    private UmengNotificationClickHandler mNotificationClickHandler;
    private int mDisplayNotificationNumber;
    private int mNextNotificationId = 1;
    private final Deque<Integer> mShownIds = new ArrayDeque<>();

    private PushAgent(Context context) {
        mContext = context;
    }

    /** One per process, i.e. per Application (a new Application, as in a new test, gets a new one). */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new PushAgent(app);
        }
        return sInstance;
    }

    public void setDebugMode(boolean debug) {
    }

    public void register(final IUmengRegisterCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken());
            }
        }, "umeng-register").start();
    }

    public String getRegistrationId() {
        return prefs().getString(KEY_TOKEN, "");
    }

    public synchronized void setMessageHandler(UmengMessageHandler handler) {
        mMessageHandler = handler;
    }

    public synchronized void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mNotificationClickHandler = handler;
    }

    public synchronized void setDisplayNotificationNumber(int number) {
        mDisplayNotificationNumber = number;
    }

    /** Start statistics in the real SDK; nothing is counted here. */
    public void onAppStart() {
    }

    /** Host hook: a push message arrives, as from the push server. */
    public void deliver(final UMessage msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UmengMessageHandler handler;
                synchronized (PushAgent.this) {
                    handler = mMessageHandler != null ? mMessageHandler : new UmengMessageHandler();
                }
                handler.dealWithNotificationMessage(mContext, msg);
            }
        });
    }

    synchronized void showNotification(Context context, UMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setAutoCancel(true);
        int id = mNextNotificationId++;
        manager.notify(id, builder.build());
        mShownIds.addLast(id);
        while (mDisplayNotificationNumber > 0 && mShownIds.size() > mDisplayNotificationNumber) {
            manager.cancel(mShownIds.removeFirst());
        }
    }

    private synchronized String deviceToken() {
        String token = prefs().getString(KEY_TOKEN, null);
        if (token == null) {
            byte[] bytes = new byte[22];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            token = sb.toString();
            prefs().edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
