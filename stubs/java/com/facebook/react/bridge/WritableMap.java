/*
 * Stand-in for React Native's WritableMap: a map native code fills for JS, of plain Java values.
 */
package com.facebook.react.bridge;

public interface WritableMap {

    void putInt(String key, int value);

    void putString(String key, String value);

    void putArray(String key, WritableArray value);
}
