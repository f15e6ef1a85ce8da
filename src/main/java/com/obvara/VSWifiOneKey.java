/*
 * Exposes camera-setup calls to React Native: sound-wave Wi-Fi provisioning, LAN device search and
 * opening a player screen. Provisioning reads the current Wi-Fi first. getWifi picks the shortest
 * BSSID suffix that sets the access point apart from the scanned ones, and setSmartLink picks the
 * auth mode. It then starts the JniLoader engine and plays the suffix and password as tones
 * through VoicePlayer; ten seconds later it stops both and emits eventVSEndVoice. Search registers
 * a BridgeService callback that fetches each new device's status over HTTP, while a static polling
 * thread ends the search after seven quiet seconds.
 */
package com.obvara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.example.vslibrary.acivity.PlayActivity;
import com.example.vslibrary.service.BridgeService;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.mediatek.demo.smartconnection.JniLoader;
import com.lanvabex.common.MhjMessage;
import com.lanvabex.smart.MainApplication;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import voice.encoder.DataEncoder;
import voice.encoder.VoicePlayer;

import vstc2.nativecaller.NativeCaller;

public class VSWifiOneKey extends ReactContextBaseJavaModule {

    /**
     * Also the name JavaScript uses for this module, since getName returns it.
     */
    static final String TAG = "VSWifiOneKey";
    private ReactContext mReactContext;
    MainApplication mainApplication;
    /**
     * Stays null until the first provisioning call creates it; StopPlayVoice skips the engine stop
     * while it is null.
     */
    private JniLoader loader=null;
    /**
     * Time the search started or last found a device; the callback thread writes it and the
     * polling thread reads it, hence volatile.
     */
    private volatile long seacher_start_time;
    private final static int START_SEARCH_TIME = 20 * 1000;
    private final static int STOP_SEARCH_TIME = 30 * 1000;

    private String mAuthString;
    /**
     * Set by setSmartLink to one of the AuthMode codes below, following the security flags of the
     * matching scan result.
     */
    private byte mAuthMode;
    private byte AuthModeOpen = 0x00;
    private byte AuthModeShared = 0x01;
    private byte AuthModeAutoSwitch = 0x02;
    private byte AuthModeWPA = 0x03;
    private byte AuthModeWPAPSK = 0x04;
    private byte AuthModeWPANone = 0x05;
    private byte AuthModeWPA2 = 0x06;
    private byte AuthModeWPA2PSK = 0x07;
    private byte AuthModeWPA1WPA2 = 0x08;
    private byte AuthModeWPA1PSKWPA2PSK = 0x09;
    /**
     * Stays "" while Wi-Fi is disabled, and in that case StartPlayVoiceSettingWifiWithWifiSSID
     * skips engine initialisation.
     */
    private String mConnectedSsid ="";//连接wifi的名称
    private VoicePlayer player=new VoicePlayer();

    private HashMap<String, String> urlHashMap=new HashMap<>();

    /**
     * Static, so one polling thread is shared by every instance; StopVsService("2") interrupts it
     * and clears it so the next search creates a new one.
     */
    private static Thread Seacher_Thread;//定义搜索线程
    public static boolean isConnWifi = false;
    private String wifiName;
    private String currentBssid;
    private String Str_Did = "";
    /**
     * Static timer thread that ends playback; a new provisioning call or StopPlayVoice interrupts
     * and replaces it.
     */
    private static Thread stopSB_Thread;
    private static boolean startVS =false;
    /**
     * MAC addresses already reported in the current search, used to drop repeat callbacks; cleared
     * when a search starts.
     */
    private List<String> SeacherVS = new ArrayList<>();//已搜索到的设备
    /**
     * Lets the polling thread call NativeCaller.StopSearch once after Stop_Seacher turns true;
     * reset to true by each new search.
     */
    private volatile boolean first_stop = true;
    /**
     * Set by the seven-second timeout or by stopSearchVSDevice; the polling thread keeps looping
     * until it is interrupted.
     */
    private volatile boolean Stop_Seacher = false;

