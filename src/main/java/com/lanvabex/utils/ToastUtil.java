package com.lanvabex.utils;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Shows a short toast on the activity's UI thread; without an activity there is nothing to show.
     */
    public static void showToast(final Activity activity, final String text) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
