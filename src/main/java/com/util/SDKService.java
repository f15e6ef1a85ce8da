/*
 * A sticky foreground service whose only work is to stay alive behind a low-importance
 * notification. foregroundNotification is static so that other foreground services of the app can
 * show the same notification on the same channel.
 */
package com.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.lanvabex.smart.R;

/**
 * Keeps the app's SDKs (push, cameras, IM) running in the background as a foreground service.
 */
public class SDKService extends Service {

    private static final String CHANNEL_ID = "sdk_service";

    /**
     * The notification a foreground service of the app shows, on the app's service channel.
     */
    public static Notification foregroundNotification(Context context) {
        Notification.Builder builder;
        // Notification channels exist from Android 8.0 onwards; creating a channel with the same
        // ID again does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setContentTitle(context.getString(R.string.app_name))
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance's hash code serves as the notification ID for this service.
        startForeground(hashCode(), foregroundNotification(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not used.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind; the service is only started.
        return null;
    }
}
