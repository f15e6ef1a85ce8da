/*
 * Connects a React Native front end to the EZOpenSDK for adding cameras and related devices.
 * JavaScript calls the @ReactMethod entry points, and results come back only as device events
 * (eventConfigYSCode, eventConfigYSDeviceType, eventConfigYSStatus, eventConfigYSToken,
 * eventConfigYSEZDetectorInfoList), each carrying a string, usually JSON. CodeIsYs parses a
 * scanned or typed code into static serial, verify-code and model fields that the later steps
 * read. ProbeDeviceInfoYS checks the device, then YsUserAddDevice adds it directly, or
 * StartConfigWifiWithWifiNameAndPassword first runs Wi-Fi configuration through the changeStatuss
 * state machine, SDK callbacks and one overtime timer. A successful add ends in addYsdevice, which
 * saves records on the app server and deletes the device from the SDK account if that save fails.
 */
package com.obvara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yslibrary.EZUtils;
import com.example.yslibrary.activity.APWifiConfigActivity;
import com.example.yslibrary.activity.AlarmBoxActivity;
import com.example.yslibrary.activity.AutoWifiConnectingActivity;
import com.example.yslibrary.activity.EZDeviceSettingActivity;
import com.example.yslibrary.activity.EZRealPlayActivity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvabex.R;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.YsDeviceType;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.smart.MainApplication;
import com.lanvabex.utils.ToastUtil;
import com.lanvabex.v2.entity.MhjPostEntity;
import com.lanvabex.v2.entity.MhjSceneYsdevice;
import com.zalrinia.SetYsToken;
import com.util.ActivityUtils;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDetectorInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.util.Base64;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * －－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
 * 萤石设备添加配网逻辑
 * 0： 启动程序判断是否已经注册萤石 调用accessToken
 * 如果没有注册去加载APPKEY        调用    initLibWithAppKey()
 * 注册萤石                      调用    YsUserRegister()
 * －－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
 * 1: 对萤石设备扫描后如何处理逻辑
 * 如何拿到序列号相关信息        调用    CodeIsYs()
 * 判断是否注册                   解绑/绑定/去注册
 * 注册萤石                      调用    YsUserRegister()
 * 解绑            (是否需要能手动解除)
 * 绑定              绑定流程处理          调用  YsUserAddDevice()
 * －－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
 * 2：如何手动输入序列号添加流程
 * 第一步  获取设备信息                       调用    ProbeDeviceInfoYS()
 * 第二步  通过第一步返回状态 去配网 /  添加    调用    StartConfigWifiWithWifiNameAndPassword()/YsUserAddDevice()
 * 第三步  拿到萤石信息保存到服务器，进行跳转接口的改变         addYsdevice()
 * <p>
 * －－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
 *  监听接口状态:
 *  添加       eventConfigYSDeviceType
 *  输入       eventConfigYSCode
 */

public class YSNativeModules extends ReactContextBaseJavaModule {


    private static final String TAG = "YSNativeModules";

    /**
     * Most SDK calls in this module go through this accessor to the EZOpenSDK singleton, so the
     * module holds no SDK object of its own.
     */
    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    /**
     * Intent extra key; the intents for AutoWifiConnectingActivity in showSelectNetConfig always
     * put it as false, while the AP intent leaves it out.
     */
    public static String IS_FROM_DEVICE_SETTING = "FromPage";
    private ReactContext mReactContext;
    /**
     * An empty or null value means no login. The navigation methods and ProbeDeviceInfoYS test it
     * with TextUtils.isEmpty and divert to registration instead. setAccessToken and ToRnToken
     * write it, and YsUserOutLogin clears it back to "".
     */
    private String AccessToken = "";


    /**
     * Codes handled by sendMessage, which runs the matching branch directly on the caller's
     * thread; no Handler or queue is involved.
     */
    protected static final int MSG_QUERY_CAMERA_FAIL = 0;
    protected static final int MSG_QUERY_CAMERA_SUCCESS = 1;

    /**
     * Also dispatched through sendMessage: 8 reaches handleLocalValidateSerialNoFail, and 9 has an
     * empty branch.
     */
    private static final int MSG_LOCAL_VALIDATE_SERIALNO_FAIL = 8;
    private static final int MSG_LOCAL_VALIDATE_CAMERA_PSW_FAIL = 9;


    /**
     * Sent by the add thread; 10 leads to the success status and 12 to addCameraFailed with the
     * SDK error code.
     */
    private static final int MSG_ADD_CAMERA_SUCCESS = 10;
    private static final int MSG_ADD_CAMERA_FAIL = 12;
    private static final int MSG_OPEN_CLOUD_STORYED_SUCCESS = 104;
    private static final int MSG_OPEN_CLOUD_STORYED_FAIL = 105;


    /**
     * Replaced by a new LocalValidate on every isValidate call; only the serial check is used.
     */
    private LocalValidate mLocalValidate = null;
    /**
     * Latest probe result, shared across threads. gotoYSNativeConnectWifi, the ProbeDeviceInfoYS
     * worker and probeDeviceInfo write it. The overtime fallbacks in start and STATUS_REGISTING
     * read it right after their own probeDeviceInfo call, so they see the result of that call.
     */
    private EZProbeDeviceInfo mEZProbeDeviceInfo = null;

    /** view */
    private Dialog dialog = null;
    // 是否是萤石扫描结果
    private boolean isYSScanResult = false;

    /**
     * Configuration-mode flags. Only gotoYSNativeConnectWifi sets them, and showSelectNetConfig
     * reads them to build its menu. When support_unknow_mode is true the other three are ignored.
     */
    boolean support_Wifi = false;
    boolean support_Ap = false;
    boolean support_sound_wave = false;
    boolean support_unknow_mode = false;
    private boolean isSupportNetWork = false;


    /**
     * These three are static, so every instance of the module shares the parsed serial, verify
     * code and model for the life of the process. CodeIsYs and ProbeDeviceInfoYS fill them,
     * YsUserOutLogin clears them, and Wi-Fi configuration, add, the server save and the rollback
     * delete read them.
     */
    private static String mSerialNoStr = "";
    private static String mSerialVeryCodeStr = "";
    private static String deviceType = "";
    /**
     * Credentials for the current Wi-Fi configuration, set by gotoYSNativeConnectWifi or
     * StartConfigWifiWithWifiNameAndPassword and read when intents are built and when start()
     * calls startConfigWifi.
     */
    private String wifiname = "";
    private  String wifipass = "";

    private MainApplication mainApplication;

    /**
     * The cast needs the application context to be a MainApplication. The listener registered here
     * sends each later token change from the application through ToRnToken, which updates
     * AccessToken and notifies JavaScript.
     */
    public YSNativeModules(ReactApplicationContext reactContext) {
        super(reactContext);
        this.mReactContext = reactContext;
        mainApplication = (MainApplication) mReactContext.getApplicationContext();
        mainApplication.setSetYsToken2(new SetYsToken() {
            @Override
            public void changeToken(String token) {
                Log.i(TAG, "mainApplication token changed");
                ToRnToken(token);
            }
        });

    }

    /**
     * Without a token this only emits the register event and shows the activation dialog. With one
     * it opens AlarmBoxActivity for the given serial. If no activity is current, nothing happens
     * and JavaScript gets no reply.
     */
    @ReactMethod
    public void gotoYsGatewayAlarmBox(String SerialNo) {
        Log.i(TAG, "gotoYsGatewayAlarmBox " + mSerialNoStr);
        if (TextUtils.isEmpty(AccessToken)) {
            YsUserRegister();
        } else {
            try {
                Activity mActivity = getCurrentActivity();
                if (mActivity != null) {
                    Intent intent = new Intent(mActivity, AlarmBoxActivity.class);
                    intent.putExtra("SerialNo", SerialNo);
                    mActivity.startActivity(intent);
                }
            } catch (Exception e) {
                // A failure to start the activity is printed and not reported to JavaScript.
                System.out.println("不能打开Activity : " + e.getMessage());
            }

        }
    }

    /**
     * Keeps the credentials for the intents built later, then probes the stored serial and model
     * on the calling thread and shows the mode picker. The probe uses the static fields, so
     * CodeIsYs or ProbeDeviceInfoYS has to have filled them first.
     */
    @ReactMethod
    public void gotoYSNativeConnectWifi(String wifiname,String wifipass) {
        this.wifiname = wifiname;
        this.wifipass = wifipass;
        support_Wifi = false;
        support_Ap = false;
        support_sound_wave = false;
        support_unknow_mode = false;
        // The result wrapper always gets unwrapped here. A null info sends the picker into its
        // generic two-choice mode. Example: getSupportWifi 3, getSupportAP 0 and
        // getSupportSoundWave 1 turn on smart config and sound wave but not AP.
        mEZProbeDeviceInfo = getOpenSDK().probeDeviceInfo(mSerialNoStr, deviceType).getEZProbeDeviceInfo();
        if (mEZProbeDeviceInfo != null){
            // Only these exact values turn a mode on. The flags are cleared above, so each device
            // starts with no mode set.
            int mWireless = mEZProbeDeviceInfo.getSupportWifi();
            if (mWireless == 3){
                support_Wifi = true;
            }

            int mAp = mEZProbeDeviceInfo.getSupportAP();
            if (mAp == 2){
                support_Ap = true;
            }

            int mSoundWave = mEZProbeDeviceInfo.getSupportSoundWave();
            if (mSoundWave == 1){
                support_sound_wave = true;
            }

        }else {
            support_unknow_mode = true;
        }
        showSelectNetConfig();
    }

