package com.hyphenate.chatuidemo;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lanvabex.utils.PreferenceManager;

/**
 * The IM (Hyphenate) session of the app: the current user's IM name and password, kept in the
 * preferences so that they are there before init and after a restart.
 */
public class DemoHelper {

    private static final String KEY_PASSWORD = "SHARED_KEY_CURRENTUSER_PASSWORD";
    private static DemoHelper instance;
    private Context appContext;

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public void setCurrentUserName(String username) {
        PreferenceManager.getInstance().setCurrentUserName(username);
    }

    public String getCurrentUsernName() {
        return PreferenceManager.getInstance().getCurrentUsername();
    }

    public void setCurrentPassWord(String password) {
        PreferenceManager.getInstance().setCurrentPassword(KEY_PASSWORD, password);
    }

    public String getCurrentPassWord() {
        return PreferenceManager.getInstance().getCurrentPassword();
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
