/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.ErrorCode: the result codes of the speech stand-in
 * (SUCCESS; ERROR_NO_SPEECH when nothing was heard; ERROR_INVALID_PARAM for a missing listener).
 */
package com.iflytek.cloud;

public class ErrorCode {

    public static final int SUCCESS = 0;
    public static final int ERROR_NO_SPEECH = 10118;
    public static final int ERROR_INVALID_PARAM = 20012;
}
