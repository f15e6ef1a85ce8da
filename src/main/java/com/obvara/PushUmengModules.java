/*
 * Forwards push-driven changes from the application object to JS as device events and gives JS the
 * push registration id. The constructor installs two callbacks on the application: one for
 * sign-out and one for scene, device-list and device-update pushes. Scene and device refreshes are
 * emitted only when their flag is true; a device update is forwarded with its data string
 * unchanged.
 */
package com.obvara;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.lanvabex.smart.MainApplication;
import com.zalrinia.OutLogin;
import com.zalrinia.PushInterface;
import com.umeng.message.PushAgent;

public class PushUmengModules extends ReactContextBaseJavaModule {
    private static final String TAG = "PushUmengModules";
    private ReactContext mReactContext;
    private MainApplication mainApplication;
    public PushUmengModules(ReactApplicationContext context) {
        super(context);
        mReactContext=context;
        mainApplication=(MainApplication)mReactContext.getApplicationContext();
        mainApplication.setOutLogin(new OutLogin() {
            @Override
            public void toOutLogin() {
                ToOutLogin();
            }
        });
      mainApplication.setPushInterface(new PushInterface() {
        @Override
        public void changeSence(boolean change) {
          // A false flag is ignored, so only true changes reach JS; changeDevice below follows the
          // same rule.
          if(change){
            ToRefreshScene();
          }
        }

        @Override
        public void changeDevice(boolean change) {
          if(change){
            ToRefreshDevice();
          }
        }
        @Override
        public void updateDevice(String data){
          UpdateDevice(data);
        }

      });

    }

    @Override
    public String getName() {
        return "PushUmengModules";
    }


    @ReactMethod
    public void ToOutLogin(){
        // The payload is the constant true, so listeners get nothing beyond the event itself.
        mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("eventConfigPushOutLogin",true);
    }

    @ReactMethod
    public void UpdateDevice(String data){
      mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("eventConfigPushUpdatteSuccess",data);
    }

    @ReactMethod
    public void ToRefreshScene(){
      mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("eventConfigPushToRefreshScene",true);
    }

    @ReactMethod
    public void ToRefreshDevice(){
      // Shares its event name with NativeInfomation.refreshData, so one JS listener handles both
      // sources.
      mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("eventConfigChangeDeviceInfo",true);
    }

    @ReactMethod
    private void getdevicetoken(Callback callback) {
        // Preset text sent when reading the registration id throws; the empty catch keeps this
        // default so the callback is still invoked.
        String devicetoken = "未获取";
        try {
            devicetoken = PushAgent.getInstance(mReactContext).getRegistrationId();
        } catch (Exception e) {
        }
        callback.invoke(devicetoken);
    }
}
