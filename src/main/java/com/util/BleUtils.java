/*
 * Wraps a Bluetooth lock SDK for a single caller. It covers scanning, connecting with a ten-second
 * timeout, sending lock commands, and turning the SDK's result events into calls on a BleCallBack.
 * Most commands read the lock's MAC, keys and parameters from a BleSession; if that MAC is not
 * connected, they start a connection instead of sending. Every SDK event arrives in one
 * TTLockCallback, which stores the connected device in the session, reports connectSuccess, and
 * sends the command itself for two session operations. Results mostly come back as 0 for success
 * and 1 for failure, with KJXCode constants used for card and log results.
 */
package com.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.obvara.ble.BleOperation;
import com.obvara.ble.BleSession;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.entity.DeviceInfo;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.util.DigitUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BleUtils {

    /**
     * Passed to the SDK constructor and used again to start and stop the BLE service.
     */
    private Context context;
    /**
     * Every result and the connection timeout are reported here without a null check, so it must
     * be non-null.
     */
    private BleCallBack bleCallBack;

    /**
     * Built in the constructor around mTTLockCallback, so every command sent through it reports
     * back to that callback object.
     */
    private TTLockAPI mTTLockAPI;
    /**
     * Holds the target lock's MAC, credentials, dates, card number and pending operation; command
     * methods and onDeviceConnected read from it, and onDeviceConnected writes the connected
     * device into it.
     */
    private BleSession bleSession;
    /**
     * Devices seen in the current scan. startBleScan clears it, onFoundDevice fills it, and
     * connectLock searches it by address.
     */
    private List<ExtendedBluetoothDevice> devices;

    /**
     * Cleared by connectLock and set by onDeviceConnected; the timeout handler reads it to decide
     * whether the attempt failed. onDeviceDisconnected does not reset it.
     */
    private boolean isConnect=false;

    /**
     * Bound to the main looper, so the timeout check and the failure callback run on the main
     * thread whatever thread queued the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            //连接超时处理
            if (msg.what == 0) {
                // If the connection was made, an expiring timeout does nothing; normally
                // onDeviceConnected has already removed the message before it can fire.
                if (isConnect) {

                } else {
                    // Disconnects before reporting so the failed attempt is torn down; the caller
                    // then receives connectSuccess with code 1, the failure code.
                    unConnectLock();
                    bleCallBack.connectSuccess(1);
                    // Each connectLock call queues its own timeout (onDeviceConnected drops them),
                    // so this drops any still queued to give one failure report per expiry.
                    handler.removeMessages(0);
                }
            }
        }
    };

    public BleUtils(Context context, BleCallBack bleCallBack) {
        this.context = context;
        // mTTLockCallback is declared further down but is an instance field initializer, and those
        // all run before the constructor body, so the SDK receives a non-null callback here.
        mTTLockAPI = new TTLockAPI(context, mTTLockCallback);
        this.bleCallBack = bleCallBack;
        // The session is fetched with the UNLOCK operation and a null second argument; later code
        // reads its operation to choose what onDeviceConnected sends.
        bleSession = BleSession.getInstance(BleOperation.UNLOCK, null);
        devices=new ArrayList<>();
    }

    public boolean bleState(Activity activity) {
        return mTTLockAPI.isBLEEnabled(activity);
    }

    public void openBle(Activity activity) {
        mTTLockAPI.requestBleEnable(activity);
    }

    public void startBleService() {
        mTTLockAPI.startBleService(context);
    }

    public void startBleScan(){
        // Clearing first means onFoundDevice treats every lock as new in this scan, so each one is
        // reported to deviceList again.
        devices.clear();
        mTTLockAPI.startBTDeviceScan();

    }

    public void stopBleScan(){
        mTTLockAPI.stopBTDeviceScan();
    }

    public void stopBle(){
        mTTLockAPI.stopBleService(context);
    }

    public boolean isConnext(ExtendedBluetoothDevice extendedBluetoothDevice){
        return  mTTLockAPI.isConnected(extendedBluetoothDevice);
    }

    public boolean isConnext(String  mac){
        return  mTTLockAPI.isConnected(mac);
    }

    public void connectLock(String address){
        isConnect=false;
        // 10 * 1000 = 10000 ms; message code 0 is the one the handler checks. Example: connectLock
        // at t=0 queues expiry at t=10s; a connection at t=3s removes it, and no connection means
        // disconnect plus connectSuccess(1) at t=10s.
        handler.sendEmptyMessageDelayed(0,10*1000);//发送延时消息
        boolean isLock=false;
        // A scanned device object is preferred over a bare address. The match uses exact
        // String.equals, so the address must have the same letter case as the one returned by the
        // scan.
        for (ExtendedBluetoothDevice extendedBluetoothDevice:devices){
            if(extendedBluetoothDevice.getAddress().equals(address)){
                mTTLockAPI.connect(extendedBluetoothDevice);
                isLock=true;
                break;
            }
        }
        if(!isLock){
            // Falls back to connecting by address when this scan has not seen the lock, for
            // example after startBleScan cleared the list.
            mTTLockAPI.connect(address);
        }
    }



    /**
     * Unlike connectLock, this queues no timeout and leaves isConnect unchanged, so failure is
     * never reported; success still arrives through onDeviceConnected.
     */
    public void connectMackLock(String address){
        mTTLockAPI.connect(address);
    }

    public void unConnectLock(){
        mTTLockAPI.disconnect();
    }

    /**
     * 初始化锁
     */
    public void lockInitialize(ExtendedBluetoothDevice extendedBluetoothDevice) {
        // Takes the device as an argument instead of reading it from the session;
        // onDeviceConnected calls it with the freshly connected device when the session operation
        // is ADD_ADMIN. The result arrives in onLockInitialize.
        mTTLockAPI.lockInitialize(extendedBluetoothDevice);
    }

    /**
     * 重置锁
     */
    public void resetLock() {
        // When not connected, the reset is not sent here: connectSuccess(0) sends it only if the
        // session operation is RESET_LOCK.
        if(isConnext(bleSession.getLockMac())){

            // Sends the reset with the session's uid, lock version, admin password, unlock key,
            // flag position and AES key; the result comes back through onResetLock.
            mTTLockAPI.resetLock(bleSession.getExtendedBluetoothDevice(),
                    bleSession.getUid(),//user uid
                    bleSession.getLockVersion(),
                    bleSession.getAdminPs(), //adminPs
                    bleSession.getUnlockKey(),//unlockKey
                    bleSession.getLockFlagPos(),//lockFlagPos
                    bleSession.getAesKeyStr());//aesKeyStr
        }else{
            connectLock(bleSession.getLockMac());
        }

    }

    /**
     * 管理员落锁车
     */
    public void unlockByAdministrator() {
        // Uses the same arguments that onDeviceConnected sends for ADMIN_LOCKCAR_DOWN, including
        // unlock date and timezone offset; the result comes back through onUnlock.
        if(isConnext(bleSession.getLockMac())){
            mTTLockAPI.unlockByAdministrator(bleSession.getExtendedBluetoothDevice(),
                    bleSession.getUid(),//admin uid
                    bleSession.getLockVersion(),
                    bleSession.getAdminPs(),
                    bleSession.getUnlockKey(),
                    bleSession.getLockFlagPos(),
                    bleSession.getUnlockDate(),
                    bleSession.getAesKeyStr(),
                    bleSession.getTimezoneOffset());
        }else{
            connectLock(bleSession.getLockMac());
        }

    }

    /**
     * 用户落锁车
     */
    public void unlockByUser() {
        Log.e("开始开锁","------");
        // Sends a start and end date instead of the admin password; the result also lands in
        // onUnlock, so the caller gets the same unLock callback as for the administrator path.
        if(isConnext(bleSession.getLockMac())){
            mTTLockAPI.unlockByUser(bleSession.getExtendedBluetoothDevice(),
                    bleSession.getUid(),//user uid
                    bleSession.getLockVersion(),
                    bleSession.getStartDate(),
                    bleSession.getEndDate(),
                    bleSession.getUnlockKey(),
                    bleSession.getLockFlagPos(),
                    bleSession.getAesKeyStr(),
                    bleSession.getTimezoneOffset());
        }else{
            Log.e("开始开锁else",bleSession.getLockMac());
            // Only connects. The switch in onDeviceConnected does not send a user unlock, so the
            // caller must call this again after connectSuccess(0).
            connectLock(bleSession.getLockMac());
        }

    }


    /**
     * 锁电量
     */
    public void getElectricQuantity() {
        // Needs no uid or passwords, only version and AES key; the level arrives in
        // onGetElectricQuantity.
        if(isConnext(bleSession.getLockMac())){
            mTTLockAPI.getElectricQuantity(
                    bleSession.getExtendedBluetoothDevice(),
                    bleSession.getLockVersion(),
                    bleSession.getAesKeyStr());
        }else{
            connectLock(bleSession.getLockMac());
        }
    }

    /**
     * 添加IC卡
     */
    public void addICCard() {
        // The card number is chosen by the lock and returned in onAddICCard.
        if(isConnext(bleSession.getLockMac())){
            mTTLockAPI.addICCard(bleSession.getExtendedBluetoothDevice(),
                    bleSession.getUid(),//uid
                    bleSession.getLockVersion(),
                    bleSession.getAdminPs(),
                    bleSession.getUnlockKey(),
                    bleSession.getLockFlagPos(),
                    bleSession.getAesKeyStr());
        }else{
            connectLock(bleSession.getLockMac());
        }

    }

    /**
     * 删除IC卡
     */
    public void deleteICCard() {
        if(isConnext(bleSession.getLockMac())){
            // Deletes the card whose number is held in the session; the outcome arrives in
            // onDeleteICCard.
            mTTLockAPI.deleteICCard(bleSession.getExtendedBluetoothDevice(),
                    bleSession.getUid(),
                    bleSession.getLockVersion(),
                    bleSession.getAdminPs(),
                    bleSession.getUnlockKey(),
                    bleSession.getLockFlagPos(),
                    bleSession.getCardNumber(),
                    bleSession.getAesKeyStr());
        }else{
            connectLock(bleSession.getLockMac());
        }

    }

    /**
     * 获取IC卡列表
     */
    public void searchICCardNumber() {
        if(isConnext(bleSession.getLockMac())){
            // The card list comes back as one string in onSearchICCard.
            mTTLockAPI.searchICCard(bleSession.getExtendedBluetoothDevice(),
                    bleSession.getUid(),
                    bleSession.getLockVersion(),
                    bleSession.getAdminPs(),
                    bleSession.getUnlockKey(),
                    bleSession.getLockFlagPos(),
                    bleSession.getAesKeyStr(),
                    bleSession.getTimezoneOffset());
        }else{
            connectLock(bleSession.getLockMac());
        }

    }

    /**
     * 更新IC卡有效期
     */
    public void modifyICPeriod() {
        // Sent with no connection check and no connect fallback. Its result event,
        // onModifyICCardPeriod, has an empty body here, so the caller receives no callback for
        // this command.
        mTTLockAPI.modifyICPeriod(bleSession.getExtendedBluetoothDevice(),
                bleSession.getUid(),
                bleSession.getLockVersion(),
                bleSession.getAdminPs(),
                bleSession.getUnlockKey(),
                bleSession.getLockFlagPos(),
                bleSession.getCardNumber(),
                bleSession.getStartDate(),
                bleSession.getEndDate(),
                bleSession.getAesKeyStr(),
                bleSession.getTimezoneOffset());
    }

    /**
     * 清空IC卡
     */
    public void clearICCard() {
        // Also sent with no connection check; the outcome arrives in onClearICCard.
        mTTLockAPI.clearICCard(bleSession.getExtendedBluetoothDevice(),
                bleSession.getUid(),
                bleSession.getLockVersion(),
                bleSession.getAdminPs(),
                bleSession.getUnlockKey(),
                bleSession.getLockFlagPos(),
                bleSession.getAesKeyStr());
    }

    /**
     * 设置管理员键盘密码
     */
    public void setAdminKeyboardPassword() {
        if(isConnext(bleSession.getLockMac())){
            // The new password is read from the session; the outcome arrives in
            // onSetAdminKeyboardPassword.
            mTTLockAPI.setAdminKeyboardPassword(bleSession.getExtendedBluetoothDevice(),
                    bleSession.getUid(),
                    bleSession.getLockVersion(),
                    bleSession.getAdminPs(),
                    bleSession.getUnlockKey(),
                    bleSession.getLockFlagPos(),
                    bleSession.getAesKeyStr(),
                    bleSession.getAdminKeyBoardPassword());
        }else{
            connectLock(bleSession.getLockMac());
        }
    }

    /**
     * 清空键盘密码
     */
    public void resetKeyboardPassword() {
        if(isConnext(bleSession.getLockMac())){
            // The outcome arrives in onResetKeyboardPassword, which on success passes the lock's
            // new password and lock date to the caller.
            mTTLockAPI.resetKeyboardPassword(bleSession.getExtendedBluetoothDevice(),
                    bleSession.getUid(),
                    bleSession.getLockVersion(),
                    bleSession.getAdminPs(),
                    bleSession.getUnlockKey(),
                    bleSession.getLockFlagPos(),
                    bleSession.getAesKeyStr());
        }else{
            connectLock(bleSession.getLockMac());
        }

    }

    /**
     * 获取操作日志
     */
    public void getOperateLog() {
        if(isConnext(bleSession.getLockMac())){
            // Needs only device, version, AES key and timezone offset; the log string arrives in
            // onGetOperateLog.
            mTTLockAPI.getOperateLog(
                    bleSession.getExtendedBluetoothDevice(),
                    bleSession.getLockVersion(),
                    bleSession.getAesKeyStr(),
                    bleSession.getTimezoneOffset());
        }else{
            connectLock(bleSession.getLockMac());
        }

    }

    public boolean isSupportIC(int lockType) {
        // Delegates to the SDK's DigitUtil check for the given lock type value.
        return DigitUtil.isSupportIC(lockType);
    }

    /**
     * The single receiver for every SDK event. As an anonymous inner class it reads and writes
     * this object's fields, so connection state and the session are shared with the command
     * methods.
     */
    private TTLockCallback mTTLockCallback = new TTLockCallback() {
        @Override
        public void onDeviceConnected(ExtendedBluetoothDevice device) {
            // Set first, and the queued timeouts dropped, so no timeout of this or an earlier
            // connectLock reports a later attempt as failed.
            isConnect=true;
            handler.removeMessages(0);
            // Later commands read the device from the session, so this stored object is what they
            // target.
            bleSession.setExtendedBluetoothDevice(device);
            Log.e("锁连接成功","-----------------");
           // The caller hears about the connection and sends the queued command itself; only the
           // initialisation and the administrator's unlock are sent below.
           bleCallBack.connectSuccess(0);
            //代表连接成功
            switch (bleSession.getOperation()) {
                // After connectSuccess(0) has already run, a session in ADD_ADMIN mode starts
                // initialisation on the new device.
                case ADD_ADMIN: {
                    lockInitialize(device);//初始化
                }
                break;
                case ADMIN_LOCKCAR_DOWN: {//管理员落锁
                    // Skips the connection check that unlockByAdministrator makes, because the
                    // lock has just connected.
                    mTTLockAPI.unlockByAdministrator(bleSession.getExtendedBluetoothDevice(),
                            bleSession.getUid(), bleSession.getLockVersion(),
                            bleSession.getAdminPs(), bleSession.getUnlockKey(),
                            bleSession.getLockFlagPos(), bleSession.getUnlockDate(),
                            bleSession.getAesKeyStr(), bleSession.getTimezoneOffset());
                }
                break;
                default:
                    break;
            }
        }

        // Disconnection is not forwarded to the caller, and isConnect stays true until the next
        // connectLock.
        @Override
        public void onDeviceDisconnected(ExtendedBluetoothDevice device) {

        }

        @Override
        public void onFoundDevice(ExtendedBluetoothDevice device) {

            // isContains marks the device as already listed; isUpdate decides whether the caller
            // is told about it.
            boolean isContains = false;
            boolean isUpdate = false;

            for (ExtendedBluetoothDevice extendedBluetoothDevice:devices){
                // There is no break after a match, so every list entry is compared against the
                // found device.
                if (extendedBluetoothDevice.equals(device)) {
                    // Only a change in setting mode counts as an update; a repeat sighting with
                    // the same mode produces no callback.
                    if (extendedBluetoothDevice.isSettingMode() != device.isSettingMode()) {
                        extendedBluetoothDevice.setSettingMode(device.isSettingMode());
                        isUpdate = true;
                    }
                    isContains = true;
                }
            }

            if (!isContains) {
                // A new device is both stored and reported.
                devices.add(device);
                isUpdate = true;
            }

            if (isUpdate) {
                // Built from the incoming device, not the stored entry. Example: a lock first seen
                // in setting mode is reported with isContainAdmin false; seen again unchanged,
                // nothing is sent; seen out of setting mode, it is reported with isContainAdmin
                // true.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lockMac", device.getAddress());
                    jsonObject.put("lockName", device.getName());
                    jsonObject.put("protocolType", device.getProtocolType());
                    jsonObject.put("protocolVersion", device.getProtocolVersion());
                    jsonObject.put("isContainAdmin",!device.isSettingMode());
                } catch (JSONException e) {
                    // On an exception, whatever fields were put before it are still sent by the
                    // next line.
                    e.printStackTrace();
                }
                bleCallBack.deviceList(jsonObject.toString());
            }


        }

        @Override
        public void onSearchDeviceFeature(ExtendedBluetoothDevice device, int mFeatureValue, int battery, Error error) {

        }

        @Override
        public void onLockInitialize(ExtendedBluetoothDevice device, LockData lockData, Error error) {
            //代表获取初始化成功
            Log.e("蓝牙设备", error.getErrorCode() + "--" + error.getErrorMsg());
            // Serialised before the result check, so the caller receives the same lock data string
            // with code 0 or 1.
            String lockDataStr = lockData.toJson();
            // Compared by identity with Error.SUCCESS; any other error value becomes code 1 with
            // the SDK's message.
            if (error == Error.SUCCESS) {
                bleCallBack.lockInitializeSuccess(lockDataStr, 0, error.getErrorMsg());
            } else {
                bleCallBack.lockInitializeSuccess(lockDataStr, 1, error.getErrorMsg());
            }
        }

        // Events with empty bodies, here and below, are received from the SDK but never forwarded
        // to bleCallBack.
        @Override
        public void onSetLockTime(ExtendedBluetoothDevice device, Error error) {

        }

        @Override
        public void onGetLockTime(ExtendedBluetoothDevice device, long timestamp, Error error) {

        }

        @Override
        public void onSetAdminKeyboardPassword(ExtendedBluetoothDevice device, String password, Error error) {
            //代表设置密码成功
            Log.e("onSetAdminKeyboardPas", device + "----" + error.getErrorCode());
            // 0 for success and 1 for failure, each with the SDK's message.
            if (error == Error.SUCCESS) {
                bleCallBack.onSetAdminKeyboardPassword(0, error.getErrorMsg());
            } else {
                bleCallBack.onSetAdminKeyboardPassword(1, error.getErrorMsg());
            }
        }

        @Override
        public void onGetAdminKeyboardPassword(ExtendedBluetoothDevice device, int uid, String password, Error error) {

        }

        @Override
        public void onAddKeyboardPassword(ExtendedBluetoothDevice device, int uid, String password, long startDate, long endDate, Error error) {

        }

        @Override
        public void onDeleteOneKeyboardPassword(ExtendedBluetoothDevice device, int uid, String password, Error error) {

        }

        @Override
        public void onResetKeyboardPassword(ExtendedBluetoothDevice device, String password, long lockDate, Error error) {
            //代表清空密码成功
            Log.e("清空密码---->", error.getErrorMsg() + "---" + error.getErrorCode());
            if (error == Error.SUCCESS) {
                // Success sends an empty message with the new password and lock date; failure
                // sends the error message, an empty password and 0.
                bleCallBack.onResetKeyboardPassword(0, "",password,lockDate);
            } else {
                bleCallBack.onResetKeyboardPassword(1, error.getErrorMsg(),"",0);
            }
        }

        @Override
        public void onDeleteAllKeyboardPassword(ExtendedBluetoothDevice device, Error error) {

        }

        @Override
        public void onModifyKeyboardPassword(ExtendedBluetoothDevice device, int uid, String oldPassword, String newPassword, Error error) {

        }

        @Override
        public void onSearchPasscodeParam(ExtendedBluetoothDevice device, int autolockTime, String lockName, long date, Error error) {

        }

        @Override
        public void onSearchPasscode(ExtendedBluetoothDevice device, String passcode, Error error) {

        }

        @Override
        public void onSearchAutoLockTime(ExtendedBluetoothDevice device, int unlockType, int seconds, int uid, int lockVersion, Error error) {

        }

        @Override
        public void onModifyAutoLockTime(ExtendedBluetoothDevice device, int uid, int unlockType, Error error) {

        }

        @Override
        public void onScreenPasscodeOperate(ExtendedBluetoothDevice device, int uid, int unlockType, Error error) {

        }

        @Override
        public void onSetMaxNumberOfKeyboardPassword(ExtendedBluetoothDevice device, int maxNumber, Error error) {

        }

        @Override
        public void onOperateRemoteControl(ExtendedBluetoothDevice device, int uid, int unlockType, int controlActionType, Error error) {

        }

        @Override
        public void onSetDeletePassword(ExtendedBluetoothDevice device, String password, Error error) {

        }

        @Override
        public void onResetKeyboardPasswordProgress(ExtendedBluetoothDevice device, int progress, Error error) {

        }

        @Override
        public void onUnlock(ExtendedBluetoothDevice device, int uid, int electricQuantity, long lockTimestamp, Error error) {
            //开锁返回
            Log.e("开锁成功", device + "---" + uid + "----" + electricQuantity + "----" + lockTimestamp);
            // Both the user and the administrator unlock end here; the lock timestamp is passed in
            // both outcomes, while uid and electric quantity are only logged.
            if (error == Error.SUCCESS) {
                bleCallBack.unLock(0, error.getErrorMsg(), lockTimestamp);
            } else {
                bleCallBack.unLock(1, error.getErrorMsg(), lockTimestamp);
            }
        }

        @Override
        public void onLock(ExtendedBluetoothDevice lock, int uid, int electricQuantity, int battery, long lockTimestamp, Error error) {

        }

        @Override
        public void onAddFingerPrint(ExtendedBluetoothDevice device, int uid, int result, long orderNum, int totalCount, Error error) {

        }

        @Override
        public void onAddFingerPrint(ExtendedBluetoothDevice device, int uid, int result, long orderNum, Error error) {

        }

        @Override
        public void onFingerPrintCollection(ExtendedBluetoothDevice device, int uid, int progress, int totalCount, Error error) {

        }

        @Override
        public void onFingerPrintCollection(ExtendedBluetoothDevice device, int uid, Error error) {

        }

        @Override
        public void onModifyFingerPrintPeriod(ExtendedBluetoothDevice device, int uid, long fingerPrintNumber, long startDate, long endDate, Error error) {

        }

        @Override
        public void onDeleteFingerPrint(ExtendedBluetoothDevice device, int uid, long fingerPrintNumber, Error error) {

        }

        @Override
        public void onClearFingerPrint(ExtendedBluetoothDevice device, int uid, Error error) {

        }

        @Override
        public void onRecoveryData(ExtendedBluetoothDevice device, int commandType, Error error) {

        }

        @Override
        public void onModifyICCardPeriod(ExtendedBluetoothDevice device, int uid, long cardNumber, long startDate, long endDate, Error error) {

        }

        @Override
        public void onOperateAudioSwitch(ExtendedBluetoothDevice device, int uid, int result, int openOrClose, Error error) {

        }

        @Override
        public void onGetLockSwitchState(ExtendedBluetoothDevice device, int status, int electricQuantity, Error error) {

        }

        @Override
        public void onGetDoorSensorState(ExtendedBluetoothDevice device, int status, int electricQuantity, Error error) {

        }

        @Override
        public void onSetLockName(ExtendedBluetoothDevice device, String lockName, Error error) {

        }

        @Override
        public void onResetEKey(ExtendedBluetoothDevice device, int timeout, Error error) {

        }

        @Override
        public void onGetOperateLog(ExtendedBluetoothDevice device, String strOperateLog, Error error) {
            //获取日志
            Log.e("onGetOperateLog", strOperateLog);
            if (error == Error.SUCCESS) {
                // Success passes the log string; failure passes an empty string with the IC
                // operation failure constant.
                bleCallBack.onGetOperateLog(com.util.KJXCode.KJXOperationErrorType_NoError, strOperateLog);
            } else {
                bleCallBack.onGetOperateLog(com.util.KJXCode.KJXInitErrorType_SetICOperationFail, "");
            }
        }

        @Override
        public void onEnterDFUMode(ExtendedBluetoothDevice device, Error error) {

        }

        @Override
        public void onSearchFingerPrint(ExtendedBluetoothDevice device, int uid, String finger, Error error) {

        }

        @Override
        public void onSetNBServer(ExtendedBluetoothDevice device, int serverFlag, Error error) {

        }

        @Override
        public void onSetWristbandKeyToLock(ExtendedBluetoothDevice device, int uid, Error error) {

        }

        @Override
        public void onSetWristbandKeyRssi(Error error) {

        }

        @Override
        public void onSetWristbandKeyToDev(Error error) {

        }

        @Override
        public void onReadDeviceInfo(ExtendedBluetoothDevice device, DeviceInfo deviceInfo, Error error) {

        }

        @Override
        public void onOperateDoorSensorLocking(ExtendedBluetoothDevice device, int uid, int result, int operateType, Error error) {

        }

        @Override
        public void onOperateRemoteUnlockSwitch(ExtendedBluetoothDevice device, int uid, int result, int operateType, int state, Error error) {

        }

        @Override
        public void onGetLockVersion(ExtendedBluetoothDevice device, int protocol, int sceneId, int groupId, int orgId, int lockVersion, Error error) {

        }

        @Override
        public void onAddICCard(ExtendedBluetoothDevice device, int uid, int result, long cardNum, Error error) {
            //代表添加卡成功
            Log.e("onAddICCard :", error.getErrorCode() + error.getErrorMsg());
            if (error == Error.SUCCESS) {
                // On success, a card number of 0 or less sends nothing to the caller.
                if (cardNum > 0) {
                    bleCallBack.onAddICCard(com.util.KJXCode.KJXOperationErrorType_NoError, cardNum);
                }
            } else {
                // Failure reports the IC failure constant with card number 0.
                bleCallBack.onAddICCard(com.util.KJXCode.KJXInitErrorType_SetICOperationFail, 0L);
            }
        }

        @Override
        public void onDeleteICCard(ExtendedBluetoothDevice device, int uid, long cardNum, Error error) {
            //代表删除IC卡
            Log.e("onDeleteICCard :", error.getErrorCode());
            if (error == Error.SUCCESS) {
                // Success sends an empty message; failure sends the SDK's error message.
                bleCallBack.onDeleteICCard(com.util.KJXCode.KJXOperationErrorType_NoError, "");
            } else {
                bleCallBack.onDeleteICCard(com.util.KJXCode.KJXInitErrorType_SetICOperationFail, error.getErrorMsg());
            }
        }

        @Override
        public void onClearICCard(ExtendedBluetoothDevice device, int uid, Error error) {
            //代表清空成功
            Log.e("onClearICCard :", error.getErrorCode());
            if (error == Error.SUCCESS) {
                // Both outcomes pass the SDK's message, differing only in the KJXCode constant.
                bleCallBack.onClearICCard(com.util.KJXCode.KJXOperationErrorType_NoError, error.getErrorMsg());
            } else {
                bleCallBack.onClearICCard(com.util.KJXCode.KJXInitErrorType_SetICOperationFail, error.getErrorMsg());
            }
        }

        @Override
        public void onSearchICCard(ExtendedBluetoothDevice device, int uid, String cardNums, Error error) {
            //代表获取卡列表
            if (error == Error.SUCCESS) {
                // The card list string is passed on failure as well as on success.
                bleCallBack.onSearchICCard(com.util.KJXCode.KJXOperationErrorType_NoError, cardNums);

            } else {
                bleCallBack.onSearchICCard(com.util.KJXCode.KJXInitErrorType_SetICOperationFail, cardNums);
            }
        }

        @Override
        public void onGetElectricQuantity(ExtendedBluetoothDevice device, int electricQuantity, Error error) {

            //代表查看电量
            Log.e("删除锁---->", error.getErrorMsg() + "---" + error.getErrorCode());
            if (error == Error.SUCCESS) {
                // The electric quantity is passed whatever the result, with code 0 or 1.
                bleCallBack.onGetElectric(0, error.getErrorMsg(), electricQuantity);
            } else {
                bleCallBack.onGetElectric(1, error.getErrorMsg(), electricQuantity);
            }
        }

        @Override
        public void onResetLock(ExtendedBluetoothDevice device, Error error) {
            //代表重置锁
            Log.e("删除锁---->", error.getErrorMsg() + "---" + error.getErrorCode());
            if (error == Error.SUCCESS) {
                // 0 for success and 1 for failure, each with the SDK's message.
                bleCallBack.onResetLock(0, error.getErrorMsg());
            } else {
                bleCallBack.onResetLock(1, error.getErrorMsg());
            }
        }
    };

    /**
     * Implemented by the caller. Every method receives a result code, either 0 or 1, or a KJXCode
     * constant for card and log results, plus the payload the matching SDK event provided.
     */
    public interface BleCallBack {
        void deviceList(String strList);

        void lockInitializeSuccess(String lockDataStr, int error, String msg);

        void onSetAdminKeyboardPassword(int error, String msg);

        void unLock(int error, String msg, long lockDate);

        void onResetKeyboardPassword(int error, String msg, String password, long time);

        void onResetLock(int error, String msg);

        void onGetElectric(int error, String msg, int electricQuantity);

        /**
         * Boxed Long: 0L is passed on failure, and on success only positive card numbers arrive.
         */
        void onAddICCard(int error, Long cardNum);

        void onDeleteICCard(int error, String msg);

        void onClearICCard(int error, String msg);

        void onSearchICCard(int error, String cardNums);

        void onGetOperateLog(int error, String strOperateLog);

        /**
         * Receives 0 from onDeviceConnected and 1 when the ten-second timeout expires without a
         * connection.
         */
        void connectSuccess(int error);

    }

}
