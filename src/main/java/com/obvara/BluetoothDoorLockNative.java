/*
 * Exposes Bluetooth door-lock operations to React Native JavaScript and sends the lock library's
 * results back to it. Each request method writes the requested operation and lock fields into the
 * shared BleSession singleton and stores the JavaScript callback in one field. It then either
 * starts the lock command at once when Bluetooth is on, or asks for Bluetooth to be enabled and
 * waits. The deferred path resumes in option(), which is reached from the adapter-state receiver
 * on STATE_ON or from connectSuccess with error 0, and dispatches on the operation stored in the
 * session. Results arrive through the BleUtils.BleCallBack methods, which build JSON strings and
 * either invoke the stored callback or emit a device event, so each new request replaces whatever
 * the previous one left.
 */
package com.obvara;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.obvara.ble.BleOperation;
import com.obvara.ble.BleSession;
import com.util.BleUtils;
import com.util.KJXCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BleUtils.BleCallBack so that the BleUtils built in the constructor reports scan,
 * connect and command results straight back into this module.
 */
public class BluetoothDoorLockNative extends ReactContextBaseJavaModule implements BleUtils.BleCallBack {


    /**
     * Kept to reach the current activity for Bluetooth checks and receiver registration, and to
     * reach the JavaScript event emitter.
     */
    private ReactContext reactContext;
    private BleUtils bleUtils;
    /**
     * Singleton session: every request writes its operation and lock fields here before calling
     * bleUtils, and option() reads the operation back to decide what to run after a delay.
     */
    private BleSession bleSession;
    /**
     * The single pending JavaScript callback. Each request overwrites it, connectAndGetLockData
     * sets it to null, and result handlers invoke whatever it holds when the result arrives.
     */
    private Callback callback = null;

    public BluetoothDoorLockNative(ReactApplicationContext reactContext) {
        super(reactContext);
        // The operation set here is replaced by each request method before any lock command
        // starts.
        bleSession = BleSession.getInstance(BleOperation.UNLOCK, null);
        // Passes this module as the BleCallBack target, so the result methods below are invoked
        // from bleUtils.
        bleUtils = new BleUtils(reactContext, this);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "BluetoothDoorLockNative";
    }


    @ReactMethod
    public void getBluetoothState(Callback callback) {
        // UN_OPERATION makes option() answer this callback with the adapter state once Bluetooth
        // turns on, instead of running a lock command.
        bleSession.setOperation(BleOperation.UN_OPERATION);
        this.callback = callback;
        // When Bluetooth is already on, the answer is immediate. Otherwise the reply waits for the
        // receiver registered by openBle to see STATE_ON and call option().
        if (bleUtils.bleState(reactContext.getCurrentActivity())) {
            callback.invoke(bleUtils.bleState(reactContext.getCurrentActivity()));
        } else {
            openBle();
            bleUtils.startBleService();
        }

    }

    /**
     * Same flow as getBluetoothState: an immediate answer when the adapter is on, otherwise an
     * enable request and a deferred answer from option().
     */
    @ReactMethod
    public void openBluetooth(Callback callback) {
        bleSession.setOperation(BleOperation.UN_OPERATION);
        this.callback = callback;
        if (bleUtils.bleState(reactContext.getCurrentActivity())) {
            callback.invoke(bleUtils.bleState(reactContext.getCurrentActivity()));
        } else {
            openBle();
            bleUtils.startBleService();
        }
    }

    @ReactMethod
    public void startSearchBluetoothDevice() {
        bleUtils.startBleScan();
    }

    @ReactMethod
    public void stopSearchBluetoothDevice() {
        bleUtils.stopBleScan();
    }


    /**
     * Unlike stopSearchBluetoothDevice, this also calls stopBle after ending the scan.
     */
    @ReactMethod
    public void stopBleScan(){
        bleUtils.stopBleScan();
        bleUtils.stopBle();
    }



