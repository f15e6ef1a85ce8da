/*
 * Reuses one shared Toast so rapid calls do not stack toasts. The first call creates and shows it.
 * A new message replaces the text and shows at once. The same message is shown again only if more
 * than 2000 ms have passed since the previous call.
 */
package com.lanvabex.widget;

import android.content.Context;
import android.widget.Toast;

public class MyToast extends Toast {

    public MyToast(Context context) {
        super(context);
    }

    /**
     * Static state shared by every caller in the process.
     */
    private static long oneTime;
    private static long twoTime;
    private static Toast toast;
    private static String oldMsg;

    public static void makeText(Context context, String msg) {
        if (toast == null) {
            //第1次
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                //显示的文字相同
                if (twoTime - oneTime > 2000) { // Toast.LENGTH_SHORT lasts 2000 ms
                    //防止重复显示的文字
                    toast.show();
                }
            } else {
                // 显示的文字不同
                oldMsg = msg;
                toast.setText(msg);
                toast.show();
            }
        }
        // Each call stores its time for the next one, so same-text calls less than 2000 ms apart,
        // e.g. at 0 and 1500 ms, are not shown again.
        oneTime = twoTime;
    }

}
