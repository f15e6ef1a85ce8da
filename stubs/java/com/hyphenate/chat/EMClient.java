/*
 * Stand-in for Hyphenate IM's EMClient (the IM server cannot be reached here): one per process;
 * keeps who is logged in. login answers on another thread: onSuccess when user name and password
 * are both non-empty, else onError(204, "user not found"); logout forgets the user. There is no
 * local store of groups or conversations, so loading them finds nothing.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {

    private static EMClient sInstance;

    private volatile String mCurrentUser;
    private final EMGroupManager mGroupManager = new EMGroupManager();
    private final EMChatManager mChatManager = new EMChatManager();

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (sInstance == null) {
            sInstance = new EMClient();
        }
        return sInstance;
    }

    public boolean isLoggedInBefore() {
        return mCurrentUser != null;
    }

    public void login(final String username, final String password, final EMCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (username != null && !username.isEmpty() && password != null && !password.isEmpty()) {
                    mCurrentUser = username;
                    callback.onSuccess();
                } else {
                    callback.onError(204, "user not found");
                }
            }
        }, "em-login").start();
    }

    public void logout(boolean unbindToken) {
        mCurrentUser = null;
    }

    public void logout(final boolean unbindToken, final EMCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                logout(unbindToken);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, "em-logout").start();
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public static class EMGroupManager {
        public void loadAllGroups() {
        }
    }

    public static class EMChatManager {
        public void loadAllConversations() {
        }
    }
}