    @ReactMethod
    public void connectAndGetLockData(String lockMac) {
        // The argument is a JSON object string, not a bare address. The MAC comes from its lockMac
        // key, and a parse failure or a missing key falls back to an empty string that is still
        // passed to connectLock.
        String scanDeviceInfo = null;
        Log.e("\u84dd\u7259\u8bbe\u5907--", lockMac);
        try {
            scanDeviceInfo = new JSONObject(lockMac).getString("lockMac");
        } catch (JSONException e) {
            e.printStackTrace();
            scanDeviceInfo = "";
        }
        Log.e("\u84dd\u7259\u8bbe\u5907--", scanDeviceInfo);
        // ADD_ADMIN makes option() emit the state 1 event after a successful connect. Clearing the
        // callback means a failed connect is not reported through a stale callback, because
        // connectSuccess checks for null.
        bleSession.setOperation(BleOperation.ADD_ADMIN);
        this.callback = null;
        bleUtils.connectLock(scanDeviceInfo);
    }

    @ReactMethod
    public void deleteBluetoothLock(String uid, String lockData, Callback callback) {
        Log.e("deleteBluetoothLock", "uid" + uid);

        this.callback = callback;
        bleSession.setOperation(BleOperation.RESET_LOCK);
        // The session is filled before the state check, so the reset sees the same data whether it
        // runs now or later from option() under RESET_LOCK.
        addData(uid, lockData);
        if (bleUtils.bleState(reactContext.getCurrentActivity())) {
            bleUtils.resetLock();
        } else {
            openBle();
        }


    }

    @ReactMethod
    public void openDoorLock(String uid, String lockData, Callback callback) {
        Log.e("openDoorLock", uid);
        this.callback = callback;

        // Start and end dates are zeroed because the session is shared, and a value left by an
        // earlier request would otherwise carry into this unlock.
        bleSession.setStartDate(0L);
        bleSession.setEndDate(0L);

        // Through option() or directly, this operation leads to bleUtils.unlockByUser, and the
        // result comes back through unLock.
        bleSession.setOperation(BleOperation.USER_LOCKCAR_DOWN);
        addData(uid, lockData);
        if (bleUtils.bleState(reactContext.getCurrentActivity())) {
            Log.e("\u5f00\u59cb\u5f00\u9501", uid);
            bleUtils.unlockByUser();
        } else {
            openBle();
        }

    }

    @ReactMethod
    public void unConnectLock(String uid) {
        bleUtils.unConnectLock();
    }


    /**
     * Emits to JavaScript listeners registered under eventName. The payload is always a string, so
     * callers serialize their JSON first.
     */
    public void sendEvent(String eventName,
                          String data) {
        ReactContext reactContext = this.reactContext;
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
    }


    //获取锁电量
    @ReactMethod
    public void getLockQuantityOfElectricity(String uid, String lockData, Callback callback) {
        Log.e("QuantityOfElectricity", uid);

        this.callback = callback;
        // The dates are zeroed for the same reason as in openDoorLock. The result comes back
        // through onGetElectric.
        bleSession.setOperation(BleOperation.ELECTRIC);
        bleSession.setStartDate(0L);
        bleSession.setEndDate(0L);
        addData(uid, lockData);
        if (bleUtils.bleState(reactContext.getCurrentActivity())) {
            bleUtils.getElectricQuantity();
        } else {
            openBle();
        }
    }

    @ReactMethod
    public void setAdminKeyboardPassword(String uid, String adminPassword, String lockData, Callback callback) {
        Log.e("setAdminKeyboardPas", uid);
        this.callback = callback;
        bleSession.setOperation(BleOperation.SET_ADMIN_KEYBOARD_PASSWORD);
        // The admin password is set before addData, and addData does not touch it, so it survives
        // even if the lock JSON fails to parse.
        bleSession.setAdminKeyBoardPassword(adminPassword);
        addData(uid, lockData);
        if (bleUtils.bleState(reactContext.getCurrentActivity())) {
            bleUtils.setAdminKeyboardPassword();
        } else {
            openBle();
        }

    }

    @ReactMethod
    public void resetKeyboardPassword(String uid, String lockData, Callback callback) {
        Log.e("resetKeyboardPassword", uid);
        this.callback = callback;
        bleSession.setOperation(BleOperation.RESEt_KEY_PASSWORD);
        addData(uid, lockData);
        if (bleUtils.bleState(reactContext.getCurrentActivity())) {
            bleUtils.resetKeyboardPassword();
        } else {
            openBle();
        }
    }

