/*
 * Stand-in for the TTLock BLE SDK's com.ttlock.bl.sdk.entity.LockData: the keys and facts of a lock
 * that TTLockAPI.lockInitialize made. toJson() gives them as JSON with the keys the app reads back
 * (lockVersion, adminPwd, lockKey, lockFlagPos, aesKeyStr, lockMac, timezoneRawOffset,
 * lockUpdateDate) plus lockName, electricQuantity and featureValue.
 */
package com.ttlock.bl.sdk.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class LockData {

    public String lockName;
    public String lockMac;
    public String lockVersion;
    public String adminPwd;
    public String lockKey;
    public int lockFlagPos;
    public String aesKeyStr;
    public long timezoneRawOffset;
    public long lockUpdateDate;
    public int electricQuantity;
    public int featureValue;

    public String toJson() {
        try {
            return new JSONObject()
                    .put("lockName", lockName)
                    .put("lockMac", lockMac)
                    .put("lockVersion", lockVersion)
                    .put("adminPwd", adminPwd)
                    .put("lockKey", lockKey)
                    .put("lockFlagPos", lockFlagPos)
                    .put("aesKeyStr", aesKeyStr)
                    .put("timezoneRawOffset", timezoneRawOffset)
                    .put("lockUpdateDate", lockUpdateDate)
                    .put("electricQuantity", electricQuantity)
                    .put("featureValue", featureValue)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
