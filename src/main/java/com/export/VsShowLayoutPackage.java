/*
 * Works the other way from the sibling packages: it exports no native modules and gives React
 * Native VsShowViewModules as its only view manager.
 */
package com.export;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.obvara.VsShowViewModules;

import java.util.Collections;
import java.util.List;

/**
 * Hands React Native the camera view manager VsShowViewModules (RCTCameraView).
 */
public class VsShowLayoutPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // A new manager instance is created on each call; it needs no context at construction.
        return Collections.<ViewManager>singletonList(new VsShowViewModules());
    }
}
