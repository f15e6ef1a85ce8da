/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechRecognizer: cloud dictation, a plain stand-in.
 * startListening "hears" the text of the setting iflytek.heard and answers on the main thread:
 * onBeginOfSpeech, then one onResult per sentence (split after , . ! ? and their Chinese forms;
 * the last flagged isLast) with dictation JSON {"sn":n,"ls":last,"ws":[{"cw":[{"w":"..."}]},...]}
 * (one ws entry per word, a word keeping its following blanks), then onEndOfSpeech, about 200 ms
 * apart. With asr_ptt "0" the punctuation is left out of the words. An empty setting gives
 * onBeginOfSpeech, onEndOfSpeech, onError(ERROR_NO_SPEECH). stopListening ends the recording:
 * what was heard is still reported. cancel and destroy end the session: nothing more is reported.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.StubSettings;

public class SpeechRecognizer {

    private static final long STEP_MS = 200;

    private final Map<String, String> params = new HashMap<>();
    private Session session;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(ErrorCode.SUCCESS);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public synchronized int startListening(final RecognizerListener listener) {
        if (listener == null) {
            return ErrorCode.ERROR_INVALID_PARAM;
        }
        cancel();
        final Session s = new Session();
        session = s;
        String heard = StubSettings.get("iflytek.heard").trim();
        boolean punctuation = !"0".equals(params.get(SpeechConstant.ASR_PTT));
        List<String> sentences = new ArrayList<>();
        for (String sentence : heard.split("(?<=[,.!?;，。！？；])")) {
            if (!sentence.trim().isEmpty()) {
                sentences.add(sentence);
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        long at = STEP_MS;
        main.postDelayed(new Step(s) {
            @Override
            void report() {
                listener.onBeginOfSpeech();
            }
        }, at);
        for (int i = 0; i < sentences.size(); i++) {
            at += STEP_MS;
            final RecognizerResult result = new RecognizerResult(
                    dictation(i + 1, i == sentences.size() - 1, sentences.get(i), punctuation));
            final boolean last = i == sentences.size() - 1;
            main.postDelayed(new Step(s) {
                @Override
                void report() {
                    listener.onResult(result, last);
                }
            }, at);
        }
        at += STEP_MS;
        final boolean nothing = sentences.isEmpty();
        main.postDelayed(new Step(s) {
            @Override
            void report() {
                listener.onEndOfSpeech();
                if (nothing) {
                    listener.onError(new SpeechError(ErrorCode.ERROR_NO_SPEECH, "没有听到说话"));
                }
            }
        }, at);
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
    }

    public synchronized void cancel() {
        if (session != null) {
            session.ended = true;
            session = null;
        }
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private static String dictation(int sn, boolean last, String sentence, boolean punctuation) {
        try {
            JSONArray ws = new JSONArray();
            for (String word : sentence.trim().split("(?<=\\s)(?=\\S)")) {
                String w = punctuation ? word : word.replaceAll("\\p{P}", "");
                if (!w.isEmpty()) {
                    ws.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", w))));
                }
            }
            return new JSONObject().put("sn", sn).put("ls", last).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class Session {
        volatile boolean ended;
    }

    /** A report that is dropped once its session has ended. */
    private abstract static class Step implements Runnable {
        private final Session session;

        Step(Session session) {
            this.session = session;
        }

        @Override
        public final void run() {
            if (!session.ended) {
                report();
            }
        }

        abstract void report();
    }
}