    /**
     * Builds two parallel lists, one of labels and one of type codes, so the index of a clicked
     * row maps back to a configuration type. The codes 1, 2 and 3 match CONFIG_TYPE_SMARTCONFIG,
     * CONFIG_TYPE_SOUNDWAVE and CONFIG_TYPE_AP. Example: a device reporting only AP gives items
     * [AP label] and list_types [3], so which 0 opens APWifiConfigActivity. With no current
     * activity, nothing is shown.
     */
    private void showSelectNetConfig() {

        final Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            List<String> list = new ArrayList<String>();
            final List<Integer> list_types = new ArrayList<Integer>();
            // When the probe returned no info, both smart and AP configuration are offered under
            // their "normal" labels, because the device's real capabilities are unknown.
            if (support_unknow_mode) {

                list.add(currentActivity.getString(R.string.string_smart_connection_normal));
                list_types.add(1);


                list.add(currentActivity.getString(R.string.string_ap_connection_normal));
                list_types.add(3);

            } else {

                if (support_Wifi) {
                    list.add(currentActivity.getString(R.string.string_smart_connection));
                    list_types.add(1);
                }

                if (support_sound_wave) {
                    list.add(currentActivity.getString(R.string.string_sound_wave_connection));
                    list_types.add(2);
                }

                if (support_Ap) {
                    list.add(currentActivity.getString(R.string.string_ap_connection));
                    list_types.add(3);
                }
            }

            // If no flag is set, the array is empty and the dialog shows only its title and the
            // cancel button.
            String[] items = new String[list.size()];
            list.toArray(items);


            new AlertDialog.Builder(currentActivity)
                    .setTitle(R.string.string_device_network_mode)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // Indexing list_types by which keeps each label paired with its action
                            // even when some modes were left out.
                            switch (list_types.get(which)) {

                                /** smart configuration */
                                case 1: {
                                    Intent intent = new Intent(currentActivity, AutoWifiConnectingActivity.class);
                                    intent.putExtra("wifi_ssid", wifiname);
                                    // An empty password is replaced by the literal "smile" before
                                    // it goes to the configuration activity. The same substitution
                                    // is repeated in each case below.
                                    intent.putExtra("wifi_password", TextUtils.isEmpty(wifipass) ? "smile" : wifipass);
                                    intent.putExtra("SerialNo", mSerialNoStr);
                                    intent.putExtra("very_code", mSerialVeryCodeStr);
                                    // Only the flag for the chosen mode is put;
                                    // AutoWifiConnectingActivity receives the other support flags
                                    // as absent.
                                    intent.putExtra("support_Wifi", true);
                                    intent.putExtra("support_net_work", isSupportNetWork);
                                    intent.putExtra(IS_FROM_DEVICE_SETTING, false);
                                    intent.putExtra("device_type", deviceType);
                                    currentActivity.startActivity(intent);
                                }
                                break;
                                /** sound wave configuration */
                                case 2: {
                                    Intent intent = new Intent(currentActivity, AutoWifiConnectingActivity.class);
                                    intent.putExtra("wifi_ssid", wifiname);
                                    intent.putExtra("wifi_password", TextUtils.isEmpty(wifipass) ? "smile" : wifipass);
                                    intent.putExtra("SerialNo", mSerialNoStr);
                                    intent.putExtra("very_code", mSerialVeryCodeStr);
                                    intent.putExtra("support_sound_wave", true);
                                    intent.putExtra("support_net_work", isSupportNetWork);
                                    intent.putExtra(IS_FROM_DEVICE_SETTING, false);
                                    intent.putExtra("device_type", deviceType);
                                    currentActivity.startActivity(intent);
                                }
                                break;
                                /** AP configuration */
                                case 3: {
                                    // The AP intent carries only SSID, password, serial and verify
                                    // code. It has no device_type, support flags or FromPage
                                    // extra.
                                    Intent intent = new Intent(currentActivity, APWifiConfigActivity.class);
                                    intent.putExtra("wifi_ssid", wifiname);
                                    intent.putExtra("wifi_password", TextUtils.isEmpty(wifipass) ? "smile" : wifipass);
                                    intent.putExtra("SerialNo", mSerialNoStr);
                                    intent.putExtra("very_code", mSerialVeryCodeStr);
                                    currentActivity.startActivity(intent);
                                }
                                break;
                                /** smart + sound wave configuration */
                                case 4: {
                                    Intent intent = new Intent(currentActivity, AutoWifiConnectingActivity.class);
                                    intent.putExtra("wifi_ssid", wifiname);
                                    intent.putExtra("wifi_password", TextUtils.isEmpty(wifipass) ? "smile" : wifipass);
                                    intent.putExtra("SerialNo", mSerialNoStr);
                                    intent.putExtra("very_code", mSerialVeryCodeStr);
                                    intent.putExtra("support_sound_wave", true);
                                    intent.putExtra("support_Wifi", true);
                                    intent.putExtra("support_net_work", isSupportNetWork);
                                    intent.putExtra(IS_FROM_DEVICE_SETTING, false);
                                    intent.putExtra("device_type", deviceType);
                                    currentActivity.startActivity(intent);
                                }
                                break;

                                default:
                                    break;
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }


    /**
     * Fetches device info on the calling thread, takes camera index 0 through EZUtils, and opens
     * EZRealPlayActivity with both objects as extras. If there is no camera 0, it returns without
     * any feedback. SDK exceptions fall into the generic catch and are only printed.
     */
    @ReactMethod
    public void showCameraPlayer(String DeviceSerial, String Cameraid) {
        Log.i(TAG, "showCameraPlayer " + DeviceSerial + " Cameraid " + Cameraid);
        if (TextUtils.isEmpty(AccessToken)) {
            YsUserRegister();
        } else {
            try {
                Activity mActivity = getCurrentActivity();
                if (mActivity != null) {
                    EZDeviceInfo mDevice = getOpenSDK().getDeviceInfo(DeviceSerial);
                    EZCameraInfo mCamera = EZUtils.getCameraInfoFromDevice(mDevice, 0);
                    if (mCamera == null) {
                        return;
                    }
                    Intent intent = new Intent(mActivity, EZRealPlayActivity.class);
                    intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", mCamera);
                    intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", mDevice);
                    mActivity.startActivity(intent);
                }
            } catch (Exception e) {
                System.out.println("不能打开Activity : " + e.getMessage());
            }

        }
    }

    /**
     * Opens EZDeviceSettingActivity with a Bundle stored under the extra key "Bundle". The Bundle
     * holds the device info, Type "YsGateway", an empty ImgJson and the display name. The
     * receiving activity tells gateway from camera by the Type value.
     */
    @ReactMethod
    public void goToYsGateway(String DeviceSerial, String DeviceName) {
        Log.i(TAG, "goToYsGateway " + DeviceSerial);
        if (TextUtils.isEmpty(AccessToken)) {
            YsUserRegister();
        } else {
            try {
                Activity mActivity = getCurrentActivity();
                if (mActivity != null) {
                    EZDeviceInfo mDevice = getOpenSDK().getDeviceInfo(DeviceSerial);
                    Intent intent = new Intent(mActivity, EZDeviceSettingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("com.videogo.EXTRA_DEVICE_INFO", mDevice);
                    bundle.putString("Type", "YsGateway");
                    intent.putExtra("Bundle", bundle);
                    bundle.putString("ImgJson", "");
                    bundle.putString("deviceName", DeviceName);
                    mActivity.startActivity(intent);
                }
            } catch (Exception e) {
                System.out.println("不能打开Activity : " + e.getMessage());
            }
        }
    }

    /**
     * Same as goToYsGateway except that Type is "YsCamera" and ImgJson comes from the caller.
     */
    @ReactMethod
    public void goToYsCamera(String DeviceSerial, String imgJson, String DeviceName) {
        Log.i(TAG, "goToYsCamera " + DeviceSerial);
        if (TextUtils.isEmpty(AccessToken)) {
            YsUserRegister();
        } else {
            try {
                Activity mActivity = getCurrentActivity();
                if (mActivity != null) {
                    EZDeviceInfo mDevice = getOpenSDK().getDeviceInfo(DeviceSerial);
                    Intent intent = new Intent(mActivity, EZDeviceSettingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("com.videogo.EXTRA_DEVICE_INFO", mDevice);
                    bundle.putString("Type", "YsCamera");
                    bundle.putString("ImgJson", imgJson);
                    intent.putExtra("Bundle", bundle);
                    bundle.putString("deviceName", DeviceName);
                    mActivity.startActivity(intent);
                }
            } catch (Exception e) {
                System.out.println("不能打开Activity : " + e.getMessage());
            }
        }
    }

    /**
     * The argument is stored as AccessToken and emitted unchanged as eventConfigYSToken. Because
     * of the "" + concatenation, a null argument is sent as the text "null". Unlike
     * setAccessToken, this does not pass the token to the SDK.
     */
    @ReactMethod
    public void ToRnToken(String DeviceSerial) {
        Log.i(TAG, "ToRnToken");
        AccessToken = DeviceSerial;
        Log.i(TAG, "ToRnToken");
        mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("eventConfigYSToken", "" + DeviceSerial);
    }

    /**
     * AccessToken is stored whatever the value, including null or "". The SDK only receives
     * non-empty tokens, so clearing the token here leaves the SDK's earlier token in place.
     */
    @ReactMethod
    public void setAccessToken(String token) {
        Log.i(TAG, "setAccessToken");
        AccessToken = token;
        if (token != null && !token.equals("")) {
            Log.i(TAG, "setToken--------------");
            if (getOpenSDK() != null) {
                getOpenSDK().setAccessToken(token);
            }
        }
    }

    /**
     * Initialization is left entirely to MainApplication.initYS; nothing on this module changes.
     */
    @ReactMethod
    public void initLibWithAppKey() {
        mainApplication.initYS();
    }


    // 配网方式
    protected static final int CONFIG_TYPE_WIRED_CONNECTION = 0;
    /**
     * Type codes used as list_types values in showSelectNetConfig.
     */
    protected static final int CONFIG_TYPE_SMARTCONFIG = 1;
    protected static final int CONFIG_TYPE_SOUNDWAVE = 2;
    protected static final int CONFIG_TYPE_AP = 3;
    protected static final int CONFIG_TYPE_SMART_SOUNDWAVE = 4;

    // type
    /**
     * 22222 去注册
     */
    protected static final int EZ_RN_USER_REGISTER = 22222;
    /**
     * 11111 可以添加设备
     */
    protected static final int EZ_RN_ADDYS = 11111;
    /**
     * 33333 去连接wifi
     */
    protected static final int EZ_RN_CONNTECTION_WIFI = 33333;

    /**
     * 22222 连接wifi
     */


    protected static final int EZ_RN_WIFI_LIANWANG = 22222;
    /**
     * 33333  注册平台
     */
    protected static final int EZ_RN_WIFI_PINGTAI = 33333;
    /**
     * 44444   已经添加  和 其他原因
     */
    protected static final int EZ_RN_WIFI_ADD = 44444;
    /**
     * 55555   异常结果
     */
    protected static final int EZ_RN_WIFI_ERROR = 55555;

    /**
     * 111112 添加成功
     */
    protected static final int EZ_RN_ADDYS_SUCCESS = 111112;


    /**
     * status 判断
     */
    protected static final int EZ_RN_WIFI_LIANWANG_BEGIN = 2222;
    /**
     * Progress codes that showStatus sends with eventConfigYSStatus: 2222 while Wi-Fi is
     * configuring, 3333 while registering on the platform, 4444 while adding.
     */
    protected static final int EZ_RN_WIFI_PINGTAI_BEGIN = 3333;
    protected static final int EZ_RN_WIFI_ADD_BEGIN = 4444;
    /**
     * Has the same value, 44444, as EZ_RN_WIFI_ADD, so a receiver has to tell the two apart by
     * event name and errormsg.
     */
    protected static final int EZ_RN_RETRY = 44444;
    /**
     * Failure kinds for addCameraFailed and showStatus. showStatus compares them in the same int
     * space as the STATUS_ values 100 to 103, so they must stay distinct from those.
     */
    private static final int ERROR_WIFI_CONNECT = 1000;
    private static final int ERROR_REGIST = 1001;
    private static final int ERROR_ADD_CAMERA = 1002;

    /**
     * Clears the token and the shared static device fields, then logs out of the SDK. The Wi-Fi
     * credentials, probe info and the configuration flags are kept.
     */
    @ReactMethod
    public void YsUserOutLogin() {
        AccessToken = "";
        deviceType = "";
        mSerialNoStr  = "";
        mSerialVeryCodeStr  = "";
        if (getOpenSDK() != null) {
            getOpenSDK().logout();
        }
        Log.i(TAG, "退出登录");

    }

    /**
     * android 调用
     */
    @ReactMethod
    public void YsUserRegister() {

        // The register event goes out before the dialog, so JavaScript is notified even if the
        // user cancels. The builder is created with getCurrentActivity(), so an activity has to be
        // in front.
        Log.i(TAG, "YsUserRegister " + mSerialNoStr);
        setDeviceType("去注册", EZ_RN_USER_REGISTER);
        AlertDialog.Builder builder = new AlertDialog.Builder(getCurrentActivity());
        builder.setMessage("是否激活萤石");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Confirming shows a fixed toast text and then hands the current activity to
                // ActivityUtils.handleSessionException.
                ToastUtil.showToast((mReactContext).getCurrentActivity(), "-------------");
                dialog.dismiss();
                ActivityUtils.handleSessionException(getCurrentActivity());
            }
        });
        builder.create().show();

    }


