/*
 * Stand-in for the Ezviz Open SDK's com.videogo.util.LocalValidate: checks the form of a device
 * serial before asking the cloud. A serial is 9 letters or digits; an empty one fails with
 * SERIAL_EMPTY (410026), any other wrong one with SERIAL_FORM (410027).
 */
package com.videogo.util;

import com.videogo.exception.BaseException;

public class LocalValidate {

    public static final int SERIAL_EMPTY = 410026;
    public static final int SERIAL_FORM = 410027;

    public void localValidatSerialNo(String serial) throws BaseException {
        if (serial == null || serial.isEmpty()) {
            throw new BaseException("serial number is empty", SERIAL_EMPTY);
        }
        if (!serial.matches("[A-Za-z0-9]{9}")) {
            throw new BaseException("serial number must be 9 letters or digits: " + serial, SERIAL_FORM);
        }
    }
}
