/*
 * Stand-in for the TTLock BLE SDK's com.ttlock.bl.sdk.entity.Error: the result of a lock operation,
 * SUCCESS or why it failed, with a code and a message.
 */
package com.ttlock.bl.sdk.entity;

public enum Error {
    SUCCESS("0x00", "success"),
    LOCK_NOT_CONNECTED("0x01", "the lock is not connected"),
    LOCK_IS_IN_NO_SETTING_MODE("0x02", "the lock already has an administrator; reset it first"),
    LOCK_KEY_INVALID("0x03", "the key does not match the lock (wrong lock data or the lock was reset)"),
    LOCK_KEY_OUT_OF_PERIOD("0x04", "the key is outside its validity period"),
    INVALID_PARAMETER("0x05", "invalid parameter"),
    IC_CARD_NOT_EXIST("0x06", "no such IC card on the lock");

    private final String errorCode;
    private final String errorMsg;

    Error(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