    public VSWifiOneKey(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
        // The cast requires the application object to be a MainApplication, otherwise construction
        // throws ClassCastException.
        mainApplication = (MainApplication) mReactContext.getApplicationContext();
        // Loads the native smart-connection library once per module instance; the result is only
        // logged.
        int i=JniLoader.LoadLib();
        Log.e(TAG, "Load Smart Connection Library Result ："+i);
    }
    /**
     * 播放视频监控
     */
    @ReactMethod
    public void showCameraPlayer(String deviceId, String username, String password, String Expanddata){
        Log.i(TAG,deviceId+" "+username+" "+Expanddata);
        // Null or empty credentials fall back to fixed defaults, and a null Expanddata becomes ""
        // so the extra is never null.
        if (TextUtils.isEmpty(username)){
            username="admin";
        }
        if (TextUtils.isEmpty(password)){
            password="888888";
        }
        if (TextUtils.isEmpty(Expanddata)){
            Expanddata="";
        }
        try {
            Activity activity = getCurrentActivity();
            // With no foreground activity nothing is opened and nothing is reported back.
            if (activity != null) {
                Intent intent = new Intent(activity, PlayActivity.class);
                intent.putExtra("deviceId",deviceId);
                intent.putExtra("userName", username);
                intent.putExtra("passWord", password);
                intent.putExtra("Expanddata", Expanddata);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure while starting the activity reaches JavaScript as an illegal-argument
            // error carrying the original message.
            throw new JSApplicationIllegalArgumentException("不能打开Activity : "
                    + e.getMessage());
        }

    }

    @ReactMethod
    public void StartVSService(){
        // Only sets the process-wide startVS flag.
        startVS =true;
    }

    /**
     * @param state 为2时中断搜索线程
     */
    @ReactMethod
    public void StopVsService(String state){
        // state must be non-null; only "2" has an effect, and "1" and "3" do nothing.
        if (state.equals("1")){

        }else if (state.equals("2")){
            // Interrupting ends the polling loop, and clearing the reference makes the next search
            // build a fresh thread.
            if (Seacher_Thread!=null){//如果线程不空,则中断线程
                Seacher_Thread .interrupt();
                Seacher_Thread =null;
            }
        }else if(state.equals("3")){

        }
    }

    /**
     * 1.smartconnection插上扬声器 获取Wifi，连接一键配置(smartconnection.jar(set传SSID 密码参数))
     * 2.停止播放 调用smartconnection.jar(stop)
     */
    @ReactMethod
    public void StartPlayVoiceSettingWifiWithWifiSSID(final String WifiSSID, String WifiPassWord) {
        // getWifi must run before sendSonic because it fills sendMac, the BSSID suffix that is
        // sent as tones.
        getWifi();
        // 2.smartconnection
        loader = new JniLoader();
        Log.i(TAG, "currentBssid " + currentBssid);
        // Refreshes mConnectedSsid and the auth mode; the SSID decides whether the engine is
        // initialised below.
        setSmartLink();

        // A return value other than 0 aborts the call before any sound is played.
        if (!mConnectedSsid.equals("")) {
            /**
             * 初始化引擎
             **/
            int i = loader.InitSmartConnection("", "0xff 0xff 0xff 0xff 0xff 0xff", 1, 1, 1);
            Log.e(TAG, "init return retValue="+i);//初始化成功返回值为0
            if (i != 0) {
                MhjMessage.show(mReactContext, "初始化失败", "提示信息");
                return;
            }

            /**
             * 设置播报间隔
             */
            loader.SetSendInterval(0.0f, 0.0f);
        }
        //发送声波配网数据
        sendSonic(sendMac, WifiPassWord);
        // Interrupt any earlier timer so only one thread stops playback and emits eventVSEndVoice.
        if (stopSB_Thread!=null){
            Log.i(TAG, "stopSB_Thread 不为空");
            stopSB_Thread.interrupt();
            stopSB_Thread = null;
        }
        stopSB_Thread = new Thread(){
            @Override
            public void run() {
                super .run();
                // The loop checks elapsed time without sleeping; an interrupt before ten seconds
                // ends it silently without stopping the player.
                long startTime = System.currentTimeMillis();
                //十秒后停止播放
                while (!this.isInterrupted()){
                    if(System.currentTimeMillis()-startTime>10*1000){
                        player.stop();
                        // Stops the engine started above; a non-zero result shows a failure
                        // message but the end event is still emitted.
                        int i = loader.StopSmartConnection();
                        Log.e(TAG, "Stop return failed : " + i);
                        if (i != 0) {
                            MhjMessage.show(mReactContext, "关闭失败", "提示信息");
                        }
                        mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                .emit("eventVSEndVoice", "");
                        Log.i(TAG, "eventVSEndVoice　回调" );
                        break;
                    }
                }
            }
        };
        stopSB_Thread.start();
    }

    /**
     *获取连接的wifi 的BSSID和SSID
     */
    private void getWifi() {
        WifiManager localWifiManager = (WifiManager)(mReactContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        WifiInfo localWifiInfo = localWifiManager.getConnectionInfo();
        // Android wraps a known SSID in double quotes, which are stripped here so it can be
        // compared with ScanResult.SSID.
        this.wifiName = localWifiInfo.getSSID().toString();
        //去除双引号
        if ((wifiName.length() > 2) && (wifiName.charAt(0) == '"') && (wifiName.charAt(wifiName.length() - 1) == '"'))
        {
            this.wifiName = wifiName.substring(1, -1 + this.wifiName.length());
        }

        // Collects every scanned BSSID, the current one included, as candidates for the suffix
        // narrowing below.
        List<ScanResult> localList = localWifiManager.getScanResults();
        ArrayList localArrayList = new ArrayList();
        localArrayList.clear();
        for (int i = 0; i < localList.size(); i++)
        {
            localArrayList.add(localList.get(i).BSSID.toString());
        }
        // The loops below fall back to the first scan result with the same SSID when getBSSID
        // gives null, "" or all zeros.
        this.currentBssid = localWifiInfo.getBSSID();

        if (currentBssid == null) {
            for (int i = 0; i < localList.size(); i++) {
                if (localList.get(i).SSID.toString().equals(wifiName)) {
                    this.currentBssid = localList.get(i).BSSID.toString();
                    break;
                }
            }
        }else if (currentBssid.equals("00:00:00:00:00:00") || currentBssid.equals("")){
            for (int i = 0; i < localList.size(); i++) {
                if (localList.get(i).SSID.toString().equals(wifiName)) {
                    this.currentBssid = localList.get(i).BSSID.toString();
                    break;
                }
            }

        }

        // With no BSSID at all, sendMac stays as it was (null on first use) and sendSonic then
        // gives up.
        if(currentBssid == null){
            Log.i(TAG + " getWifi", "null");
        }else {
            String[] tempString = currentBssid.split(":");
            // j walks the octets from the last one (5) towards the first, and each pass narrows
            // the candidates on one more octet.
            int j = currentBssid.split(":").length - 1;
            while (j > -1) {
                // Removes scanned BSSIDs that differ from the current one at octet j; the current
                // BSSID itself is always kept.
                for (int i = localArrayList.size() - 1; i > -1; i--) {
                    if (this.currentBssid.equals(localArrayList.get(i)))
                        continue;
                    String[] currentBssidtemp = ((String) localArrayList.get(i)).split(":");
                    if (tempString[j].equals(currentBssidtemp[j]))
                        continue;
                    localArrayList.remove(i);
                }
                // Example: current aa:bb:cc:dd:ee:11 with other APs ending in :22 leaves only
                // itself at j=5, so sendMac is "11". If another AP also ends in :11 but has a
                // different octet 4, j=4 removes it and sendMac is "ee11".
                if ((localArrayList.size() == 1) || (localArrayList.size() == 0) || (j == 0)) {
                    if (j == 5) {
                        this.sendMac = tempString[j].toString();
                    } else if (j == 4) {
                        this.sendMac = (tempString[j].toString() + tempString[(j + 1)].toString());
                    } else
                        this.sendMac = (tempString[5].toString() + tempString[4].toString() + tempString[3].toString());

                    break;
                }
                j--;
            }
        }
    }
    private void setSmartLink() {
        WifiManager localWifiManager = (WifiManager)(mReactContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        // With Wi-Fi disabled, neither SSID nor auth mode is touched.
        if (localWifiManager.isWifiEnabled()) {
            WifiInfo localWifiInfo = localWifiManager.getConnectionInfo();
            mConnectedSsid = localWifiInfo.getSSID();
            int length = mConnectedSsid.length();
            // Same quote stripping as getWifi, so the scan results can be matched by plain SSID.
            if (mConnectedSsid.startsWith("\"") && mConnectedSsid.endsWith("\"")) {
                mConnectedSsid = mConnectedSsid.substring(1, length - 1);
            }
            List<ScanResult> localList = localWifiManager.getScanResults();

                int k = localList.size();
            for (int i = 0; i < k; i++) {
                ScanResult sr = localList.get(i);
                // The first scan result with the connected SSID decides the mode, except for the
                // open case, which does not return.
                if (sr.SSID.equals(mConnectedSsid)) {
                    boolean mWPA = sr.capabilities.contains("WPA-PSK");
                    boolean mWPA2 = sr.capabilities.contains("WPA2-PSK");
                    boolean mWPA_EAP = sr.capabilities.contains("WPA-EAP");
                    boolean mWPA2_EAP = sr.capabilities.contains("WPA2-EAP");
                    // WEP is checked before any WPA flag, so it wins even if WPA flags are listed
                    // too.
                    if (sr.capabilities.contains("WEP")) {
                        mAuthString = "OPEN-WEP";
                        mAuthMode = AuthModeOpen;
                        return;
                    } else if (mWPA && mWPA2) {
                        mAuthString = "WPA-PSK WPA2-PSK";
                        mAuthMode = AuthModeWPA1PSKWPA2PSK;
                        return;
                    } else if (mWPA2) {
                        mAuthString = "WPA2-PSK";
                        mAuthMode = AuthModeWPA2PSK;
                        return;
                    } else if (mWPA) {
                        mAuthString = "WPA-PSK";
                        mAuthMode = AuthModeWPAPSK;
                        return;
                    } else if (mWPA_EAP && mWPA2_EAP) {
                        mAuthString = "WPA-EAP WPA2-EAP";
                        mAuthMode = AuthModeWPA1WPA2;
                        return;
                    } else if (mWPA2_EAP) {
                        mAuthString = "WPA2-EAP";
                        mAuthMode = AuthModeWPA2;
                        return;
                    } else if (mWPA_EAP) {
                        mAuthString = "WPA-EAP";
                        mAuthMode = AuthModeWPA;
                        return;
                    } else {
                        // No return here, so a later scan result with the same SSID can still
                        // override this open setting.
                        mAuthString = "OPEN";
                        mAuthMode = AuthModeOpen;
                    }
                }
            }
        }
    }
    /**
     * Each byte is read as one hex-digit character, e.g. 'e','e' gives 0xE0 XOR 0x0E = 0xEE; a
     * character that is not a hex digit makes Byte.decode throw NumberFormatException.
     */
    private static byte uniteBytes(byte src0, byte src1) {
        byte b0 = Byte.decode("0x" + new String(new byte[]{src0}))
                .byteValue();
        b0 = (byte) (b0 << 4);
        byte b1 = Byte.decode("0x" + new String(new byte[]{src1}))
                .byteValue();
        byte ret = (byte) (b0 ^ b1);
        return ret;
    }
    /**
     * Converts two characters per byte, e.g. "ee11" gives {0xEE, 0x11}; with an odd length the
     * last character is ignored.
     */
    private static byte[] HexString2Bytes(String src) {
        byte[] ret = new byte[src.length() / 2];
        byte[] tmp = src.getBytes();
        for (int i = 0; i < src.length() / 2; i++) {
            ret[i] = uniteBytes(tmp[i * 2], tmp[i * 2 + 1]);
        }
        return ret;
    }
    /**
     * Prints each byte to standard output as two upper-case hex digits prefixed with "aaa", e.g.
     * 0x0a becomes "aaa0A ".
     */
    private static void printHexString(byte[] b) {
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            System.out.print("aaa" + hex.toUpperCase() + " ");
        }
        System.out.println("");
    }
    /**
     * Filled by getWifi with 1 to 6 octets of hex text; null until a BSSID has been found.
     */
    private String sendMac=null;
    /**
     * 通过声波发送mac和wifi密码
     * @param macExtend 十六进制的mac字节
     * @param passWord     wifi密码
     */
    private void sendSonic(String macExtend, String passWord) {

        byte[] macInfoBytes1 = null;
        byte[] macInfoBytes2 = null;

        //把mac地址转换为字节数据
        try {
            // A null or non-hex sendMac throws here; the exception is caught and nothing is
            // played.
            macInfoBytes2 = HexString2Bytes(macExtend);
            printHexString(macInfoBytes2);
        } catch (Exception localRuntimeException) {
            localRuntimeException.printStackTrace();
            return;
        }
        // Up to six bytes (a full MAC) are accepted; longer input only shows a message.
        if (macInfoBytes2.length > 6) {
            MhjMessage.show(mReactContext, "no support", "提示信息");
            return;
        }

        // Copies the bytes for lengths 1 to 6; an empty array leaves macInfoBytes1 null.
        if (macInfoBytes2.length == 2) {
            macInfoBytes1 = new byte[]{macInfoBytes2[0], macInfoBytes2[1]};
        } else if (macInfoBytes2.length == 3) {
            macInfoBytes1 = new byte[]{macInfoBytes2[0], macInfoBytes2[1], macInfoBytes2[2]};
        } else if (macInfoBytes2.length == 4) {
            macInfoBytes1 = new byte[]{macInfoBytes2[0], macInfoBytes2[1], macInfoBytes2[2], macInfoBytes2[3]};
        } else if (macInfoBytes2.length == 5) {
            macInfoBytes1 = new byte[]{macInfoBytes2[0], macInfoBytes2[1], macInfoBytes2[2], macInfoBytes2[3], macInfoBytes2[4]};
        } else if (macInfoBytes2.length == 6) {
            macInfoBytes1 = new byte[]{macInfoBytes2[0], macInfoBytes2[1], macInfoBytes2[2], macInfoBytes2[3], macInfoBytes2[4], macInfoBytes2[5]};
        } else if (macInfoBytes2.length == 1) {
            macInfoBytes1 = new byte[]{macInfoBytes2[0]};
        }

        // Builds 19 tone frequencies from 6500 Hz in 200 Hz steps, so the last one is 6500 + 18 ×
        // 200 = 10100 Hz.
        int[] arrayFreq = new int[19];
        arrayFreq[0] = 6500;
        for (int i = 0; i < 18; i++) {
            arrayFreq[(i + 1)] = (arrayFreq[i] + 200);
        }
        player.setFreqs(arrayFreq);
        // The password is trimmed before encoding, so leading and trailing spaces are never sent.
        player.play(DataEncoder.encodeMacWiFi(macInfoBytes1, passWord.trim()), 5L, 1000);
    }

    @ReactMethod
    public void StopPlayVoice() {
        // Interrupting the timer first keeps it from emitting eventVSEndVoice after this manual
        // stop.
        if (stopSB_Thread != null) {
            stopSB_Thread.interrupt();
            stopSB_Thread = null;
        }
        player.stop();
        // The engine is stopped only if a provisioning call has created the loader.
        if (loader != null){
            int i = loader.StopSmartConnection();
            Log.e(TAG, "Stop return failed : " + i);
            if (i != 0) {
                MhjMessage.show(mReactContext, "关闭失败", "提示信息");
            }
        }

    }

    /**
     *  1.搜索
     *  2.回调获取deviceID
     *  3.Getstatus Name deviceID(Json Name替换成deviceID)
     *  4.停止搜索
     */
       @ReactMethod
    public void StartSearchVSDeviceWithUserName(final String userName, final String passWord) {
        // Resetting the timer, flags and seen list lets a reused polling thread treat this as a
        // new seven-second window.
        seacher_start_time = System.currentTimeMillis();
        Stop_Seacher = false;
        first_stop =true;
        SeacherVS.clear();
           Log.i(TAG, "" +"StartSearchVSDeviceWithUserName" );
        // Replaces any earlier callback, so results are fetched with the credentials of the latest
        // call.
        BridgeService.setAddCameraInterface(new BridgeService.AddCameraInterface() {
            @Override
            public void callBackSearchResultData(int camera_type, String strMac, String strName,
                                                 String strDid, String strIp,int port) {
                // Repeat reports of a MAC are dropped; each new device restarts the seven-second
                // quiet timer.
                if (SeacherVS.contains(strMac))
                    return;
                SeacherVS.add(strMac);
                seacher_start_time = System.currentTimeMillis();
                Log.i(TAG, camera_type +"   "+strMac+"   "+strName+"   "+strDid+"   "+strIp+"   "+port);
                // Builds the status URL from the reported IP and port; the response arrives
                // asynchronously via getVstcInfo.
                getVstcInfo("http://"+strIp+":"+port+"/get_status.cgi",strDid,userName,passWord);
            }
        });

        // If a polling thread already exists, only the native search is restarted; the existing
        // loop picks up the reset flags.
        if (Seacher_Thread != null) {
            new Thread() {
                @Override
                public void run() {
                    super .run();
                    NativeCaller.StartSearch();
                }
            }.start();
        } else {
            Seacher_Thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    NativeCaller.StartSearch();
                    Log.i(TAG,"Stop_Seacher first_stop"+Stop_Seacher+"  "+first_stop);
                    // Loops without sleeping until StopVsService("2") interrupts the thread.
                    while (!this.isInterrupted()) {
                        if (!Stop_Seacher){
                            //seacher_start_time 为开始搜索或最近一次搜索到设备的时间
                            if (System.currentTimeMillis() - seacher_start_time > (7 * 1000))
                            {//如果七秒内没有搜索到新设备则停止搜索,
                                // Seven seconds with no new device ends the search and tells
                                // JavaScript through eventVSEndSearch.
                                NativeCaller.StopSearch();
                                mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                        .emit("eventVSEndSearch", "");
                                // After a timeout first_stop is still true, so the next pass calls
                                // StopSearch once more through the else branch.
                                Stop_Seacher = true;
                                Log.i(TAG,"Stop_Seacher first_stop"+Stop_Seacher+"  "+first_stop);
                            }
                        }else{
                            // A stop from stopSearchVSDevice arrives here and calls the native
                            // stop once, without emitting eventVSEndSearch.
                            if (first_stop){
                                Log.i(TAG,"Stop_Seacher first_stop"+Stop_Seacher+"  "+first_stop);
                                NativeCaller.StopSearch();
                                first_stop = false;
                            }
                        }

                    }//end while
                }
            };
            Seacher_Thread.start();
        }
    }

