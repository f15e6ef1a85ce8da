/*
 * Stand-in for the TTLock BLE SDK's com.ttlock.bl.sdk.util.DigitUtil: reads a lock's feature value,
 * whose bit 0 is passcodes and bit 1 IC cards.
 */
package com.ttlock.bl.sdk.util;

public class DigitUtil {

    public static final int FEATURE_PASSCODE = 1;
    public static final int FEATURE_IC_CARD = 1 << 1;

    public static boolean isSupportIC(int featureValue) {
        return (featureValue & FEATURE_IC_CARD) != 0;
    }
}