    @ReactMethod
    public void ProbeDeviceInfoYS(String SerialNo, String type) throws JSONException {
        // Stores the serial and model in the shared static fields. The worker thread below reads
        // those fields, not the parameters, so a later call that changes them also changes what an
        // unfinished probe reports for. An empty type leaves deviceType as "".
        mSerialNoStr = SerialNo;
        deviceType = "";
        deviceType = type;
        if (type.length() <= 0) {
            deviceType = "";
        }
        if (TextUtils.isEmpty(AccessToken)) {
            setDeviceType("去注册", EZ_RN_USER_REGISTER);
        } else {
            // The probe is blocking, so it runs on a new thread. Every event from it is emitted
            // from that thread, except the first error group, which goes through the UI thread.
            new Thread() {
                @Override
                public void run() {
                    //do time-consuming operations
                    EZProbeDeviceInfoResult mEZProbeDeviceInfoResult = getOpenSDK().probeDeviceInfo(mSerialNoStr, deviceType);
                    mEZProbeDeviceInfo = mEZProbeDeviceInfoResult.getEZProbeDeviceInfo();
                    //notify ui
                    final BaseException e1 = mEZProbeDeviceInfoResult.getBaseException();
                    if (e1 == null) {
                        // Success reaches setDeviceType("可以添加设备", 11111) through sendMessage,
                        // telling JavaScript the device can be added.
                        sendMessage(MSG_QUERY_CAMERA_SUCCESS, 0);
                        LogUtil.infoLog(TAG, "getCameraInfo success");
                    } else {
                        int errCode = e1.getErrorCode();
                        // Example: 120029 is posted to the UI thread, where handleQueryCameraFail
                        // maps it to "去连接wifi" with code 33333. 120020, 120022, 120024 and all
                        // other codes emit a 44444 device-type event directly from the worker.
                        switch (errCode) {
                            case 120002:
                            case 120023:
                            case 120029:
                                UiThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogUtil.infoLog(TAG, "probeDeviceInfo fail :" + e1.getErrorCode());
                                        sendMessage(MSG_QUERY_CAMERA_FAIL, e1.getErrorCode());
                                    }
                                });
                                break;
                            case 120020:
                                setDeviceType("设备已被自己添加", EZ_RN_WIFI_ADD);
                                break;//自己添加 直接跳转到详情
                            case 120022:
                            case 120024:
                                setDeviceType("已被其他用户添加", EZ_RN_WIFI_ADD);
                                break;
                            default:
                                setDeviceType("未知错误", EZ_RN_WIFI_ADD);//未知错误

                                break;
                        }

                    }
                }
            }.start();
        }
    }


    /**
     * 添加状态
     *
     * @param msg
     * @param wifipassword
     */
    @ReactMethod
    public void setAddYsType(String msg, int wifipassword) {
        // Emits {"errormsg": msg, "errorcode": "<code as text>"} on eventConfigYSStatus. Example:
        // ("设备添加中", 4444) gives {"errormsg":"设备添加中","errorcode":"4444"}. The emit sits outside the
        // try, so it still happens if a put fails.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errormsg", msg);
            jsonObject.put("errorcode", wifipassword + "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("eventConfigYSStatus", "" + jsonObject.toString());
    }

    /**
     * 设备游览状态
     *
     * @param msg
     * @param wifipassword
     */
    @ReactMethod
    public void setDeviceType(String msg, int wifipassword) {
        // Sends the same JSON shape on eventConfigYSDeviceType. msg + "" turns null into "null".
        // Here the emit is inside the try, so a JSON failure means nothing is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errormsg", msg + "");
            jsonObject.put("errorcode", wifipassword + "");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("eventConfigYSDeviceType", "" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the matching branch on the caller's thread. Any code not listed emits the unknown-error
     * device event with 44444.
     */
    public void sendMessage(int what, int arg1) {
        switch (what) {

            case MSG_QUERY_CAMERA_SUCCESS:
                setDeviceType("可以添加设备", EZ_RN_ADDYS);
                break;
            case MSG_QUERY_CAMERA_FAIL:
                handleQueryCameraFail(arg1);
                break;
            case MSG_LOCAL_VALIDATE_SERIALNO_FAIL: {// 序列号 校验失败 　序列号错误
                handleLocalValidateSerialNoFail(arg1);
            }
            break;
            case MSG_LOCAL_VALIDATE_CAMERA_PSW_FAIL: {
            }
            break;
            case MSG_ADD_CAMERA_SUCCESS:
                // Goes through changeStatuss so that success is reported through showStatus on the
                // correct event for the scan or Wi-Fi path.
                changeStatuss(STATUS_ADD_CAMERA_SUCCESS);
                break;
            case MSG_ADD_CAMERA_FAIL:
                // The SDK error code in arg1 chooses the message inside addCameraFailed.
                addCameraFailed(ERROR_ADD_CAMERA, arg1);
                break;
            default:
                setDeviceType("未知错误", EZ_RN_WIFI_ADD);//未知错误
                break;
        }
    }

    /**
     * 查询设备信息失败的处理
     *
     * @param arg1 错误码
     */
    @ReactMethod
    private void handleQueryCameraFail(int arg1) {
        // Turns an SDK error code into a device-type event. The first group, 101014 through
        // 400002, is consumed without emitting anything, so JavaScript gets no answer for those
        // codes. 120020, 120022 and 120024 also show a toast before their event.
        switch (arg1) {
            case 101014:
            case 102020:
            case 102030:
            case 120006:
            case 150000:
            case 400002:
                break;
            case 102003:
            case 120029:
                setDeviceType("去连接wifi", EZ_RN_CONNTECTION_WIFI);
                break;
            case 120002:
            case 120023:
                setDeviceType("去连接wifi", EZ_RN_CONNTECTION_WIFI);
                break;
            case 120004:
                setDeviceType("去注册", EZ_RN_USER_REGISTER);
                break;
            case 120020:
                showToast("操作失败，设备已被添加");
                setDeviceType("设备已被自己添加", EZ_RN_WIFI_ADD);
                break;
            case 120022:
            case 120024:
                showToast("此设备已被别人添加");
                setDeviceType("已被其他用户添加", EZ_RN_WIFI_ADD);
                break;
            case 400902:
                setDeviceType("去注册", EZ_RN_USER_REGISTER);
                break;
            case 410026:
                setDeviceType("请输入正确的序列号", EZ_RN_USER_REGISTER);
                break;
            case 410030:
                setDeviceType("输入参数不对", EZ_RN_WIFI_ADD);
                break;
            default:
                LogUtil.errorLog(TAG, "handleQueryCameraFail-> unkown error, errCode:" + arg1);
                setDeviceType("未知错误", EZ_RN_WIFI_ADD);//未知错误

                break;
        }
    }


    @ReactMethod
    public void CodeIsYs(String mSerialNo) {

        // Example: "\r\r" splits into an empty array, because trailing empty strings are dropped,
        // and so emits an empty eventConfigYSCode. "" splits into [""] and continues to the
        // parsing below.
        String[] strings = mSerialNo.split("\r");
        if (strings.length < 1) {
            Log.i(TAG, "array length<1");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("eventConfigYSCode", "");
        } else {

            // 如果是京东的url字符串，则要先做处理
            if (mSerialNo.startsWith("http://") && mSerialNo.contains("smart.jd.com")) {
                mSerialNoStr = "";
                mSerialVeryCodeStr = "";
                deviceType = "";
                String replaced;
                try {
                    replaced = URLDecoder.decode(mSerialNo, "UTF-8");
                    // Without "f=", the whole decoded URL becomes the serial and is sent on to
                    // validation.
                    int index_of_f = replaced.indexOf("f=");
                    if (index_of_f < 0) {
                        mSerialNoStr = replaced;
                        isValidate(mSerialNoStr, mSerialVeryCodeStr);
                        return;
                    }
                    // The value runs to the end of the string, so any later parameters stay
                    // attached to it.
                    String f = replaced.substring(index_of_f + "f=".length()).trim();
                    // new String(byte[]) decodes with the platform default charset.
                    String f2 = new String(Base64.decode(f));
                    int index_of_sperator = f2.indexOf("$$$");
                    // Without "$$$", the whole decoded text becomes the serial.
                    if (index_of_sperator < 0) { //format not correct
                        mSerialNoStr = f2;
                        isValidate(mSerialNoStr, mSerialVeryCodeStr);
                        return;
                    }
                    String info = f2.substring(index_of_sperator + "$$$".length());

                    String[] params = info.split("\r\n");

                    if (params.length >= 2) {
                        mSerialNoStr = params[1];
                    }
                    if (params.length >= 3) {
                        mSerialVeryCodeStr = params[2];
                    }
                    if (params.length >= 4) {
                        deviceType = params[3];
                    }
                    isValidate(mSerialNoStr, mSerialVeryCodeStr);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("eventConfigYSCode", "");
                }
                return;
            }
            if (goAddProbe(mSerialNo)) return;
            mSerialNoStr = "";
            mSerialVeryCodeStr = "";
            deviceType = "";
            LogUtil.errorLog(TAG, mSerialNo);
            String k1 = mSerialNo;

            // Plain form: the first line is dropped, then the next lines give serial, verify code
            // and model. Separators are tried in this key order, not by position. A "\n\r"
            // anywhere is chosen before an earlier "\r\n".
            String[] keys = {"\n\r", "\r\n", "\r", "\n"};
            int start_index = -1;
            int keylen = 1;
            for (String key : keys) {
                if (start_index == -1) {
                    start_index = k1.indexOf(key);
                    // A break found in the last two characters is ignored, so a trailing newline
                    // alone does not count as the end of the first line.
                    if (start_index > k1.length() - 3) {
                        start_index = -1;
                    }

                    if (start_index != -1) {
                        keylen = key.length();
                    }
                }
            }

            String result = k1;
            if (start_index != -1) {
                // Example: "H\r\nS1\r\nV1\r\nT1" finds "\r\n" at 1, leaving "S1\r\nV1\r\nT1".
                result = k1.substring(start_index + keylen);//从一开始
            }

            int k1index = -1, k2index = -1;
            for (String key : keys) {
                if (k1index == -1) {
                    k1index = result.indexOf(key);
                    if (k1index != -1) {
                        // Continuing the example, "\r\n" at 2 gives serial "S1", and the remainder
                        // becomes "V1\r\nT1".
                        mSerialNoStr = result.substring(0, k1index);
                        keylen = key.length();
                    }
                }
            }

            if (mSerialNoStr != null) {
                if (k1index != -1 && k1index + keylen <= result.length()) {
                    result = result.substring(k1index + keylen);
                }
            }


            for (String key : keys) {
                if (k2index == -1) {
                    // This step keeps keylen from the serial's separator and does not update it,
                    // so cutting past the verify code assumes the same separator length.
                    k2index = result.indexOf(key);
                    if (k2index != -1) {
                        mSerialVeryCodeStr = result.substring(0, k2index);
                    }
                }
            }

            if (mSerialNoStr != null) {
                if (k2index != -1 && k2index + keylen <= result.length()) {
                    result = result.substring(k2index + keylen);
                }
            }

            if (result != null && result.length() > 0) {
                // Whatever is left becomes the model. Continuing the example, code "V1" leaves
                // "T1".
                deviceType = result;
            }

            // With no separator after the first line, the remainder becomes the serial. Example:
            // plain "S1" with no breaks ends with both mSerialNoStr and deviceType as "S1".
            if (k1index == -1) {
                mSerialNoStr = result;
            }


            if (mSerialNoStr == null) {
                mSerialNoStr = mSerialNo;
            }

            LogUtil.debugLog(TAG, "mSerialNoStr = " + mSerialNoStr + ",deviceType = " + deviceType);

            isValidate(mSerialNoStr, mSerialVeryCodeStr);
        }

    }


    @ReactMethod
    public void YsUserAddDevice() {
        // Marks the scan path, so addCameraFailed and showStatus report on eventConfigYSDeviceType
        // instead of eventConfigYSStatus. A known verify code adds at once; otherwise the user is
        // asked for one.
        isYSScanResult = true;
        if (!TextUtils.isEmpty(mSerialVeryCodeStr)) {
            addQueryCameraAddVerifyCode();
        } else {
            showInputCameraVerifyCodeDlg();
        }
    }

    private void showInputCameraVerifyCodeDlg() {
        // The code is cleared first, so a cancelled dialog leaves no earlier code behind for a
        // later add.
        mSerialVeryCodeStr = null;
        View view = LayoutInflater.from(getCurrentActivity()).inflate(com.lanvabex.smart.R.layout.verifycode_layout, null);
        EditText editText = (EditText) view.findViewById(com.lanvabex.smart.R.id.new_password);
        final EditText newPassword = editText;
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setFocusable(true);
        TextView message1 = (TextView) view.findViewById(com.lanvabex.smart.R.id.message1);
        message1.setText(com.lanvabex.smart.R.string.realplay_verifycode_error_message0);
        AlertDialog.Builder builder = new AlertDialog.Builder(getCurrentActivity());
        builder.setTitle(com.lanvabex.smart.R.string.camera_detail_verifycode_error_title);
        builder.setView(view);
        // The cancel label is put on the positive button and confirm on the negative one; the code
        // relies on that pairing.
        builder.setPositiveButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(newPassword.getWindowToken(), 0);
                    }
                });


        builder.setNegativeButton(com.lanvabex.smart.R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                // An empty entry fails verifyLegality, which has already opened a new dialog. The
                // code is then cleared again and a toast asks for a valid code.
                mSerialVeryCodeStr = newPassword.getText().toString();

                if (verifyLegality(mSerialVeryCodeStr)) {
                    dialog.dismiss();
                    addQueryCameraAddVerifyCode();
                } else {
                    mSerialVeryCodeStr = null;
                    Toast.makeText(mReactContext, "请输入有效的验证码", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Each call creates a new dialog for the current activity and keeps it in the field.
        dialog = builder.create();
        // ADJUST_RESIZE lets the window shrink so the soft keyboard does not cover the field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
    }

    /**
     * Only checks that the text is not "", so whitespace passes. On empty input it also reopens
     * the input dialog as a side effect before returning false.
     */
    private boolean verifyLegality(String deviceNewPass) {
        if (deviceNewPass.equalsIgnoreCase("")) {
            showInputCameraVerifyCodeDlg();
            return false;
        }
        return true;
    }


    /**
     * Ends with exactly one eventConfigYSCode event. It is empty when the serial fails local
     * validation or there is no network, and otherwise carries JSON with keys mSerialNoStr,
     * mSerialVeryCodeStr and mSerialModel, the last taken from the static deviceType. The
     * parameter hides the static field of the same name.
     */
    private void isValidate(String mSerialNoStr, String VeryCodeStr) {
        /** 首先测试 序列号是否符合插入*/
        mLocalValidate = new LocalValidate();
        try {
            mLocalValidate.localValidatSerialNo(mSerialNoStr);
            LogUtil.infoLog(TAG, mSerialNoStr);
        } catch (BaseException e) {
            // The toast comes from the error mapping before the empty event is emitted.
            handleLocalValidateSerialNoFail(e.getErrorCode());
            LogUtil.errorLog(TAG, "searchCameraBySN-> local validate serial no fail, errCode:" + e.getErrorCode());
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("eventConfigYSCode", "");
            return;
        }

        if (!ConnectionDetector.isNetworkAvailable(mReactContext)) {
            showToast(mReactContext.getResources().getString(com.lanvabex.smart.R.string.query_camera_fail_network_exception));
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("eventConfigYSCode", "");
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mSerialNoStr", mSerialNoStr);
                // A null code leaves this key out, because JSONObject.put removes a key when given
                // null.
                jsonObject.put("mSerialVeryCodeStr", VeryCodeStr);
                jsonObject.put("mSerialModel", deviceType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.debugLog(TAG, "mSerialNoStr = " + mSerialNoStr + ",mSerialModel = " + deviceType);
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("eventConfigYSCode", "" + jsonObject.toString());
            LogUtil.debugLog(TAG, "very_code set:" + !TextUtils.isEmpty(VeryCodeStr));
        }

    }

    /**
     * 如果序列号 校验失败 处理
     *
     * @param arg1
     */
    private void handleLocalValidateSerialNoFail(int arg1) {
        // 410026 shows the empty-serial toast, 410030 stays silent, and every other code shows the
        // generic serial-error toast and logs it.
        switch (arg1) {
            case 410026:
                showToast(mReactContext.getResources().getString(com.lanvabex.smart.R.string.serial_number_is_null));
                break;
            case 410030:

                break;
            default:
                showToast(mReactContext.getResources().getString(com.lanvabex.smart.R.string.serial_number_error));
                LogUtil.errorLog(TAG, "handleLocalValidateSerialNoFail-> unkown error, errCode:" + arg1);
                break;
        }
    }


    private boolean goAddProbe(String mSerialNoStr) {
        String[] keys = {"\n\r", "\r\n", "\r", "\n"};
        return false;

    }

    /**
     * android 调用
     */
    @ReactMethod
    public void StartConfigWifiWithWifiNameAndPassword(String wifiname, String wifipassword) {
        // Marks the Wi-Fi path, so progress and errors go to eventConfigYSStatus.
        // STATUS_WIFI_CONNETCTING emits progress 2222 and calls start().
        isYSScanResult = false;
        this.wifiname = wifiname;
        this.wifipass = wifipassword;
        changeStatuss(STATUS_WIFI_CONNETCTING);
    }

    /**
     * Only one timer exists at a time. startOvertimeTimer replaces it, and cancelOvertimeTimer
     * stops it but keeps the reference.
     */
    private Timer overTimeTimer;

    private void cancelOvertimeTimer() {
        LogUtil.i(TAG, "Enter cancelOvertimeTimer: ");
        if (overTimeTimer != null) {
            LogUtil.i(TAG, " cancelOvertimeTimer: " + overTimeTimer);
            overTimeTimer.cancel();
        }
    }

    /**
     * Has the same branching as YsUserAddDevice but leaves isYSScanResult as it is, so during
     * Wi-Fi configuration the results still go to the status event.
     */
    public void addQueryCamera() {
        LogUtil.debugLog(TAG, "添加摄像头： mVerifyCode set = " + !TextUtils.isEmpty(mSerialVeryCodeStr));
        if (!TextUtils.isEmpty(mSerialVeryCodeStr)) {
            addQueryCameraAddVerifyCode();
        } else {
            LogUtil.debugLog(TAG, "添加摄像头： showInputCameraVerifyCodeDlg");
            showInputCameraVerifyCodeDlg();
        }
    }


    private void addQueryCameraAddVerifyCode() {
        // With no network, this emits an empty eventConfigYSCode and shows a toast; no add is
        // attempted.
        if (!ConnectionDetector.isNetworkAvailable(getCurrentActivity())) {
            showToast(mReactContext.getResources().getString(com.lanvabex.smart.R.string.query_camera_fail_network_exception));
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("eventConfigYSCode", "");
        } else {
            new Thread() {
                @Override
                public void run() {
                    try {
                        // The blocking SDK add runs on its own thread. addYsdevice is then called
                        // on that same thread.
                        getOpenSDK().addDevice(mSerialNoStr, mSerialVeryCodeStr);
                        // Success is reported from addYsdevice once the server save succeeds.
                        addYsdevice(mSerialNoStr);
                    } catch (BaseException e) {
                        e.printStackTrace();
                        final ErrorInfo errorInfo = e.getObject();
                        LogUtil.debugLog(TAG, errorInfo.toString());
                        LogUtil.infoLog(TAG, e + "");
                        int errCode = e.getErrorCode();
                        // The code sent on comes from the exception's ErrorInfo. sendMessage
                        // passes it to addCameraFailed, which turns it into a message.
                        sendMessage(MSG_ADD_CAMERA_FAIL, errorInfo.errorCode);
                    }
                }
            }.start();
        }
    }

    private static final int SHOW_DIALOG_SET_WIFI = 16;

    /**
     * Status order on the Wi-Fi path: connecting, registering, adding, then success. Each is shown
     * to JavaScript through showStatus.
     */
    private static final int STATUS_WIFI_CONNETCTING = 100;
    private static final int STATUS_REGISTING = 101;
    private static final int STATUS_ADDING_CAMERA = 102;
    private static final int STATUS_ADD_CAMERA_SUCCESS = 103;


    /**
     * Wi-Fi state machine. CONNETCTING resets searchErrorCode and calls start(). REGISTING re-arms
     * the 55 s timer, and when it fires it falls back to a server probe. ADDING adds the device.
     * SUCCESS only reports. Both the SDK callback and the timer fallbacks can move it forward.
     */
    private void changeStatuss(int status) {
        switch (status) {

            case STATUS_WIFI_CONNETCTING: {
                showStatus(STATUS_WIFI_CONNETCTING);

                searchErrorCode = 0;
                start();
            }
            break;
            case STATUS_REGISTING: {
                LogUtil.i(TAG, "change status to REGISTING");
                cancelOvertimeTimer();
                LogUtil.i(TAG, "in STATUS_REGISTING: startOvertimeTimer");
                // 55 * 1000 = 55000 ms after the device joined Wi-Fi. If no platform callback
                // arrives by then, configuration is stopped and the server is asked directly.
                startOvertimeTimer(55 * 1000, new Runnable() {
                    @Override
                    public void run() {
                        getOpenSDK().stopConfigWiFi();
                        final Runnable success = new Runnable() {
                            @Override
                            public void run() {
                                // The platform callback may already have moved to ADDING. This
                                // flag stops a second add.
                                if (isPlatConnected) {
                                    return;
                                }
                                isPlatConnected = true;
                                changeStatuss(STATUS_ADDING_CAMERA);
                                LogUtil.debugLog(TAG, "STATUS_REGISTING 超时从服务器获取设备信息成功");

                            }
                        };
                        final Runnable fail = new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.debugLog(TAG, "超时从服务器获取设备信息失败");
                                addCameraFailed(ERROR_REGIST, searchErrorCode);
                            }
                        };
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.i(TAG, "in change status STATUS_REGISTING, begin probeDeviceInfo");
                                int result = probeDeviceInfo(mSerialNoStr);
                                LogUtil.i(TAG, "in change status STATUS_REGISTING, got probeDeviceInfo");
                                // A probe with info, or code 120021, counts as reached. Any other
                                // result ends in ERROR_REGIST carrying searchErrorCode.
                                if (result == 0 && mEZProbeDeviceInfo != null) {
                                    LogUtil.i(TAG, "in change status STATUS_REGISTING, probeDeviceInfo success, " + mEZProbeDeviceInfo);
                                    UiThreadUtil.runOnUiThread(success);
                                } else if (result == 120021) {
                                    LogUtil.i(TAG, "in change status STATUS_REGISTING,  probeDeviceInfo error:ERROR_WEB_DIVICE_ONLINE_NOT_ADD");
                                    UiThreadUtil.runOnUiThread(success);
                                } else {
                                    LogUtil.i(TAG, "in change status STATUS_REGISTING, probeDeviceInfo camera not online");
                                    UiThreadUtil.runOnUiThread(fail);
                                }
                            }
                        }).start();
                    }
                });

                // Progress 3333 is emitted after the timer is armed, not after registration
                // succeeds.
                showStatus(STATUS_REGISTING);
            }
            break;
            case STATUS_ADDING_CAMERA:
                LogUtil.debugLog(TAG, "服务器获取设备信息成功");

                // The add starts before progress 4444 is shown. Without a verify code, the input
                // dialog opens here.
                addQueryCamera();
                showStatus(STATUS_ADDING_CAMERA);
                break;
            case STATUS_ADD_CAMERA_SUCCESS:
                showStatus(STATUS_ADD_CAMERA_SUCCESS);
                break;
            default:
                break;
        }
    }

    /**
     * Cancelling and replacing the previous timer means only the latest task can fire. The Timer's
     * own thread posts the task to the UI thread, so the state changes it makes run there.
     */
    private void startOvertimeTimer(long millis, final Runnable task) {
        LogUtil.i(TAG, "Enter startOvertimeTimer: " + task);
        if (overTimeTimer != null) {
            LogUtil.i(TAG, " overTimeTimer.cancel: " + overTimeTimer);
            overTimeTimer.cancel();
            overTimeTimer = null;
        }
        overTimeTimer = new Timer();

        overTimeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.debugLog(TAG, "startOvertimeTimer");
                UiThreadUtil.runOnUiThread(task);
            }
        }, millis);
        LogUtil.i(TAG, " startOvertimeTimer: timer:" + overTimeTimer + " runnable:" + task);
    }

    private void addCameraFailed(int status, int Errorcode) {
        // Every failure first emits this 55555 status event, whose text asks JavaScript to close
        // its timer, before the specific message is sent.
        setAddYsType("关闭RN计时器", EZ_RN_WIFI_ERROR);
        switch (status) {
            case ERROR_WIFI_CONNECT:
                showStatus(ERROR_WIFI_CONNECT);
                break;
            case ERROR_REGIST:
                showStatus(ERROR_REGIST);
                break;
            case ERROR_ADD_CAMERA:
                // Turns the SDK code into a message. On the scan path it is sent on
                // eventConfigYSDeviceType with 44444, otherwise on eventConfigYSStatus with 55555.
                // Example: 105002 on the Wi-Fi path emits "验证码错误" with 55555.
                switch (Errorcode) {
                    case 102004:
                        if (isYSScanResult) {
                            setDeviceType("设备异常", EZ_RN_WIFI_ADD);
                        } else {
                            setAddYsType("设备异常", EZ_RN_WIFI_ERROR);
                        }
                        break;
                    case 120029:
                        if (isYSScanResult) {
                            setDeviceType("设备已被自己添加", EZ_RN_WIFI_ADD);
                        } else {
                            setAddYsType("设备已被自己添加", EZ_RN_WIFI_ERROR);
                        }
                        break;
                    case 102002:
                        if (isYSScanResult) {
                            setDeviceType("设备已经添加", EZ_RN_WIFI_ADD);
                        } else {
                            setAddYsType("设备已经添加", EZ_RN_WIFI_ERROR);
                        }
                        break;
                    case 102003:
                        if (isYSScanResult) {
                            setDeviceType("设备不在线", EZ_RN_WIFI_ADD);
                        } else {
                            setAddYsType("设备不在线", EZ_RN_WIFI_ERROR);
                        }
                        break;
                    case 105002:
                        if (isYSScanResult) {
                            setDeviceType("验证码错误", EZ_RN_WIFI_ADD);
                        } else {
                            setAddYsType("验证码错误", EZ_RN_WIFI_ERROR);
                        }
                        break;
                    case 120002:
                        if (isYSScanResult) {
                            setDeviceType("设备不存在", EZ_RN_WIFI_ADD);
                        } else {
                            setAddYsType("设备不存在", EZ_RN_WIFI_ERROR);
                        }
                        break;
                    case 105001:
                        if (isYSScanResult) {
                            setDeviceType("设备已被其他人添加", EZ_RN_WIFI_ADD);
                        } else {
                            setAddYsType("设备已被其他人添加", EZ_RN_WIFI_ERROR);
                        }
                        break;
                    case 120023:
                        if (isYSScanResult) {
                            setDeviceType("设备不在线 未添加", EZ_RN_WIFI_ADD);
                        } else {
                            setAddYsType("设备不在线 未添加", EZ_RN_WIFI_ERROR);
                        }
                        break;
                    default:
                        if (Errorcode > 0) {
                            if (isYSScanResult) {
                                setDeviceType("添加失败", EZ_RN_WIFI_ADD);
                            } else {
                                setAddYsType("添加失败", EZ_RN_WIFI_ERROR);
                            }
                        } else {
                            if (isYSScanResult) {
                                setDeviceType("添加失败", EZ_RN_WIFI_ADD);
                            } else {
                                setAddYsType("添加失败", EZ_RN_WIFI_ERROR);
                            }
                        }
                        break;
                }


                break;
            default:
                break;
        }
    }

    /**
     * The last probe error code. It is reset when Wi-Fi configuration starts and passed to
     * addCameraFailed by the timer fail paths.
     */
    private int searchErrorCode = 0;
    /**
     * Guards against duplicate work: the platform callback and the overtime probe both set it, and
     * whichever comes first moves to ADDING.
     */
    private boolean isPlatConnected = false;


    /**
     * start() resets it; it ignores repeated Wi-Fi-connected callbacks.
     */
    private boolean isWifiConnected = false;
    private boolean isPlatBonjourget = false;
    /**
     * Tells the start() fail path whether the device ever joined Wi-Fi, which decides between
     * ERROR_REGIST and ERROR_WIFI_CONNECT.
     */
    private boolean isWifiOkBonjourget = false;

    EZOpenSDKListener.EZStartConfigWifiCallback mEZStartConfigWifiCallback = new EZOpenSDKListener.EZStartConfigWifiCallback() {
        @Override
        public void onStartConfigWifiCallback(String deviceId, EZConstants.EZWifiConfigStatus status) {
            // DEVICE_WIFI_CONNECTING is ignored. CONNECTED stops configuration and moves to
            // REGISTING, which restarts the 55 s timer. PLATFORM_REGISTED cancels the timer and
            // moves to ADDING. Each of the last two acts only once per start().
            if (status == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING) {

            } else if (status == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED) {
                if (isWifiConnected) {
                    LogUtil.i(TAG, "defiveFindHandler: receiver WIFI while isWifiConnected is true");
                    return;
                }
                LogUtil.debugLog(TAG, "接收到设备连接上WIFI  " + mSerialNoStr);
                isWifiOkBonjourget = true;
                isWifiConnected = true;
                // The stop runs on its own thread, so the callback returns without waiting for the
                // SDK.
                stopWifiConfigOnThread();
                changeStatuss(STATUS_REGISTING);
            } else if (status == EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED) {
                LogUtil.debugLog(TAG, "接收到设备连接上PLAT信息 " + mSerialNoStr);
                if (isPlatConnected) {
                    LogUtil.i(TAG, "defiveFindHandler: receiver PLAT while isPlatConnected is true");
                    return;
                }
                isPlatBonjourget = true;
                isPlatConnected = true;
                // The timer is cancelled before the state change so that its fallback probe cannot
                // start a second add.
                cancelOvertimeTimer();
                changeStatuss(STATUS_ADDING_CAMERA);
            }
        }
    };


    /**
     * Resets the once-only flags and arms the 55 s timer, then restarts SDK configuration with
     * this module's callback. If no callback arrives in time, the fallback probes the server.
     * Example: the device joined Wi-Fi but the probe failed, so isWifiOkBonjourget is true and the
     * result is ERROR_REGIST.
     */
    private void start() {
        isWifiConnected = false;
        isPlatConnected = false;

        isWifiOkBonjourget = false;
        isPlatBonjourget = false;
        LogUtil.i(TAG, "in start: startOvertimeTimer");
        startOvertimeTimer(OVERTIME_MS, new Runnable() {
            @Override
            public void run() {
                final Runnable success = new Runnable() {

                    @Override
                    public void run() {
                        if (isPlatConnected) {
                            return;
                        }
                        isPlatConnected = true;
                        changeStatuss(STATUS_ADDING_CAMERA);
                        LogUtil.debugLog(TAG, "start 超时从服务器获取设备信息成功");
                    }
                };
                final Runnable fail = new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.debugLog(TAG, "超时从服务器获取设备信息失败");
                        addCameraFailed(isWifiOkBonjourget ? ERROR_REGIST : ERROR_WIFI_CONNECT, searchErrorCode);

                    }
                };
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i(TAG, "in start, begin probeDeviceInfo");
                        int result = probeDeviceInfo(mSerialNoStr);
                        LogUtil.i(TAG, "in start, got probeDeviceInfo");
                        if (result == 0 && mEZProbeDeviceInfo != null) {
                            LogUtil.i(TAG, "in start, probeDeviceInfo success," + mEZProbeDeviceInfo);
                            UiThreadUtil.runOnUiThread(success);
                        } else if (result == 120021) {
                            LogUtil.i(TAG, "in start, probeDeviceInfo error:ERROR_WEB_DIVICE_ONLINE_NOT_ADD");
                            UiThreadUtil.runOnUiThread(success);
                        } else {
                            LogUtil.i(TAG, "in start, probeDeviceInfo camera not online");
                            UiThreadUtil.runOnUiThread(fail);
                        }
                    }
                }).start();
            }
        });

        // Stopping first ends any earlier configuration session before the new one starts.
        getOpenSDK().stopConfigWiFi();
        // Configuration uses the current activity as context, the shared serial and the stored
        // credentials. Its progress arrives through mEZStartConfigWifiCallback.
        getOpenSDK().startConfigWifi(getCurrentActivity(), mSerialNoStr, wifiname, wifipass, mEZStartConfigWifiCallback);

    }

    /**
     * Probes with the mSerialNoStr and deviceType fields and stores the info in
     * mEZProbeDeviceInfo. Returns 0 when info is present, otherwise the probe error code (also
     * kept in searchErrorCode), or 1 when there is none.
     */
    private int probeDeviceInfo(String serial) {

        EZProbeDeviceInfoResult mEZProbeDeviceInfoResult = getOpenSDK().probeDeviceInfo(mSerialNoStr, deviceType);

        mEZProbeDeviceInfo = mEZProbeDeviceInfoResult.getEZProbeDeviceInfo();
        if (mEZProbeDeviceInfo != null) {
            return 0;
        }
        BaseException probeException = mEZProbeDeviceInfoResult.getBaseException();
        if (probeException != null) {
            // Keeping the code in searchErrorCode lets the timer fail paths pass it on to
            // addCameraFailed after this method returns.
            searchErrorCode = probeException.getErrorCode();
            return searchErrorCode;
        }

        return 1;
    }


    /**
     * 在子线程中停止配网
     */
    private synchronized void stopWifiConfigOnThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long s = System.currentTimeMillis();
                getOpenSDK().stopConfigWiFi();
                LogUtil.debugLog(TAG, "stopBonjourOnThread .cost time = " + (System.currentTimeMillis() - s) + "ms");
            }
        }).start();
        LogUtil.debugLog(TAG, "stopBonjourOnThread ..................");
    }

    @Override
    public String getName() {
        // JavaScript finds this module under this name through NativeModules.
        return "YSNativeModules";
    }

    /**
     * 55000 ms, the first timeout armed by start(). STATUS_REGISTING uses the same value as a
     * literal.
     */
    private static final int OVERTIME_MS = 55 * 1000;


    private static final int MAX_TIME_STEP_ONE_WIFI = 60;
    private static final int MAX_TIME_STEP_TWO_REGIST = 60;
    private static final int MAX_TIME_STEP_THREE_ADD = 15;

    private static int SEARCH_CAMERA_TIMES = 2;


    @ReactMethod
    public void showToast(final String toast) {
        // Shown on the current activity, so this needs an activity in front.
        ToastUtil.showToast(getCurrentActivity(), toast);
    }


    private void showStatus(final int state) {
        // Progress states always go to eventConfigYSStatus with 2222, 3333 or 4444. Success on the
        // scan path sends 111112 on the device-type event, and on the Wi-Fi path 44444 on the
        // status event. Errors on the scan path send 44444 on the device-type event, and on the
        // Wi-Fi path 55555 on the status event.
        if (STATUS_WIFI_CONNETCTING == state) {

            setAddYsType("配置wifi中", EZ_RN_WIFI_LIANWANG_BEGIN);
        } else if (STATUS_REGISTING == state) {
            setAddYsType("配平台注册中", EZ_RN_WIFI_PINGTAI_BEGIN);
        } else if (STATUS_ADDING_CAMERA == state) {
            setAddYsType("设备添加中", EZ_RN_WIFI_ADD_BEGIN);
        } else if (STATUS_ADD_CAMERA_SUCCESS == state) {
            if (isYSScanResult) {
                setDeviceType("添加成功", EZ_RN_ADDYS_SUCCESS);
            } else {
                setAddYsType("添加成功", EZ_RN_RETRY);
            }
        } else if (ERROR_WIFI_CONNECT == state) {
            if (isYSScanResult) {
                setDeviceType("网络异常", EZ_RN_RETRY);
            } else {
                setAddYsType("网络异常", EZ_RN_WIFI_ERROR);
            }
        } else if (ERROR_REGIST == state) {
            if (isYSScanResult) {
                setDeviceType("注册异常", EZ_RN_RETRY);
            } else {
                setAddYsType("注册异常", EZ_RN_WIFI_ERROR);
            }
        } else if (ERROR_ADD_CAMERA == state) {
            if (isYSScanResult) {
                setDeviceType("添加异常", EZ_RN_RETRY);
            } else {
                setAddYsType("添加异常", EZ_RN_WIFI_ERROR);
            }
        }
    }


    @ReactMethod
    public void getYsDeviceInfo(String mSerialNoStr) {
        // Runs the blocking device query on the calling thread. It emits {"list": "<detector JSON
        // text>", "defence": n} on eventConfigYSEZDetectorInfoList. A BaseException only logs, and
        // nothing is emitted.
        EZOpenSDK instance = EZOpenSDK.getInstance();

        try {
            EZDeviceInfo mEZDeviceInfo = instance.getDeviceInfo(mSerialNoStr);

            //防护
            int defence = mEZDeviceInfo.getDefence();
            List<EZDetectorInfo> mEZDetectorInfoList = mEZDeviceInfo.getDetectorInfoList();

            Gson gson = new Gson();

            JSONObject jsonObject = new JSONObject();
            try {
                // Each replace works on the keys only, in the order written. The
                // detector list is sent as a JSON string nested inside the outer object.
                String replace = gson.toJson(renameDetectorKeys(gson.toJsonTree(mEZDetectorInfoList)));
                jsonObject.put("list", replace);
                jsonObject.put("defence", defence);
                Log.i(TAG, "EZCameraInfo  " + jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("eventConfigYSEZDetectorInfoList", jsonObject.toString());

        } catch (BaseException e2) {
            e2.printStackTrace();
            Log.i(TAG, "EZCameraInfo list " + e2.toString() + "   " + e2.getErrorCode());

        }
    }


    /**
     * Copies a Gson tree recursively. Arrays and objects are rebuilt, and primitives and nulls are
     * returned as they are. Keys are renamed by substring replacement, so any key that contains
     * "hf" is changed, not just "hf" itself. If two keys end up with the same name, JsonObject.add
     * keeps the later one.
     */
    private static JsonElement renameDetectorKeys(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray renamed = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                renamed.add(renameDetectorKeys(item));
            }
            return renamed;
        }
        if (element.isJsonObject()) {
            JsonObject renamed = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                String key = entry.getKey().replace("hf", "detectorSerial").replace("hg", "detectorType").replace("hh", "detectorState").replace("hi", "detectorTypeName").replace("hj", "zfStatus").replace("hk", "uvStatus").replace("hl", "iwcStatus").replace("hm", "olStatus").replace("hn", "atHomeEnable").replace("ho", "outerEnable").replace("hp", "sleepEnable");
                renamed.add(key, renameDetectorKeys(entry.getValue()));
            }
            return renamed;
        }
        return element;
    }

    /**
     * Runs on the thread that calls it, which from addQueryCameraAddVerifyCode is the add worker.
     * It builds the server records from the device's type and category, posts them in an
     * AsyncTask, and reports success or rolls the SDK add back. Nothing else reports success for
     * the add path.
     */
    public void addYsdevice(String deviceSerial) {
        final MhjSceneYsdevice mhjSceneYsdevice = new MhjSceneYsdevice();
        final List<MhjSceneYsdevice> mhjSceneYsdevices = new ArrayList<>();
        try {
            EZDeviceInfo mEZDeviceInfo = EZOpenSDK.getInstance().getDeviceInfo(deviceSerial);
            mhjSceneYsdevice.setId(0);
            mhjSceneYsdevice.setGivetype(0);
            mhjSceneYsdevice.setMhjuserId(0);
            mhjSceneYsdevice.setOrderindex(0);
            mhjSceneYsdevice.setViewindex(0);
            mhjSceneYsdevice.setDeviceserial(mEZDeviceInfo.getDeviceSerial());
            mhjSceneYsdevice.setDevicename(mEZDeviceInfo.getDeviceName());
            // Checks run in this order: device type recorder, alarm box, camera, then the category
            // fallbacks. The first match decides. If none match, the list stays empty and is still
            // posted.
            if (mEZDeviceInfo.getDeviceType().contains(YsDeviceType.RECORDER.getValue())
                    || mEZDeviceInfo.getDeviceType().contains(YsDeviceType.RECORDERCS.getValue())) {
                List<EZCameraInfo> mEZCameraInfos = mEZDeviceInfo.getCameraInfoList();
                int size = mEZCameraInfos.size();

                for (int i = 0; i < size; i++) {
                    EZCameraInfo mEZCameraInfo = mEZCameraInfos.get(i);
                    // Only cameras whose serial matches the device are kept. viewindex is the
                    // camera's position in the SDK list, and cameraid holds the device serial. The
                    // top-level record is not added for recorders.
                    if (mEZDeviceInfo.getDeviceSerial().equals(mEZCameraInfo.getDeviceSerial())) {
                        MhjSceneYsdevice mSceneYsdevice = new MhjSceneYsdevice();
                        mSceneYsdevice.setId(0);
                        mSceneYsdevice.setGivetype(0);
                        mSceneYsdevice.setMhjuserId(0);
                        mSceneYsdevice.setOrderindex(0);
                        mSceneYsdevice.setViewindex(i);
                        mSceneYsdevice.setDeviceserial(mEZCameraInfo.getDeviceSerial());
                        mSceneYsdevice.setDevicename(mEZCameraInfo.getCameraName());
                        mSceneYsdevice.setCameraid(mEZDeviceInfo.getDeviceSerial());
                        mhjSceneYsdevices.add(mSceneYsdevice);
                    }
                }


            } else if (mEZDeviceInfo.getDeviceType().contains(YsDeviceType.ALARM_BOX.getValue())) {
                // Alarm boxes have no camera, so they get cameraid "0".
                mhjSceneYsdevice.setCameraid("0");
                mhjSceneYsdevices.add(mhjSceneYsdevice);
            } else if (mEZDeviceInfo.getDeviceType().contains(YsDeviceType.CAMERA.getValue())) {
                mhjSceneYsdevice.setCameraid(mEZDeviceInfo.getDeviceSerial());
                mhjSceneYsdevices.add(mhjSceneYsdevice);
            } else if (mEZDeviceInfo.getCategory().contains(YsDeviceType.ALARM_BOX.getValue())) {
                mhjSceneYsdevice.setCameraid("0");
                mhjSceneYsdevices.add(mhjSceneYsdevice);
            } else if (mEZDeviceInfo.getCategory().contains(YsDeviceType.CAMERA.getValue())) {
                mhjSceneYsdevice.setCameraid(mEZDeviceInfo.getDeviceSerial());
                mhjSceneYsdevices.add(mhjSceneYsdevice);
            } else if (mEZDeviceInfo.getCategory().contains(YsDeviceType.RECORDER.getValue())
                    || mEZDeviceInfo.getDeviceType().contains(YsDeviceType.RECORDERN.getValue())) {
                List<EZCameraInfo> mEZCameraInfos = mEZDeviceInfo.getCameraInfoList();
                int size = mEZCameraInfos.size();
                for (int i = 0; i < size; i++) {
                    EZCameraInfo mEZCameraInfo = mEZCameraInfos.get(i);
                    if (mEZDeviceInfo.getDeviceSerial().equals(mEZCameraInfo.getDeviceSerial())) {
                        MhjSceneYsdevice mSceneYsdevice = new MhjSceneYsdevice();
                        mSceneYsdevice.setId(0);
                        mSceneYsdevice.setGivetype(0);
                        mSceneYsdevice.setMhjuserId(0);
                        mSceneYsdevice.setOrderindex(0);
                        mSceneYsdevice.setViewindex(i);
                        mSceneYsdevice.setDeviceserial(mEZCameraInfo.getDeviceSerial());
                        mSceneYsdevice.setDevicename(mEZCameraInfo.getCameraName());
                        mSceneYsdevice.setCameraid(mEZDeviceInfo.getDeviceSerial());
                        mhjSceneYsdevices.add(mSceneYsdevice);
                    }
                }
            }

            // A raw AsyncTask. doInBackground returns a boxed Boolean as Object, and onPostExecute
            // casts it back.
            new AsyncTask() {

                @Override
                protected Object doInBackground(Object[] params) {
                    MhjHttpTools mhjHttpTools = new MhjHttpTools();
                    try {

                        MhjPostEntity mhjPostEntity = new MhjPostEntity();
                        mhjPostEntity.setYsDeviceList(HCToolsJson.getJsonArray(mhjSceneYsdevices).toString());
                        // An empty response body counts as failure. Otherwise the V2 success flag
                        // decides the result, and any exception in the post or parse also gives
                        // false.
                        String post = mhjHttpTools.Post(mhjDefault.getUrl(true, "addYsDeviceList"), mhjPostEntity, true);
                        if (TextUtils.isEmpty(post)) {
                            return false;
                        } else {

                            MHJReturn mhjr = HCToolsJson.convertToObject(MHJReturn.class, post);
                            if (mhjr.getV2Success()) {
                                MhjSceneYsdevice mhjSceneYsdevice = HCToolsJson.convertToObject(MhjSceneYsdevice.class, mhjr.getV2Data());
                                return true;
                            } else {

                                return false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }

                }

                @Override
                protected void onPostExecute(Object o) {
                    super.onPostExecute(o);
                    if ((Boolean) o) {
                        showStatus(STATUS_ADD_CAMERA_SUCCESS);
                    } else {
                        // If the server did not save the device, it is deleted from the SDK
                        // account again. DeleteDeviceTask then reports the add as failed.
                        new DeleteDeviceTask().execute();
                    }
                }
            }.execute();


        } catch (BaseException e) {
            LogUtil.errorLog("MSG_ADD_CAMERA_FAIL", "add camera fail" + e.getErrorCode());
            // If device info could not be read, the add is rolled back the same way.
            new DeleteDeviceTask().execute();
        }
    }


    /**
     * Removes the device identified by the static mSerialNoStr from the SDK account after a failed
     * server save. A successful delete is still reported as ERROR_ADD_CAMERA, because the add as a
     * whole failed. 110002 and 120004 go to session handling, and all other failures send "添加异常"
     * with 55555 on the status event.
     */
    private class DeleteDeviceTask extends AsyncTask<Void, Void, Boolean> {
        private Dialog mWaitDialog;
        private int mErrorCode = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (!ConnectionDetector.isNetworkAvailable(getCurrentActivity())) {
                // 120006 is recorded when there is no network. It matches neither session case, so
                // it ends in the generic status event.
                mErrorCode = 120006;
                return false;
            }
            try {
                getOpenSDK().deleteDevice(mSerialNoStr);
                return true;
            } catch (BaseException e) {
                final ErrorInfo errorInfo = e.getObject();
                // The code is taken from the exception's ErrorInfo and chooses the branch in
                // onPostExecute.
                mErrorCode = errorInfo.errorCode;
                LogUtil.debugLog(TAG, errorInfo.toString());
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            Log.i(TAG, "DeleteDeviceTask   " + result);
            if (result) {
                showStatus(ERROR_ADD_CAMERA);
            } else {
                switch (mErrorCode) {
                    case 110002:
                    case 120004:
                        ActivityUtils.handleSessionException(getCurrentActivity());
                        break;
                    default:
                        setAddYsType("添加异常", EZ_RN_WIFI_ERROR);
                        break;
                }
            }
        }
    }

}
