/*
 * Stand-in for the Ezviz Open SDK's com.videogo.exception.BaseException: the checked exception of a
 * failed SDK call, with the error code (the codes the stand-in uses are listed in EZOpenSDK).
 */
package com.videogo.exception;

import com.videogo.errorlayer.ErrorInfo;

public class BaseException extends Exception {

    private final ErrorInfo errorInfo;

    public BaseException(String message, int errorCode) {
        super(message + " (" + errorCode + ")");
        errorInfo = new ErrorInfo(errorCode, message);
    }

    public int getErrorCode() {
        return errorInfo.errorCode;
    }

    public ErrorInfo getObject() {
        return errorInfo;
    }
}
