/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.ui.RecognizerDialog: the SDK's own dictation dialog
 * (the app creates it but never shows it); a plain Dialog whose creation reports
 * ErrorCode.SUCCESS to the InitListener.
 */
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

public class RecognizerDialog extends Dialog {

    public RecognizerDialog(Context context, InitListener listener) {
        super(context);
        if (listener != null) {
            listener.onInit(ErrorCode.SUCCESS);
        }
    }
}
