/*
 * Acts as the Android application object: it gives the React Native host its native packages and
 * bundled script, and relays native events to listener objects that other components register
 * through the setters. Each relay method checks its listener for null, so an event raised before
 * registration is dropped. onCreate sets up preferences and login storage, starts two services,
 * registers the push agent with its message and click handlers, and watches for the app coming to
 * the foreground, all inside a method trace. Incoming notifications pass through processMsgExtra,
 * which picks a listener call or a full logout from the numeric push type before the notification
 * is shown.
 */
package com.lanvabex.smart;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Debug;
import android.support.multidex.MultiDex;

import com.BV.LinearGradient.LinearGradientPackage;
import com.example.vslibrary.service.BridgeService;
import com.export.DateTimePickerPackage;
import com.export.EaseUiPackage;
import com.export.KJXNativePackage;
import com.export.MqttReactPackage;
import com.export.NativeInfomationPackage;
import com.export.PushUmengPackage;
import com.export.VSReactPackage;
import com.export.VsShowLayoutPackage;
import com.export.WifiReactPackage;
import com.export.XFNativePackage;
import com.export.YSReactPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.imagepicker.ImagePickerPackage;
import com.lanvabex.BaseApplication;
import com.lanvabex.common.MHJPushType;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.entity.LocalLoginEntity;
import com.lanvabex.utils.ActivityContainer;
import com.lanvabex.utils.PreferenceManager;
import com.obvara.net.MainReactPackage;
import com.zalrinia.AppFrontorBack;
import com.zalrinia.EaseLogin;
import com.zalrinia.OutLogin;
import com.zalrinia.PushInterface;
import com.zalrinia.SetYsToken;
import com.zalrinia.ShowVsInterface;
import com.zalrinia.WelcomeOver;
import com.zalrinia.YsAddFinish;
import com.zalrinia.YsRefresh;
import com.reactnativecomponent.barcode.RCTCapturePackage;
import com.rnfs.RNFSPackage;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.util.AppFrontBackHelper;
import com.util.SDKService;
import com.videogo.openapi.EZOpenSDK;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener fields start null and are filled only by their setters; calling a setter again replaces
 * the earlier listener, so each slot holds at most one receiver.
 */
public class MainApplication extends BaseApplication implements ReactApplication {
    PushInterface pushInterface;
    EaseLogin easeLogin;
    SetYsToken setYsToken;
    /**
     * Second token receiver, fed alongside the first by changeTokenReceiver.
     */
    SetYsToken setYsToken2;
    OutLogin outLogin;
    YsRefresh ysRefresh;
    WelcomeOver welcomeOver;
    AppFrontorBack appFrontorBack;
    ShowVsInterface showVsInterface;
    YsAddFinish ysAddFinish;
    public void setSetYsToken(SetYsToken setYsToken) {
        this.setYsToken = setYsToken;
    }
    public void setSetYsToken2(SetYsToken setYsToken2) {
        this.setYsToken2 = setYsToken2;
    }
    public YsAddFinish getYsAddFinish() {
        return ysAddFinish;
    }
    public void setYsAddFinish(YsAddFinish ysAddFinish) {
        this.ysAddFinish = ysAddFinish;
    }
    /**
     * Passes the three strings through unchanged to the registered ShowVsInterface; with none
     * registered the call has no effect.
     */
    public void toShowVs(String data1,String data2,String data3)
    {
        if(showVsInterface!=null)
        {
            showVsInterface.toShow(data1,data2,data3);
        }
    }
    public void setShowVsInterface(ShowVsInterface showVsInterface)
    {
        this.showVsInterface=showVsInterface;
    }
    public void setAppFrontorBack(AppFrontorBack appFrontorBack)
    {
        this.appFrontorBack=appFrontorBack;
    }
    public void setWelcomeOver(WelcomeOver welcomeOver)
    {
        this.welcomeOver=welcomeOver;
    }
    public void sendToOver()
    {
        if(welcomeOver!=null)
        {
            welcomeOver.isOver();
        }
    }
    public void setPushInterface(PushInterface pushInterface){
        this.pushInterface=pushInterface;
    }
    public void setEaseLogin(EaseLogin easeLogin)
    {
        this.easeLogin=easeLogin;
    }
    public void setYsRefresh(YsRefresh ysRefresh)
    {
        this.ysRefresh=ysRefresh;
    }
    public void setOutLogin(OutLogin outLogin)
    {
        this.outLogin=outLogin;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed only after super.attachBaseContext has attached the base context,
        // and this runs before the application's onCreate.
        MultiDex.install(this);
    }


