/*
 * Stand-in for React Native's DeviceEventManagerModule: only its RCTDeviceEventEmitter interface,
 * through which native modules send events to JS (ReactContext.getJSModule hands them to the
 * start's listener).
 */
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public final class DeviceEventManagerModule {

    private DeviceEventManagerModule() {
    }

    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
