/*
 * Stand-in for the TTLock BLE SDK's com.ttlock.bl.sdk.callback.TTLockCallback: everything the SDK
 * reports about the locks (TTLockAPI calls the ones for the operations it simulates). Exactly the
 * 56 methods the app's BleUtils implements.
 */
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.DeviceInfo;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

public interface TTLockCallback {
    void onDeviceConnected(ExtendedBluetoothDevice device);

    void onDeviceDisconnected(ExtendedBluetoothDevice device);

    void onFoundDevice(ExtendedBluetoothDevice device);

    void onSearchDeviceFeature(ExtendedBluetoothDevice device, int mFeatureValue, int battery, Error error);

    void onLockInitialize(ExtendedBluetoothDevice device, LockData lockData, Error error);

    void onSetLockTime(ExtendedBluetoothDevice device, Error error);

    void onGetLockTime(ExtendedBluetoothDevice device, long timestamp, Error error);

    void onSetAdminKeyboardPassword(ExtendedBluetoothDevice device, String password, Error error);

    void onGetAdminKeyboardPassword(ExtendedBluetoothDevice device, int uid, String password, Error error);

    void onAddKeyboardPassword(ExtendedBluetoothDevice device, int uid, String password, long startDate, long endDate, Error error);

    void onDeleteOneKeyboardPassword(ExtendedBluetoothDevice device, int uid, String password, Error error);

    void onResetKeyboardPassword(ExtendedBluetoothDevice device, String password, long lockDate, Error error);

    void onDeleteAllKeyboardPassword(ExtendedBluetoothDevice device, Error error);

    void onModifyKeyboardPassword(ExtendedBluetoothDevice device, int uid, String oldPassword, String newPassword, Error error);

    void onSearchPasscodeParam(ExtendedBluetoothDevice device, int autolockTime, String lockName, long date, Error error);

    void onSearchPasscode(ExtendedBluetoothDevice device, String passcode, Error error);

    void onSearchAutoLockTime(ExtendedBluetoothDevice device, int unlockType, int seconds, int uid, int lockVersion, Error error);

    void onModifyAutoLockTime(ExtendedBluetoothDevice device, int uid, int unlockType, Error error);

    void onScreenPasscodeOperate(ExtendedBluetoothDevice device, int uid, int unlockType, Error error);

    void onSetMaxNumberOfKeyboardPassword(ExtendedBluetoothDevice device, int maxNumber, Error error);

    void onOperateRemoteControl(ExtendedBluetoothDevice device, int uid, int unlockType, int controlActionType, Error error);

    void onSetDeletePassword(ExtendedBluetoothDevice device, String password, Error error);

    void onResetKeyboardPasswordProgress(ExtendedBluetoothDevice device, int progress, Error error);

    void onUnlock(ExtendedBluetoothDevice device, int uid, int electricQuantity, long lockTimestamp, Error error);

    void onLock(ExtendedBluetoothDevice lock, int uid, int electricQuantity, int battery, long lockTimestamp, Error error);

    void onAddFingerPrint(ExtendedBluetoothDevice device, int uid, int result, long orderNum, int totalCount, Error error);

    void onAddFingerPrint(ExtendedBluetoothDevice device, int uid, int result, long orderNum, Error error);

    void onFingerPrintCollection(ExtendedBluetoothDevice device, int uid, int progress, int totalCount, Error error);

    void onFingerPrintCollection(ExtendedBluetoothDevice device, int uid, Error error);

    void onModifyFingerPrintPeriod(ExtendedBluetoothDevice device, int uid, long fingerPrintNumber, long startDate, long endDate, Error error);

    void onDeleteFingerPrint(ExtendedBluetoothDevice device, int uid, long fingerPrintNumber, Error error);

    void onClearFingerPrint(ExtendedBluetoothDevice device, int uid, Error error);

    void onRecoveryData(ExtendedBluetoothDevice device, int commandType, Error error);

    void onModifyICCardPeriod(ExtendedBluetoothDevice device, int uid, long cardNumber, long startDate, long endDate, Error error);

    void onOperateAudioSwitch(ExtendedBluetoothDevice device, int uid, int result, int openOrClose, Error error);

    void onGetLockSwitchState(ExtendedBluetoothDevice device, int status, int electricQuantity, Error error);

    void onGetDoorSensorState(ExtendedBluetoothDevice device, int status, int electricQuantity, Error error);

    void onSetLockName(ExtendedBluetoothDevice device, String lockName, Error error);

    void onResetEKey(ExtendedBluetoothDevice device, int timeout, Error error);

    void onGetOperateLog(ExtendedBluetoothDevice device, String strOperateLog, Error error);

    void onEnterDFUMode(ExtendedBluetoothDevice device, Error error);

    void onSearchFingerPrint(ExtendedBluetoothDevice device, int uid, String finger, Error error);

    void onSetNBServer(ExtendedBluetoothDevice device, int serverFlag, Error error);

    void onSetWristbandKeyToLock(ExtendedBluetoothDevice device, int uid, Error error);

    void onSetWristbandKeyRssi(Error error);

    void onSetWristbandKeyToDev(Error error);

    void onReadDeviceInfo(ExtendedBluetoothDevice device, DeviceInfo deviceInfo, Error error);

    void onOperateDoorSensorLocking(ExtendedBluetoothDevice device, int uid, int result, int operateType, Error error);

    void onOperateRemoteUnlockSwitch(ExtendedBluetoothDevice device, int uid, int result, int operateType, int state, Error error);

    void onGetLockVersion(ExtendedBluetoothDevice device, int protocol, int sceneId, int groupId, int orgId, int lockVersion, Error error);

    void onAddICCard(ExtendedBluetoothDevice device, int uid, int result, long cardNum, Error error);

    void onDeleteICCard(ExtendedBluetoothDevice device, int uid, long cardNum, Error error);

    void onClearICCard(ExtendedBluetoothDevice device, int uid, Error error);

    void onSearchICCard(ExtendedBluetoothDevice device, int uid, String cardNums, Error error);

    void onGetElectricQuantity(ExtendedBluetoothDevice device, int electricQuantity, Error error);

    void onResetLock(ExtendedBluetoothDevice device, Error error);
}
