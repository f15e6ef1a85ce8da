/*
 * Bridges React Native to the native chat login. JS calls toLoginEase with a JSON login result and
 * credentials. These are stored in shared singletons and preferences, then a login service is
 * started on the current activity's UI thread. The constructor gives the application object a
 * callback, so when native code reports login, LoginReturn emits an event to JS carrying the JSON
 * last passed to toLoginEase. outLogin signs out of both the chat client and EZOpenSDK, and
 * toAndroidChat opens the native chat screen.
 */
package com.obvara;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.service.MHJLoginService;
import com.hyphenate.chatuidemo.ui.MainActivity;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.entity.LocalLoginEntity;
import com.lanvabex.entity.LoginEntity;
import com.lanvabex.smart.MainApplication;
import com.lanvabex.utils.PreferenceManager;
import com.lanvabex.v2.entity.MhjLoginReturnEntity;
import com.zalrinia.EaseLogin;
import com.videogo.openapi.EZOpenSDK;

public class EaseUiModules extends ReactContextBaseJavaModule {
    private MainApplication mainApplication;
    private ReactContext mReactContext;
    static final String TAG = "EaseUiModules";
    /**
     * Holds the raw JSON from the latest toLoginEase call. LoginReturn sends it unchanged, so an
     * event fired before any login carries an empty string.
     */
    private String LoginData="";
    public EaseUiModules(ReactApplicationContext context) {
        super(context);
        mReactContext=context;
        mainApplication=(MainApplication)mReactContext.getApplicationContext();
        // Hands the application a callback that routes native login completion to LoginReturn on
        // this module instance.
        mainApplication.setEaseLogin(new EaseLogin() {
            @Override
            public void Login() {
                LoginReturn();
            }
        });
    }

    @Override
    public String getName() {
        // JS looks this module up by this exact string, so changing it breaks the JS side.
        return "EaseUiModules";
    }

    @ReactMethod
    public void outLogin(){
        // Signs out of both SDKs one after the other; nothing is reported back to JS.
        EZOpenSDK.getInstance().logout();
        EMClient.getInstance().logout(true);
    }

    @ReactMethod
    public void LoginReturn(){
        Log.i(TAG,"EaseUiModules login success");
        // The payload is the JSON string as received, not a parsed object, so listeners on this
        // event must parse it themselves.
        mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("eventHYPHENATELogin",LoginData);
    }

    @ReactMethod
    public void toAndroidChat(){
            try {
                     Activity activity = getCurrentActivity();
                   // With no current activity the call does nothing and raises no error.
                   if (activity != null) {
                       Intent intent = new Intent(activity, MainActivity.class);
                          activity.startActivity(intent);
                      }
          } catch (Exception e) {
                   // Any failure to start the screen reaches JS as an argument exception with the
                   // original message appended.
                   throw new JSApplicationIllegalArgumentException("不能打开Activity : " + e.getMessage());
             }
    }

    @ReactMethod
    public void toLoginEase(String loginReturn,String username,String password){
        LoginData=loginReturn;
        LoginEntity entity=new LoginEntity();
        entity.setUsername(username);
        entity.setPassword(password);
        // The JSON is parsed once. A non-empty username in it wins over the username argument,
        // while the password always comes from the argument.
        MhjLoginReturnEntity LoginEntity=HCToolsJson.convertToObject(MhjLoginReturnEntity.class,loginReturn);
        if (!TextUtils.isEmpty(LoginEntity.getUsername())){
           entity.setUsername(LoginEntity.getUsername());
        }
        LocalLoginEntity.setCurrentLogin(entity);
        DemoHelper.getInstance().setCurrentUserName(entity.getUsername());
        DemoHelper.getInstance().setCurrentPassWord(entity.getPassword());
        int UserId=LoginEntity.getUserID();
        String UserKey=LoginEntity.getUserKey();
        String UserToken=LoginEntity.getUserToken();
        // Key and token go both to the HTTP helper here and to preferences below, so both places
        // hold the same pair.
        MhjHttpTools.setloginEntity(UserKey,UserToken);
        boolean ActivityHX=LoginEntity.isActiveHX();
        boolean ActiveYS=LoginEntity.isActiveYS();
        String Phone=LoginEntity.getPhone();
        PreferenceManager.getInstance().setCurrentUserID(UserId);
        PreferenceManager.getInstance().setUserKey(UserKey);
        PreferenceManager.getInstance().setUserToken(UserToken);
        PreferenceManager.getInstance().setActiveHX(ActivityHX);
        PreferenceManager.getInstance().setActiveYS(ActiveYS);
        PreferenceManager.getInstance().setCurrentPhone(Phone);
        // The start is posted to the UI thread. From Android O on, a service started from the
        // background must use startForegroundService, so the call is chosen by SDK level.
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    getCurrentActivity().startForegroundService(new Intent(getCurrentActivity(), MHJLoginService.class));
                } else {
                    getCurrentActivity().startService(new Intent(getCurrentActivity(), MHJLoginService.class));
                }
            }
        });
    }
}
