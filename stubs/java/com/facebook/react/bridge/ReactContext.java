/*
 * Stand-in for React Native's ReactContext: a Context that knows the host activity and its
 * lifecycle state (set by the instance manager). getJSModule(RCTDeviceEventEmitter.class).emit(name,
 * data) hands each event to the listener the start sets with setEventListener (none: dropped).
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class ReactContext extends ContextWrapper {

    /** Host hook: receives every event a module emits to JS, on the emitting thread. */
    public interface EventListener {
        void onEvent(String eventName, Object data);
    }

    private static volatile EventListener sEventListener;

    private static final DeviceEventManagerModule.RCTDeviceEventEmitter EMITTER =
            new DeviceEventManagerModule.RCTDeviceEventEmitter() {
                @Override
                public void emit(String eventName, Object data) {
                    EventListener listener = sEventListener;
                    if (listener != null) {
                        listener.onEvent(eventName, data);
                    }
                }
            };

    private volatile Activity mCurrentActivity;
    private volatile LifecycleState mLifecycleState = LifecycleState.BEFORE_CREATE;

    public ReactContext(Context base) {
        super(base);
    }

    public static void setEventListener(EventListener listener) {
        sEventListener = listener;
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        if (jsInterface != DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            throw new IllegalArgumentException("No JS module " + jsInterface.getName());
        }
        return jsInterface.cast(EMITTER);
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public LifecycleState getLifecycleState() {
        return mLifecycleState;
    }

    public void onHostResume(Activity activity) {
        mCurrentActivity = activity;
        mLifecycleState = LifecycleState.RESUMED;
    }

    public void onHostPause() {
        mLifecycleState = LifecycleState.BEFORE_RESUME;
    }

    public void onHostDestroy() {
        mLifecycleState = LifecycleState.BEFORE_CREATE;
        mCurrentActivity = null;
    }
}
