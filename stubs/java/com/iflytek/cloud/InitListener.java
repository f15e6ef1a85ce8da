/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.InitListener: told the result code when a
 * recogniser (or its dialog) has been created.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