    @ReactMethod
    public void pullUnlockRecord(String uid, String lockData, Callback callback) {
        Log.e("resetKeyboardPassword", uid);
        this.callback = callback;
        // The operation log result comes back through onGetOperateLog as a string under
        // LockOpenRecordStr.
        bleSession.setOperation(BleOperation.GET_OPERATE_LOG);
        addData(uid, lockData);
        if (bleUtils.bleState(reactContext.getCurrentActivity())) {
            bleUtils.getOperateLog();
        } else {
            openBle();
        }
    }

    @ReactMethod
    public void getIsSupportIC(int type, Callback callback) {
        // Answered at once from bleUtils without checking or enabling Bluetooth.
        callback.invoke(bleUtils.isSupportIC(type));
    }


    @ReactMethod
    public void operationICCard(String uid, String lockData, int type, String cardNumber, Callback callback) {
        Log.e("resetKeyboardPassword", uid);
        this.callback = callback;
        addData(uid, lockData);
        if (bleUtils.bleState(reactContext.getCurrentActivity())) {
            // Type codes: 1 clears all cards, 2 adds a card, 3 deletes one card by number, and 5
            // searches. Any other value sets no operation and starts no command.
            switch (type) {
                case 1:
                    bleSession.setOperation(BleOperation.DEL_ALL_IC_CARD);

                    if (bleUtils.bleState(reactContext.getCurrentActivity())) {
                        bleUtils.clearICCard();
                    } else {
                        openBle();
                    }
                    break;
                case 2:
                    bleSession.setOperation(BleOperation.ADD_IC_CARD);
                    if (bleUtils.bleState(reactContext.getCurrentActivity())) {
                        bleUtils.addICCard();
                    } else {
                        openBle();
                    }
                    break;
                case 3:
                    bleSession.setOperation(BleOperation.DELETE_IC_CARD);
                    Log.e("-----", String.valueOf(cardNumber));
                    // A null or literal "null" card number is answered at once through
                    // onDeleteICCard with KJXOperationErrorType_NoError and an empty list, without
                    // contacting the lock.
                    if (cardNumber == null || "null".equals(cardNumber)) {
                        onDeleteICCard(KJXCode.KJXOperationErrorType_NoError, "");
                        break;
                    } else {
                        // Long.parseLong throws NumberFormatException for any other non-numeric
                        // text, and nothing here catches it.
                        bleSession.setCardNumber(Long.parseLong(cardNumber));
                    }
                    if (bleUtils.bleState(reactContext.getCurrentActivity())) {
                        bleUtils.deleteICCard();
                    } else {
                        openBle();
                    }
                    break;
                case 5:
                    bleSession.setOperation(BleOperation.SEARCH_IC_CARD);
                    if (bleUtils.bleState(reactContext.getCurrentActivity())) {
                        bleUtils.searchICCardNumber();
                    } else {
                        openBle();
                    }
                    break;

                default:
                    break;
            }


        } else {
            openBle();
        }

    }

    /**
     * The receiver is registered before the enable request, so the STATE_ON broadcast that resumes
     * the pending operation is caught.
     */
    private void openBle() {
        registerBoradcastReceiver();
        bleUtils.openBle(reactContext.getCurrentActivity());
    }

