/*
 * Registers PushUmengModules with React Native as this package's only native module, built from
 * the given ReactApplicationContext, and adds no view managers.
 */
package com.export;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.obvara.PushUmengModules;

import java.util.Collections;
import java.util.List;

/**
 * Hands React Native the native module PushUmengModules.
 */
public class PushUmengPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(new PushUmengModules(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // An empty list, as this package exports no native views.
        return Collections.emptyList();
    }
}
