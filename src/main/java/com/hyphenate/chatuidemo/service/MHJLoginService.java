/*
 * Logs the app's current account into the chat client each time the service is started, first
 * asking the server to activate the chat account when the stored active flag is off. Network and
 * activation work run on their own threads and report back through sendMsg to a Handler, which
 * either runs the login or broadcasts ACTION_LOGIN_HYPHENATE to this package. The activeNum
 * counter and the stored active flag decide whether a failed login leads to one more activation
 * attempt.
 */
package com.hyphenate.chatuidemo.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.util.NetUtils;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.MhjToolsMd5;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.utils.PreferenceManager;
import com.util.SDKService;

public class MHJLoginService extends Service {
    /**
     * LOGIN_HYPHENATE makes the handler run the login; LOGIN_HYPHENATE_SUCCESS makes it broadcast,
     * and it is also sent after failures, so it marks the end of an attempt rather than a success.
     */
    private static final int LOGIN_HYPHENATE = 1;
    private static final int LOGIN_HYPHENATE_SUCCESS = 2;

    public static final String ACTION_LOGIN_HYPHENATE = "ACTION_LOGIN_HYPHENATE";

    /**
     * Counts login errors for this service instance; an error can trigger activation only while
     * the count is still 0, which stops an endless activate-and-login cycle.
     */
    private int activeNum = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // From Android O on, the service is promoted to the foreground with the app's service
        // notification as soon as it is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final int NOTIFICATION_ID = hashCode();

            startForeground(NOTIFICATION_ID, SDKService.foregroundNotification(this));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With the flag set the login runs at once; otherwise the activation request runs first
        // and passes false, so a rejected activation leaves the flag off.
        if (PreferenceManager.getInstance().isActiveHX()) {
            loginHyphenate();
        } else {
            activiteHyphenate(false);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void checkHyphenateLogin() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // An existing session is reused by loading groups and conversations before
                // broadcasting; without one a full login runs.
                if (EMClient.getInstance().isLoggedInBefore()) {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    sendMsg(LOGIN_HYPHENATE_SUCCESS);
                } else {
                    loginHyphenate();
                }
            }
        }.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOGIN_HYPHENATE:
                    loginHyphenate();
                    break;
                case LOGIN_HYPHENATE_SUCCESS:
                    Intent intent = new Intent();
                    intent.setAction(ACTION_LOGIN_HYPHENATE);
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                    break;
            }
        }
    };

    private void loginHyphenate() {
        Log.d("loginHyphenate", "BridgeService onCreate()");
        // The helper is initialised before the stored username and password are read from it.
        DemoHelper.getInstance().init(getApplicationContext());
        String username = DemoHelper.getInstance().getCurrentUsernName();
        String password = DemoHelper.getInstance().getCurrentPassWord();
        Log.i("ease_main", username);
        Log.i("ease_main", "network " + NetUtils.hasNetwork(getApplicationContext()));
        // The server receives the MD5 hash of the stored password, not the password itself.
        EMClient.getInstance().login(username, MhjToolsMd5.md5(password), new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                sendMsg(LOGIN_HYPHENATE_SUCCESS);
                Log.i("ease_main", "success");
            }

            @Override
            public void onError(int i, String s) {
                Log.d("ease_main", "onError: " + s);
                Log.i("ease_main", "onError " + s + " code " + i);
                // Example: the flag is off, activation succeeds and the login fails with code 204
                // while activeNum is 0, so activation runs again with true; activeNum becomes 1,
                // and the next failure broadcasts instead.
                if (activeNum == 0 && PreferenceManager.getInstance().isActiveHX() && i == 204) {
                    activiteHyphenate(true);
                } else {
                    sendMsg(LOGIN_HYPHENATE_SUCCESS);
                }
                // The counter goes up after the check, so only the first error can see 0.
                activeNum++;
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    private void activiteHyphenate(final boolean isActiveHx) {
        /** 开启线程请求登陆信息，并自动登陆 **/
        new Thread() {
            @Override
            public void run() {
                super.run();
                MhjHttpTools mhjHttpTools = new MhjHttpTools();
                String res = mhjHttpTools.Post(mhjDefault.getUrl(true, "activeHxUser"), null, true);
                Log.i("chat", "res----" + res);
                // An empty response clears the flag and still broadcasts that the attempt finished.
                if (TextUtils.isEmpty(res)) {
                    PreferenceManager.getInstance().setActiveHX(false);
                    sendMsg(LOGIN_HYPHENATE_SUCCESS);
                    return;
                }
                MHJReturn mhjReturn = HCToolsJson.convertToObject(MHJReturn.class, res);
                if (mhjReturn.getV2Success()) {
                    PreferenceManager.getInstance().setActiveHX(true);
                    sendMsg(LOGIN_HYPHENATE);
                } else {
                    // A failed activation writes back the caller's value: true when it came from a
                    // failed login, which keeps the flag set, and false when it came from
                    // onStartCommand.
                    PreferenceManager.getInstance().setActiveHX(isActiveHx);
                    sendMsg(LOGIN_HYPHENATE_SUCCESS);
                }
            }
        }.start();
    }

    private void sendMsg(int what) {
        // Message.obtain takes a message from the shared pool instead of allocating a new one each
        // time.
        Message msg = Message.obtain();
        msg.what = what;
        mHandler.sendMessage(msg);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
