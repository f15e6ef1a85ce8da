/*
 * Stand-in for React Native's WritableArray: an array native code fills for JS (or the start fills
 * from JSON), of plain Java values.
 */
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {

    void pushString(String value);

    void pushInt(int value);

    void pushDouble(double value);

    void pushBoolean(boolean value);

    void pushNull();
}
