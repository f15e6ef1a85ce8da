/*
 * Stand-in for Hyphenate IM's EMCallBack: the answer to an asynchronous IM call.
 */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
