/*
 * Stand-in for React Native's Arguments: makes the plain-Java maps and arrays passed to JS.
 */
package com.facebook.react.bridge;

import org.json.JSONObject;

public class Arguments {

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return new WritableNativeArray();
    }

    /** JSON text of one value held by a map or array (nested ones write themselves). */
    static String toJson(Object value) {
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return String.valueOf(value);
    }
}
