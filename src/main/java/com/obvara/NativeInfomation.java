/*
 * Exposes device and app utilities to React Native and forwards native notifications to JS as
 * events. The constructor hands the application object three callbacks: a finished device add, a
 * data refresh and a foreground/background change. Each of them emits a named event through the
 * device event emitter. The other methods store or clear the user key and token in preferences,
 * open the dialer, finish the top activity on the shared stack, broadcast a permission request
 * inside the app's own package, and return the connected Wi-Fi name.
 */
package com.obvara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.lanvabex.smart.MainApplication;
import com.lanvabex.utils.ActivityContainer;
import com.lanvabex.utils.PreferenceManager;
import com.zalrinia.AppFrontorBack;
import com.zalrinia.YsAddFinish;
import com.zalrinia.YsRefresh;

public class NativeInfomation extends ReactContextBaseJavaModule {

  static final String TAG = "NativeInfomation";
  private ReactContext mReactContext;
  /**
   * Action of the permission broadcast; a receiver must register for this same action to get
   * getPermission's requests.
   */
  public static final String PERMISSION_TAG="SEND_TO_MAINACTIVITY_PERMISSION";
  private MainApplication mainApplication;
  public NativeInfomation(ReactApplicationContext reactContext) {
    super(reactContext);
    mReactContext = reactContext;
    mainApplication=(MainApplication)mReactContext.getApplicationContext();
    mainApplication.setYsAddFinish(new YsAddFinish() {
        @Override
        public void addfinish() {
            Log.i(TAG,"android addfinish");
            ysaddfinish();
        }
    });

      mainApplication.setYsRefresh(new YsRefresh() {
          @Override
          public void onRefresh() {
              Log.i(TAG,"android onRefresh");
            refreshData();
          }
      });

      // Fired on app state changes; androidFrontorBack forwards it only while the React context is
      // resumed.
      mainApplication.setAppFrontorBack(new AppFrontorBack() {
          @Override
          public void change() {
           androidFrontorBack();
          }
      });
  }

  @Override
  public String getName() {
    return "NativeInfomation";
  }

  @ReactMethod
  public void toCallUs() {
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so no
    // call permission is needed.
    getCurrentActivity().startActivity(intent);
  }

  @ReactMethod
  public void setUserKeyUserToken(String userkey,String token){
    PreferenceManager.getInstance().setUserKey(userkey);
    PreferenceManager.getInstance().setUserToken(token);
  }

  @ReactMethod
  public void clearData(){
      // Clearing means overwriting both values with empty strings.
      PreferenceManager.getInstance().setUserKey("");
      PreferenceManager.getInstance().setUserToken("");
  }

  @ReactMethod
  public void refreshData() {
    // Same event name that PushUmengModules.ToRefreshDevice emits, but with an empty string
    // instead of true as payload, so listeners should not rely on the payload.
    mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("eventConfigChangeDeviceInfo", "");
  }

  @ReactMethod
  public void ysaddfinish() {
    mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("eventNativeAddDeviceBackDeviceManagePage", "");
  }

  @ReactMethod
  public void shareSuccess() {
    // The last entry of the shared activity stack is taken as the topmost one and finished.
    int size = ActivityContainer.getActivityStack().size();
    Activity activity = ActivityContainer.getActivityStack().get(size - 1);
    activity.finish();
  }

  @ReactMethod
  public void openLight(final Boolean light) {
    System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>" + light);
  }

  @ReactMethod
  public void androidFrontorBack(){
    // Events go out only in the RESUMED state; a change arriving in any other state is dropped.
    // When it passes, both events fire together.
    if(mReactContext.getLifecycleState()== LifecycleState.RESUMED){
      mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("eventAndroidFrontorBack","");
      mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("eventQrcodeRestartScan","");
    }
  }

  @ReactMethod
  public void isOver(){
    // No event is emitted here; the application object decides what follows.
    mainApplication.sendToOver();
  }

  @ReactMethod
  public void getPermission(int type){
    Intent intent=new Intent();
    intent.setAction(PERMISSION_TAG);
    intent.putExtra("type",type);
    // setPackage keeps the broadcast inside this app. The type value is passed through unchanged
    // for the receiver to interpret.
    intent.setPackage(mReactContext.getPackageName());
    mReactContext.sendBroadcast(intent);
  }

  @ReactMethod
  public void getCurentWifiName(Callback callback) {
    // The name as WifiOneKeyObject.getSsid answers it: without the quotes getSSID wraps it in.
    WifiInfo info = ((WifiManager) mReactContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
    // For example "Office" in quotes becomes Office. A name without surrounding quotes passes
    // unchanged, and a null connection info gives the callback a null argument.
    callback.invoke(info == null ? null : info.getSSID().replaceAll("^\"(.*)\"$", "$1"));
  }

  @ReactMethod
  public void getLightType(final Callback callback) {

  }

  public void openLight(boolean light) {

  }
}