    /**
     * 获取 http://192.168.1.17:81/get_status.cgi  var  json
     * @param url
     * @param did
     * @param user
     * @param pwd
     */
    public void getVstcInfo(String url, final String did, String user, String pwd){
        // User and password are URI-encoded so that characters such as '&' or spaces cannot break
        // the query string.
        String allUrl = url+"?user="+Uri.encode(user)+"&pwd="+Uri.encode(pwd);
        // Logs the URL with the user only, leaving the password out of the log.
        Log.i("allUrl",url+"?user="+user);
        OkHttpUtils
                .get()
                .url(allUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Turns a reply of statements such as var deviceid="X"; into a JSON object
                        // string, dropping the leading var.
                        String json = StringToJSON(response, "var");
                        JSONObject jsonObject = null;
                        Log.i("allUrl","response "+response);
                        // Replies containing "Auth Failed" are dropped, so no event is emitted for
                        // devices the given credentials cannot open.
                        if (!response.contains("Auth Failed")){
                            try {
                                jsonObject = new JSONObject(json);
                                // Copies deviceid into devicename so JavaScript shows the device
                                // id as its name.
                                jsonObject.put("devicename",jsonObject.getString("deviceid"));
                                String expanddata = "isNormal=0;";
                                // Expanddata is stored as a JSON string, {"isNormal":"0"}, not as
                                // a nested object.
                                jsonObject.put("Expanddata",StringToJSON(expanddata));


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                    .emit("eventVSSearchOneDevice", ""+ jsonObject.toString());
                        }

                    }
                });
    }
    /**
     * Splits on ';' and turns each key=value statement into a JSON field. Statements without '='
     * are skipped, and a repeated key keeps its last value.
     */
    public static String StringToJSON(String json, String strRemove) {
        String[] array_str = json.split(";");
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < array_str.length; i++) {
            String str = array_str[i].trim();
            if (!str.equals("")) {
                // Removes the prefix plus one following character, e.g. "var deviceid=\"ABC\""
                // becomes "deviceid=\"ABC\"".
                if (null != strRemove && str.startsWith(strRemove)) {
                    str = str.substring(strRemove.length() + 1, str.length());
                }
                if (str.indexOf("=") < 0) {
                    continue;
                }
                // Splits at the first '=', so later '=' characters stay in the value.
                String key = str.substring(0, str.indexOf("="));
                String value = str.substring(str.indexOf("=") + 1);
                // A value that starts with a quote loses its first and last characters, e.g.
                // "\"ABC\"" becomes "ABC".
                if (!value.equals("") && value.substring(0, 1).equals("\"")) {
                    value = value.substring(1, value.length() - 1);
                }

                try {
                    // releaseuserId is stored as an integer; if it is not numeric, the exception
                    // is caught and the key is left out.
                    if (key.equals("releaseuserId")) {
                        jsonObject.put(key, Integer.valueOf(value).intValue());
                    } else
                        jsonObject.put(key, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return jsonObject.toString();
    }
    /**
     * Same parsing with no prefix removed, used for plain key=value text such as "isNormal=0;".
     */
    public static String StringToJSON(String json) {
        return StringToJSON(json, null);
    }

    /**
     * 停止搜索设备
     */
       @ReactMethod
    public void stopSearchVSDevice() {
        // Only sets the flag; the polling thread then stops the native search on its next pass.
        Stop_Seacher = true;
    }

    @Override
    public String getName() {
        return TAG;
    }
}
