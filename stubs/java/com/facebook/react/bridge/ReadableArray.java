/*
 * Stand-in for React Native's ReadableArray: an array passed from JS, of plain Java values.
 */
package com.facebook.react.bridge;

public interface ReadableArray {

    int size();

    int getInt(int index);

    String getString(int index);
}
