/*
 * Keeps one shared, changeable set of parameters for a lock operation: the lock address, user id,
 * version, keys, validity period, keyboard password, card number, unlock time, timezone offset and
 * the scanned device. Callers get it through getInstance, which overwrites only the operation and
 * lock address on the single instance and returns it. Every other field keeps whatever an earlier
 * caller set until a setter changes it.
 */
package com.obvara.ble;

import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

/**
 * @Description 用于当锁有响应的反馈可以找到ecpertion的时候，将操作，文件缓存在这类中
 */


public class BleSession {
    /**
     * Created when the class loads, so getInstance never returns null and every caller shares this
     * same object.
     */
    private static BleSession instance = new BleSession();

    /**
     * Along with operation, this is written on every getInstance call; the fields after it change
     * only through their own setters.
     */
    private String lockMac;
    private int uid;
    private String lockVersion;
    private BleOperation operation;
    private String adminPs;
    private String unlockKey;
    private int lockFlagPos;
    private String aesKeyStr;
    /**
     * The date, time and offset fields are stored exactly as passed, with no unit conversion or
     * range check.
     */
    private long startDate;
    private long endDate;
    private String adminKeyBoardPassword;
    private long cardNumber;
    private long unlockDate;
    private long timezoneOffset;
    /**
     * The scanned device object from the TTLock scanner, set apart from getInstance and null until
     * a caller sets it.
     */
    private ExtendedBluetoothDevice extendedBluetoothDevice;



    public String getAdminKeyBoardPassword() {
        return adminKeyBoardPassword;
    }

    public void setAdminKeyBoardPassword(String adminKeyBoardPassword) {
        this.adminKeyBoardPassword = adminKeyBoardPassword;
    }

    public long getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(long cardNumber) {
        this.cardNumber = cardNumber;
    }






    public long getUnlockDate() {
        return unlockDate;
    }

    public void setUnlockDate(long unlockDate) {
        this.unlockDate = unlockDate;
    }


    public long getTimezoneOffset() {
        return timezoneOffset;
    }

    public void setTimezoneOffset(long timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }



    public String getLockMac() {
        return lockMac;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getLockVersion() {
        return lockVersion;
    }

    public void setLockVersion(String lockVersion) {
        this.lockVersion = lockVersion;
    }

    public String getAdminPs() {
        return adminPs;
    }

    public void setAdminPs(String adminPs) {
        this.adminPs = adminPs;
    }

    public String getUnlockKey() {
        return unlockKey;
    }

    public void setUnlockKey(String unlockKey) {
        this.unlockKey = unlockKey;
    }

    public int getLockFlagPos() {
        return lockFlagPos;
    }

    public void setLockFlagPos(int lockFlagPos) {
        this.lockFlagPos = lockFlagPos;
    }

    public String getAesKeyStr() {
        return aesKeyStr;
    }

    public void setAesKeyStr(String aesKeyStr) {
        this.aesKeyStr = aesKeyStr;
    }

    public BleOperation getOperation() {
        return operation;
    }

    public void setOperation(BleOperation operation) {
        this.operation = operation;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setExtendedBluetoothDevice(ExtendedBluetoothDevice extendedBluetoothDevice){
        this.extendedBluetoothDevice = extendedBluetoothDevice;
    }

    public ExtendedBluetoothDevice getExtendedBluetoothDevice() {
        return extendedBluetoothDevice;
    }

    /**
     * @param operation 开锁(传进来的是叫锁)记录操作
     * @param lockMac 开锁(传进来的是锁的mac)
     * @return 返回开锁管理类
     * @description 静态方法--单例模式创建单一实例(设置参数)
     */
    public static BleSession getInstance(BleOperation operation, String lockMac) {
        // Both values are written before returning, so a later call replaces them for every holder
        // of the reference, e.g. getInstance(opA, "mac1") then getInstance(opB, "mac2") leaves the
        // first caller reading opB and "mac2".
        instance.setOperation(operation);
        instance.setLockMac(lockMac);
        return instance;
    }

}
