/*
 * Stand-in for the Ezviz Open SDK's com.videogo.errorlayer.ErrorInfo: the code and text of a failed
 * SDK call, carried by BaseException.getObject().
 */
package com.videogo.errorlayer;

public class ErrorInfo {

    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", description=" + description + "}";
    }
}
