/*
 * Stand-in for React Native's WritableNativeMap: a WritableMap over a plain LinkedHashMap (keys in
 * the order put); toString() gives it as JSON text.
 */
package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

public class WritableNativeMap implements WritableMap {

    private final Map<String, Object> mValues = new LinkedHashMap<>();

    @Override
    public void putInt(String key, int value) {
        mValues.put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        mValues.put(key, value);
    }

    @Override
    public void putArray(String key, WritableArray value) {
        mValues.put(key, value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> e : mValues.entrySet()) {
            sb.append(sb.length() == 1 ? "" : ",").append(Arguments.toJson(e.getKey()))
                    .append(':').append(Arguments.toJson(e.getValue()));
        }
        return sb.append('}').toString();
    }
}
