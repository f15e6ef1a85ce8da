/*
 * Registers the native view RCTCameraView, backed by CameraLayout, and drives its playback from
 * the playModelDic prop. The prop carries a JSON string: a Deviceserial key starts one playback
 * type at Viewindex, while a Deviceid key starts the other with defaulted credentials, and each
 * starts only if not already playing. A null prop or the text "null" stops whichever playback is
 * running.
 */
package com.obvara;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.widget.CameraLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class VsShowViewModules extends ViewGroupManager<CameraLayout>{

    private static final String Name = "RCTCameraView";
    private String msg = "";
    Context context;
    Activity activity;
    @Override
    protected CameraLayout createViewInstance(ThemedReactContext reactContext) {
        // Keeps the last created view's context and activity; each new view overwrites them.
        context = reactContext;
        activity = reactContext.getCurrentActivity();
        return new CameraLayout(reactContext,reactContext.getCurrentActivity());
    }
    @Override
    public String getName() {
        return Name;
    }

    @ReactProp(name="playModelDic")
    public void startOrStop(CameraLayout cameraLayout, String msg){
        Log.i("playModelDic",String.valueOf(msg));
            this.msg = msg;
        // The literal text "null" is treated the same as a missing prop and stops playback.
        if (msg != null && !msg.equals("null")){

            try {
                JSONObject jsonObject= new JSONObject(msg);
                // Deviceserial is checked first, so a JSON object that has both keys never starts
                // the Deviceid playback.
                if (jsonObject.has("Deviceserial")){
                    if (!TextUtils.isEmpty(jsonObject.getString("Deviceserial"))){
                        String Deviceserial = jsonObject.getString("Deviceserial");//设备序列号
                        // A missing Viewindex, or a missing Username, Pwd or Expanddata below,
                        // throws JSONException, which is caught and logged, so nothing starts.
                        int Viewindex = jsonObject.getInt("Viewindex");//视图索引
                        if (!TextUtils.isEmpty(Deviceserial)){//判断没有播放时再播放
                            if (!cameraLayout.isYsPlay()){
                                cameraLayout.startYsPlay(Deviceserial,Viewindex);
                            }

                        }
                    }

                }else if (jsonObject.has("Deviceid")){
                    if (!TextUtils.isEmpty(jsonObject.getString("Deviceid"))){
                        String deviceId = jsonObject.getString("Deviceid");
                        String userName = jsonObject.getString("Username");
                        String passWord = jsonObject.getString("Pwd");
                        // Empty credentials fall back to the same fixed defaults that
                        // VSWifiOneKey.showCameraPlayer uses.
                        if (TextUtils.isEmpty(userName)) {
                            userName = "admin";
                        }
                        if (TextUtils.isEmpty(passWord)) {
                            passWord = "888888";
                        }
                        String Expanddata = jsonObject.getString("Expanddata");
                        if (!cameraLayout.isVsPlay()){
                            cameraLayout.startVsPlay(deviceId,userName,passWord,Expanddata);
                        }

                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{


                // Both playback types are checked, so a stop ends whichever one is running.
                if (cameraLayout.isYsPlay()){
                    cameraLayout.endYsStop();
                }

                if (cameraLayout.isVsPlay()){
                    cameraLayout.endVsStop();
                }


        }
    }



}
