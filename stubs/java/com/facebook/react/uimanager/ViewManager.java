/*
 * Stand-in for React Native's ViewManager: makes the native views of one JS component (by its
 * name); the start calls createView and sets @ReactProp values by reflection.
 */
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {

    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    public T createView(ThemedReactContext reactContext) {
        return createViewInstance(reactContext);
    }
}
