/*
 * Runs iFlytek dictation in Mandarin behind an XFPopup and hands the recognised text to React
 * Native. startListeningVoice builds the popup, whose start, stop and dismiss callbacks drive
 * start, the isDestroy flag and destroy. start creates a fresh recognizer, configures it with
 * setParam and begins listening. Each partial result is parsed into mIatResults under its "sn"
 * key. getXFmsg joins those pieces in arrival order, shows them in the popup and emits
 * eventXFListeneringResult.
 */
package com.obvara;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.util.JsonParser;
import com.widget.XFPopup;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class XFNativeModules extends ReactContextBaseJavaModule {

    private static final String TAG = "XFNativeModules";

    /**
     * Created anew by each startListeningVoice; getXFmsg null-checks it because results can arrive
     * without a popup.
     */
    XFPopup xfPopup;

    // 语音听写对象
    private SpeechRecognizer mIat;
    // 语音听写UI
    private RecognizerDialog mIatDialog;
    /**
     * Engine type handed to setParam.
     */
    private String mEngineType = "cloud";
    /**
     * Return code of the last startListening call.
     */
    int ret = 0;
    private ReactContext mReactContext;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    /**
     * Set by destroy and by the popup's stop, cleared by start; onResult reads it to emit the text
     * and tear down after the next result.
     */
    private boolean isDestroy = false;

    public XFNativeModules(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    @ReactMethod
    public void startListeningVoice() {
        // The popup needs the current activity, so this must be called while one is shown.
        xfPopup = new XFPopup(getCurrentActivity());
        mIatDialog = new RecognizerDialog(getCurrentActivity(), mInitListener);
        xfPopup.setDismissListener(new XFPopup.DismissListener() {
            @Override
            public void isdismiss() {
                destroy();
            }

            @Override
            public void isstop() {
                // Raises the flag and stops recording; the recognizer is torn down in onResult
                // when the next result arrives.
                isDestroy = true;
                if (mIat != null) {
                    mIat.stopListening();
                }
            }

            @Override
            public void isstart() {
                start();
            }
        });
    }

    /**
     * Stops, cancels and frees the recognizer, then nulls it, so later calls leave the recognizer
     * alone.
     */
    public void destroy() {
        isDestroy = true;
        if (mIat != null) {
            mIat.stopListening();
            mIat.cancel();

            mIat.destroy();
            mIat = null;
        }

    }

    public void start() {
        isDestroy = false;
        // Clears results first, so one session's text never carries into the next.
        mIatResults.clear();
        // A new recognizer is created on every start and configured before listening begins.
        mIat = SpeechRecognizer.createRecognizer(getCurrentActivity(), mInitListener);
        setParam();
        ret = mIat.startListening(mRecognizerListener);
        // A failed start only shows a toast with the error code; no event reaches JS.
        if (ret != ErrorCode.SUCCESS) {
            showTip("听写失败,错误码：" + ret);
        } else {
            Log.i(TAG, "开始识别");
        }
    }

    @ReactMethod
    public void stopListeningVoice() {
        // Unlike destroy, this leaves isDestroy unchanged and emits nothing.
        if (mIat != null) {
            mIat.cancel();

            mIat.destroy();
            mIat = null;
        }
    }


    @ReactMethod
    public void getXFmsg() {

        // Keys come out in insertion order from the LinkedHashMap, so pieces join in the order
        // they arrived.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        if (xfPopup != null)
            xfPopup.setMsg(resultBuffer.toString());
        Log.i(TAG, resultBuffer.toString());

        mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("eventXFListeneringResult", resultBuffer.toString());
    }

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            Log.i(TAG, "开始说话");

        }

        @Override
        public void onError(SpeechError error) {
            // Error code 14002 gets an extra hint line added to the toast.
            if (error.getErrorCode() == 14002) {
                showTip(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            Log.i(TAG, "结束说话");

            // Emits the text gathered so far as soon as speech ends, before the final result.
            getXFmsg();

        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.i(TAG, results.getResultString() + " isLast " + isLast);
            printResult(results);

            // After the user stops, the first result emits the text and destroys the recognizer;
            // otherwise the text goes out only with the last result.
            if (isDestroy) {
                getXFmsg();
                destroy();
            } else if (isLast) {
                getXFmsg();
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.i(TAG, "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败，错误码：" + code);
            }
        }
    };

    private void printResult(RecognizerResult results) {
        // A result whose sn repeats replaces the earlier text; if the JSON fails to parse, sn
        // stays null and the text is stored under the null key.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

    }

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // Language and accent are fixed to Mandarin Chinese.
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "60000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "60000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");

        // 设置音频保存格式和路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Each session writes its audio to the same path under external storage, replacing the
        // previous file.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");

    }


    /**
     * Uses the application context, so toasts work without an activity.
     */
    public void showTip(final String str) {
        Toast.makeText(mReactContext.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
    }


    @Override
    public String getName() {
        return "XFNativeModules";
    }
}
