/*
 * Sends Wi-Fi credentials to nearby devices by EspTouch and opens a config client for each device
 * that answers, for React Native. startSearchDeviceWithWifiName disconnects the previous search's
 * clients, cancels any running task and starts EsptouchAsyncTask4. That task runs the EspTouch
 * broadcast off the main thread and adds one MHJDeviceConfigClient per new BSSID to the shared
 * mhjDeviceClient map. Each client's Wi-Fi data is emitted to JS as eventSearchOneDeviceResult.
 * When the task ends, or is cancelled by stopSearchDevice or doneAllLoadTask, every client is
 * disconnected, eventEndSearchMHJDevice is emitted and mTask is cleared.
 */
package com.obvara;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.util.Log;

import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchListener;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.IEsptouchTask;
import com.espressif.iot.esptouch.util.ByteUtil;
import com.espressif.iot.esptouch.util.EspNetUtil;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.net.MHJDeviceConfigClient;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiOneKeyObject extends ReactContextBaseJavaModule {

    private static final String TAG = "startWifi";

    /**
     * Fetched lazily by both connection helpers from the application context, then reused.
     */
    private WifiManager mWifiManager;

    /**
     * The running search, or null when none runs; onCancelled compares against it to tell a
     * stopped search from a replaced one.
     */
    private EsptouchAsyncTask4 mTask;

    private ReactContext mReactContext;

    Activity currentActivity;

    /**
     * Clients of the current search, keyed by colon-separated BSSID such as "18:fe:34:a1:b2:c3";
     * the listener adds to it and onPostExecute disconnects everything in it.
     */
    private ConcurrentHashMap<String, MHJDeviceConfigClient> mhjDeviceClient = new ConcurrentHashMap<>();

    public WifiOneKeyObject(ReactApplicationContext context) {
        super(context);
        mReactContext = context;
        currentActivity = getCurrentActivity();
    }

    @ReactMethod
    public void getSsid(Callback callback) {
        String ssid = _getConnectionssid();
        callback.invoke(ssid);
    }

    @ReactMethod
    public void startSearchDeviceWithWifiName(String ssid, String password) throws JSONException {
        // doInBackground reads these five arrays by position, so the execute order ssid, bssid,
        // password, result count, mode must stay as is.
        byte[] ssidbcd = ByteUtil.getBytesByString(ssid);
        byte[] passwordbcd = ByteUtil.getBytesByString(password);
        byte[] macbcd = EspNetUtil.parseBssid2bytes(_getConnectionBssid());
        // Parsed back in doInBackground as the number 99, the most results EsptouchTask waits for.
        byte[] taskResultCountbcd = "99".getBytes();
        // A first byte of 1 switches EsptouchTask to broadcast packets.
        byte[] packageMode = new byte[]{(byte) 1};

        // Old clients are disconnected before the map is replaced, otherwise their connections
        // would stay open with nothing left to reach them.
        for (MHJDeviceConfigClient aMhjDeviceClient : mhjDeviceClient.values()) {
            MHJDeviceConfigClient client = aMhjDeviceClient;
            client.disconnect();
        }

        mhjDeviceClient = new ConcurrentHashMap<>();
        // The old task is cancelled before mTask is reassigned, so when its onCancelled runs it no
        // longer matches mTask and sends no end event for the new search.
        if (mTask != null) {
            mTask.cancelEsptouch();
        }
        mTask = new EsptouchAsyncTask4(mReactContext, this);
        mTask.execute(ssidbcd, macbcd, passwordbcd, taskResultCountbcd, packageMode);
    }

    @ReactMethod
    public void stopSearchDevice() {
        Log.i(TAG, "cancelLoadTask");
        // The task stays in mTask, so onCancelled finds itself current and does the same teardown
        // as a normal finish.
        if (mTask != null) {
            mTask.cancelEsptouch();
        }
    }

    @ReactMethod
    public void doneAllLoadTask() {
        Log.i(TAG, "doneAllLoadTask");
        // Identical to stopSearchDevice: the cancelled task disconnects the clients and emits the
        // end event.
        if (mTask != null) {
            mTask.cancelEsptouch();
        }
    }

    private String _getConnectionBssid() {
        if (mWifiManager == null) {
            mWifiManager = (WifiManager) mReactContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        // Returns null when there is no connection info.
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            return wifiInfo.getBSSID();
        }
        return null;
    }

    private String _getConnectionssid() {
        if (mWifiManager == null) {
            mWifiManager = (WifiManager) mReactContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            String ssid = wifiInfo.getSSID();
            // Android reports UTF-8 SSIDs wrapped in double quotes, so "\"Home\"" becomes "Home"
            // before going to JS.
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        }
        return null;
    }

    @Override
    public String getName() {
        return "WifiOneKeyObject";
    }

    /**
     * Static, holding the context and module only through weak references, so a running search
     * does not keep the module alive.
     */
    private static class EsptouchAsyncTask4 extends AsyncTask<byte[], Void, List<IEsptouchResult>> {

        private WeakReference<ReactContext> mweakcontext;

        private WeakReference<WifiOneKeyObject> mweakobject;
        private IEsptouchTask mEsptouchTask;

        private final Object mLock = new Object();

        EsptouchAsyncTask4(ReactContext context, WifiOneKeyObject classs) {
            mweakcontext = new WeakReference<>(context);
            mweakobject = new WeakReference<>(classs);
        }

        /**
         * cancel(true) flags the AsyncTask, and interrupt() makes executeForResults return early;
         * if doInBackground has not created mEsptouchTask yet, only the flag is set.
         */
        void cancelEsptouch() {
            cancel(true);
            if (mEsptouchTask != null) {
                mEsptouchTask.interrupt();
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected List<IEsptouchResult> doInBackground(byte[]... params) {
            int taskResultCount;
            synchronized (mLock) {
                byte[] apSsid = params[0];
                byte[] apBssid = params[1];
                byte[] apPassword = params[2];
                byte[] taskResultCountBytes = params[3];
                byte[] packageModeBytes = params[4];

                // An empty count gives -1; "99" gives 99.
                taskResultCount = taskResultCountBytes.length == 0 ? -1 : Integer.parseInt(new String(taskResultCountBytes));
                ReactContext context = mweakcontext.get();
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, context.getApplicationContext());
                mEsptouchTask.setPackageBroadcast(packageModeBytes[0] == 1);
                // Called once per device found; a device reported again under the same BSSID gets
                // no second client.
                mEsptouchTask.setEsptouchListener(new IEsptouchListener() {
                    @Override
                    public void onEsptouchResultAdded(IEsptouchResult result) {

                        Log.i(TAG, "IEsptouchResult" + result.getBssid());
                        WifiOneKeyObject obj = mweakobject.get();

                        String bssid = restoreBSSID(result.getBssid());
                        if (!obj.mhjDeviceClient.containsKey(bssid)) {
                            // The new client connects straight away and reports its Wi-Fi data
                            // through the listener set below.
                            MHJDeviceConfigClient client = new MHJDeviceConfigClient(context, result);
                            client.connect();
                            client.setSetWifiDataListener(new MHJDeviceConfigClient.SetWifiDataListener() {
                                @Override
                                public void setWifiData(String device, String json) {
                                    JSONObject object = null;
                                    try {
                                        object = new JSONObject(json);
                                        // Adds "Deviceid", the decimal device ID derived from the
                                        // JSON's "device" string; if parsing fails, the event
                                        // still goes out without it.
                                        object.put("Deviceid", String.valueOf(new MhjDeviceBaseMark(object.getString("device")).getDeviceID().intValue()));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Log.i(TAG, "json " + object.toString());
                                    // The payload is sent to JS as a JSON string, not a map.
                                    obj.mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                            .emit("eventSearchOneDeviceResult", object.toString());
                                }
                            });

                            obj.mhjDeviceClient.put(bssid, client);

                        }
                    }
                });
            }

            // Blocks until taskResultCount devices answer or the task is interrupted.
            return mEsptouchTask.executeForResults(taskResultCount);
        }

        /**
         * Turns a 12-digit hex BSSID into colon form: for "18fe34a1b2c3", i runs 0, 2, …, 10 and a
         * colon follows every pair except the one at i = 10; the input must have even length.
         */
        public String restoreBSSID(String bssid) {
            StringBuilder result = new StringBuilder();

            for (int i = 0; i < bssid.length(); i += 2) {
                result.append(bssid.substring(i, i + 2));

                if (i != bssid.length() - 2) {
                    result.append(":");
                }
            }

            return result.toString();
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            WifiOneKeyObject obj = mweakobject.get();
            // Every client from this search is closed once the broadcast phase ends, whether or
            // not it delivered data.
            for (MHJDeviceConfigClient mhjDeviceConfigClient : obj.mhjDeviceClient.values()) {
                MHJDeviceConfigClient client = mhjDeviceConfigClient;
                client.disconnect();
            }

            // The end event is emitted whenever the search ends, stopped or not.
            mweakcontext.get().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("eventEndSearchMHJDevice", "");

            // Clears the task so a later stop call has nothing to cancel.
            obj.mTask = null;
        }

        /**
         * cancel(true) skips onPostExecute, so a search that stopSearchDevice or doneAllLoadTask
         * cancelled ends here the same way. One replaced by a new search is left alone:
         * startSearchDeviceWithWifiName has already disconnected its clients.
         */
        @Override
        protected void onCancelled(List<IEsptouchResult> result) {
            if (mweakobject.get().mTask == this) {
                onPostExecute(result);
            }
        }
    }
}
