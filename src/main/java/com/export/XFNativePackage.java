/*
 * Registers XFNativeModules with React Native as this package's only native module, built from the
 * given ReactApplicationContext, and adds no view managers.
 */
package com.export;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.obvara.XFNativeModules;

import java.util.Collections;
import java.util.List;

/**
 * Hands React Native the native module XFNativeModules.
 */
public class XFNativePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(new XFNativeModules(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No view managers: the package contributes only the module above.
        return Collections.emptyList();
    }
}
