/*
 * Stand-in for iFlytek MSC's com.iflytek.cloud.RecognizerResult: one dictation result, a JSON text
 * {"sn":n,"ls":last,"ws":[{"cw":[{"w":"word"}]},...]}.
 */
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