    /**
     * Copies the lock's JSON fields into the session. A missing or mistyped key throws at that
     * key, which stops the copy. Fields set before it keep their new values, and later fields keep
     * whatever the previous request left, except the MAC, which is cleared first.
     */
    public void addData(String uid, String lockDD) {
        try {
            bleSession.setLockMac("");
            JSONObject jsonData = new JSONObject(lockDD);
            // Integer.parseInt throws NumberFormatException, which the JSONException catch below
            // does not handle.
            bleSession.setUid(Integer.parseInt(uid));
            bleSession.setLockVersion(jsonData.getString("lockVersion"));
            bleSession.setAdminPs(jsonData.getString("adminPwd"));
            bleSession.setUnlockKey(jsonData.getString("lockKey"));
            bleSession.setLockFlagPos(jsonData.getInt("lockFlagPos"));
            bleSession.setAesKeyStr(jsonData.getString("aesKeyStr"));
            bleSession.setLockMac(jsonData.getString("lockMac"));
            bleSession.setTimezoneOffset(jsonData.getLong("timezoneRawOffset"));
            bleSession.setUnlockDate(jsonData.getLong("lockUpdateDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    @Override
    public void deviceList(String data) {
        // Scan results are forwarded unchanged to JavaScript as eventSearchedBluetoothDevice.
        sendEvent("eventSearchedBluetoothDevice", data);
    }

    @Override
    public void lockInitializeSuccess(String lockData, int errorcode, String errormsg) {
        Log.e("\u84dd\u7259\u8bbe\u5907--\u521d\u59cb\u5316\u9519\u8bef-->", errormsg);

        // On code 0, state 2 and the lock data are emitted. Any nonzero code is reported as
        // errorcode 3 with the library's message and empty lockData. Both use the same event name
        // that option() uses for state 1.
        if (errorcode == 0) {
            //初始化成功
            JSONObject json = new JSONObject();
            try {
                json.put("errorcode", errorcode);
                json.put("errormsg", "");
                json.put("state", 2);
                json.put("lockData", lockData);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            sendEvent("eventInitKJXBluetoothDevice", json.toString() + "");

        } else {
            JSONObject json = new JSONObject();
            try {
                json.put("errorcode", 3);
                json.put("errormsg", errormsg);
                json.put("state", 2);
                json.put("lockData", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendEvent("eventInitKJXBluetoothDevice", json.toString() + "");

        }


    }


    //重置锁
    @Override
    public void onResetLock(int errorcode, String errormsg) {
        JSONObject json = new JSONObject();
        try {
            json.put("errorcode", errorcode);
            json.put("errormsg", errormsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Null-checked because onClearICCard also routes through here and the callback may have
        // been cleared by connectAndGetLockData.
        if (callback != null) {
            callback.invoke(json.toString());
        }

    }

    //开锁或上锁
    @Override
    public void unLock(int errorcode, String errormsg, long createTime) {
        JSONObject json = new JSONObject();
        JSONObject lockDataJsonObject = null;
        try {
            json.put("errorcode", errorcode);
            json.put("errormsg", errormsg);

            lockDataJsonObject = new JSONObject();
            lockDataJsonObject.put("createTime", createTime);

            // lockData is a nested JSON string, not an object, so JavaScript must parse twice, for
            // example {"errorcode":0,"errormsg":"","lockData":"{\"createTime\":...}"}.
            json.put("lockData", lockDataJsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("\u5f00\u9501\u6570\u636e===", json.toString());
        callback.invoke(json.toString());
    }


    //查询电量
    @Override
    public void onGetElectric(int errorcode, String errormsg, int electricQuantity) {
        JSONObject json = new JSONObject();
        try {
            json.put("errorcode", errorcode);
            json.put("errormsg", errormsg);
            // electricQuantity is passed through exactly as the library reports it.
            json.put("electricQuantity", electricQuantity);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Log.e("onGetElectric===", json.toString());
        callback.invoke(json.toString());
    }

    @Override
    public void onSearchICCard(int errorcode, String cardNumbers) {
        JSONObject json = new JSONObject();
        try {
            json.put("errorcode", errorcode);
            json.put("cardNumbers", cardNumbers);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Log.e("onSearchICCard===", json.toString());
        callback.invoke(json.toString());
    }

    @Override
    public void onDeleteICCard(int errorcode, String cardNumbers) {
        JSONObject json = new JSONObject();
        try {
            json.put("errorcode", errorcode);
            // Also called directly by operationICCard for a missing card number, in which case
            // cardNumbers is an empty string.
            json.put("cardNumbers", cardNumbers);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Log.e("onSearchICCard===", json.toString());
        callback.invoke(json.toString());

    }

    @Override
    public void onAddICCard(int errorcode, Long cardNumber) {
        JSONObject json = new JSONObject();
        try {
            json.put("errorcode", errorcode);
            // The number is sent as text, so a null Long becomes "null" and a large card number
            // keeps its exact digits in JavaScript.
            json.put("cardNumber", String.valueOf(cardNumber));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("onSearchICCard===", json.toString());
        callback.invoke(json.toString());
    }

    @Override
    public void onSetAdminKeyboardPassword(int errorcode, String errormsg) {
        JSONObject json = new JSONObject();
        try {
            json.put("errorcode", errorcode);
            json.put("errormsg", errormsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.invoke(json.toString());

    }

    @Override
    public void onResetKeyboardPassword(int errorcode, String errormsg, String pwdInfo, long timestamp) {
        JSONObject json = new JSONObject();
        JSONObject data = null;
        try {
            json.put("errorcode", errorcode);
            data = new JSONObject();
            data.put("pwdInfo", pwdInfo);
            data.put("timestamp", timestamp);
            // info is a nested object here, not a string as in unLock. No errormsg is included in
            // this reply.
            json.put("info", data);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.invoke(json.toString());

    }

    @Override
    public void onGetOperateLog(int errorcode, String lockOpenRecord) {
        JSONObject json = new JSONObject();
        try {
            json.put("errorcode", errorcode);
            json.put("LockOpenRecordStr", lockOpenRecord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.invoke(json.toString());
    }

    @Override
    public void onClearICCard(int errorcode, String errormsg) {
        // Clearing all cards replies in the same {errorcode, errormsg} shape as a lock reset.
        onResetLock(errorcode, errormsg);
    }


    private IntentFilter stateChangeFilter;

    /**
     * The receiver is registered with the current activity on each openBle call, and is
     * unregistered only from its own STATE_ON branch.
     */
    private void registerBoradcastReceiver() {
        stateChangeFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        this.reactContext.getCurrentActivity().registerReceiver(stateChangeReceiver, stateChangeFilter);

    }

    private void unRegisterBoradcastReceive() {
        this.reactContext.getCurrentActivity().unregisterReceiver(stateChangeReceiver);
    }

    //打开蓝牙监听的广播
    private BroadcastReceiver stateChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra defaults to 0, which matches none of the cases below, so the
                    // intent is ignored.
                    final int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            break;
                        case BluetoothAdapter.STATE_ON:
                            // The pending operation runs before the receiver is unregistered, so
                            // one registration drives one option() call.
                            option();
                            unRegisterBoradcastReceive();
                            break;
                    }
                    break;
            }

        }
    };

    //连接锁
    @Override
    public void connectSuccess(int error) {
        // Error 0 continues with option(), which for ADD_ADMIN emits state 1. Any other code is
        // sent as errorcode 4, but only when a callback is stored, which connectAndGetLockData
        // never leaves.
        if (error == 0) {
            option();
        } else {
            JSONObject json = new JSONObject();
            try {
                json.put("errorcode", 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callback != null) {
                callback.invoke(json.toString());
            }
        }
    }

    /**
     * Runs the operation stored in the session once Bluetooth is on or the lock is connected. Lock
     * commands report later through the callback methods above. UN_OPERATION answers the stored
     * callback with the adapter state.
     */
    private void option() {
        String type = "";
        JSONObject json = new JSONObject();
        switch (bleSession.getOperation()) {
            case ADD_ADMIN:
                //连接锁成功的回调
                try {
                    json.put("errorcode", 0);
                    json.put("state", 1); //状态（初始化状态。 1：正在连接锁 2：正在保存锁数据）
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                type = "eventInitKJXBluetoothDevice";
                break;
            case UN_OPERATION:
                callback.invoke(bleUtils.bleState(reactContext.getCurrentActivity()));
                break;
            case RESET_LOCK:
                bleUtils.resetLock();
                break;
            case USER_LOCKCAR_DOWN:
                bleUtils.unlockByUser();
                break;
            case ELECTRIC:
                bleUtils.getElectricQuantity();
                break;
            case ADD_IC_CARD:
                bleUtils.addICCard();
                break;
            case DELETE_IC_CARD:
                bleUtils.deleteICCard();
                break;
            case SET_ADMIN_KEYBOARD_PASSWORD:
                bleUtils.setAdminKeyboardPassword();
                break;
            case SEARCH_IC_CARD:
                bleUtils.searchICCardNumber();
                break;
            case RESEt_KEY_PASSWORD:
                bleUtils.resetKeyboardPassword();
                break;
            case DEL_ALL_IC_CARD:
                bleUtils.clearICCard();
                break;
            case GET_OPERATE_LOG:
                bleUtils.getOperateLog();
                break;
            default:
                break;
        }
        // Only ADD_ADMIN sets type, so it is the only case that emits an event from here.
        if (!type.isEmpty()) {
            sendEvent(type, json.toString());
        }
    }
}