    /**
     * Key passed to EZOpenSDK.initLib by initYS; as a public static field it must hold the wanted
     * value before initYS runs.
     */
    public static String AppKey = "YOUR_APP_KEY";
    /**
     * Returns the instance stored by onCreate, so this is null before onCreate has run.
     */
    public MainApplication getMainApplication() {
        return mainApplication;
    }
    /**
     * Static shortcut to the SDK's shared instance, usable without a reference to this
     * application.
     */
    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    MainApplication mainApplication;

    /**
     * onCreate does not call this, so the SDK library is set up here only when another caller
     * invokes it, and AppKey is read at that moment.
     */
    public void initYS()
    {
        EZOpenSDK.initLib(this, AppKey);
    }


    /**
     * Developer support is off, so the host loads the script from the bundled asset named below
     * rather than from a development server, with index as the entry module.
     */
    private ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Each call builds fresh package instances; this list is what the host registers as
            // the native modules and views available to the script.
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new ImagePickerPackage(),
                    new MqttReactPackage(),
                    new RCTCapturePackage(),
                    new WifiReactPackage(),
                    new VSReactPackage(),
                    new YSReactPackage(),
                    new DateTimePickerPackage(),
                    new PushUmengPackage(),
                    new NativeInfomationPackage(),
                    new EaseUiPackage(),
                    new LinearGradientPackage(),
                    new VsShowLayoutPackage(),
                    new XFNativePackage(),
                    new RNFSPackage(),
                    new KJXNativePackage()
            );
        }

        public void setReactNativeHost(ReactNativeHost reactNativeHost) {
            mReactNativeHost = reactNativeHost;
        }

        @Override
        protected String getBundleAssetName() {
            return "index.android.bundle";
        }

        @Override
        protected String getJSMainModuleName() {
            return "index";
        }
    };


    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    public void easeuiLogin(){
        if(easeLogin!=null) easeLogin.Login();
    }

    /**
     * Sends the same value to both token receivers, first then second; each is checked on its own,
     * so a missing first receiver does not stop the second.
     */
    public void changeTokenReceiver(String value) {
        if (setYsToken != null) {
            setYsToken.changeToken(value);
        }
        if (setYsToken2 != null) {
            setYsToken2.changeToken(value);
        }
    }

    public void refreshYs()
    {
        if((ysRefresh!=null))
        {
            ysRefresh.onRefresh();
        }
    }
    public void ysaddfinish(){
        if(ysAddFinish!=null)
        {
            ysAddFinish.addfinish();
        }
    }

    /**
     * Asks the push listener for a device refresh, with the same true flag that device-type pushes
     * use in processMsgExtra.
     */
    public void changeDevice()
    {
        if(pushInterface!=null)
        {
            pushInterface.changeDevice(true);
        }
    }
    /**
     * Notifies the logout listener; processMsgExtra calls this first when an offline notice
     * arrives, before any activity is finished.
     */
    public void pushToOutLogin(){
        if(outLogin!=null)
        {
            outLogin.toOutLogin();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Tracing starts here and stops at the end of onCreate, so the trace covers every setup
        // step below but not callbacks that fire after onCreate returns.
        Debug.startMethodTracing(getExternalFilesDir(null) + "love_world_");
        // Stored before the init calls below so that getMainApplication and those calls see this
        // instance.
        mainApplication = this;
        PreferenceManager.init(mainApplication.getApplicationContext());
        LocalLoginEntity.init(mainApplication.getApplicationContext());
        // Both services start the same way: from API 26 a background app must use
        // startForegroundService, and a service started like that has to call startForeground soon
        // after or the system raises an error.
        Intent service = new Intent();
        service.setClass(this, BridgeService.class);
        Intent intent=new Intent(this, SDKService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(service);
            startForegroundService(intent);
        }
        else {
            startService(service);
            startService(intent);
        }

        //友盟
        mPushAgent = PushAgent.getInstance(this);

        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.setDebugMode(true);
        // A successful registration saves its device token to preferences; a failure is ignored,
        // leaving whatever token was stored before.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                PreferenceManager.getInstance().saveDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });

        // Custom messages are ignored; only notification messages reach processMsgExtra.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, final UMessage msg) {
            }

            // Listeners are notified before super shows the notification. Checked exceptions and a
            // non-numeric push type are only logged, so the notification is still shown.
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                try {
                    processMsgExtra(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                super.dealWithNotificationMessage(context, msg);
            }
        };

        mPushAgent.setMessageHandler(messageHandler);

        // Custom click actions do nothing; other click kinds keep the handler's inherited
        // behaviour.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        //设置显示在通知栏上面最新的几条消息，取值范围0-10；
        mPushAgent.setDisplayNotificationNumber(10);
        // 监听手机在前台还是后台的广播
        AppFrontBackHelper helper = new AppFrontBackHelper();
        // Only the move to the foreground is forwarded, to the AppFrontorBack listener; going to
        // the background triggers nothing.
        helper.register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {
                if(appFrontorBack!=null)
                {
                    appFrontorBack.change();
                }
            }

            @Override
            public void onBack() {
            }
        });
        Debug.stopMethodTracing();
    }
    private PushAgent mPushAgent;

    /**
     * Dispatches on the numeric push type in msg.extra, and a message without that key is ignored.
     * A non-numeric type throws NumberFormatException, which the caller logs.
     */
    private void processMsgExtra(UMessage msg) throws IOException, JSONException {

        if (msg.extra.containsKey(mhjDefault.pushType)) {
            // The value is parsed as a decimal int, so an extra of "12" becomes 12 and is compared
            // with each enum value in turn; the first matching branch runs and an unmatched value
            // does nothing.
            int pushType =Integer.parseInt(msg.extra.get(mhjDefault.pushType));
            // Sharing, updating or deleting a device all lead to one device refresh, and the scene
            // types below to one scene refresh; with no push listener set these types are dropped.
            if(pushType==MHJPushType.SHAREDDEVICE.getValue()||pushType==MHJPushType.UPDATEDEVICE.getValue()||pushType==MHJPushType.DELETEDEVICE.getValue())
            {
                if(pushInterface!=null) {
                    //都是设备相关的刷新
                    pushInterface.changeDevice(true);
                }
            }else if(pushType==MHJPushType.SHAREDSCENE.getValue()||pushType==MHJPushType.UPDATESCENE.getValue()||pushType==MHJPushType.DELETESCENE.getValue())
            {
                if(pushInterface!=null) {
                    //都是情景相关的刷新
                    pushInterface.changeSence(true);
                }
            }
            else if(pushType==MHJPushType.ysDeiceAlarm.getValue())//萤石云报警器处理
            {
            }
            else if(pushType==MHJPushType.offlineNotice.getValue())
            {
                // Logout order: the listener is told first, then all activities are finished, the
                // chat helper logs out, preferences and cookies are cleared, and finally the video
                // SDK and the chat client log out.
                pushToOutLogin();
                ActivityContainer.getInstance().finishAllActivity();
                DemoHelper.getInstance().logout(false,null);
                PreferenceManager.getInstance().clearAllValues();
                MhjHttpTools.clearCookieMap();
                EZOpenSDK.getInstance().logout();
                EMClient.getInstance().logout(true);
            } else if(pushType==MHJPushType.UPGRADE.getValue())
            {
                if(pushInterface!=null){
                    // pushData must be JSON text holding a DeviceID string, e.g. {"DeviceID":"A1"}
                    // leads to updateDevice("A1"); malformed JSON or a missing DeviceID throws
                    // JSONException, which dealWithNotificationMessage logs before showing the
                    // notification.
                    String data= msg.extra.get(mhjDefault.pushData);
                    JSONObject object = new JSONObject(data);
                    pushInterface.updateDevice(object.getString("DeviceID"));
                }
            }
        }
    }
}
