/*
 * Stand-in for React Native's ReactInstanceManager (host side): on the first onHostCreate it makes
 * the one ReactApplicationContext and asks every package of the host's getPackages() once for its
 * native modules and view managers, kept by getName() in the order given; it tells the context
 * about the activity's lifecycle. The start looks modules and view managers up here by JS name.
 */
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReactInstanceManager {

    private final Application mApplication;
    private final ReactNativeHost mHost;
    private ReactApplicationContext mReactContext;
    private final Map<String, NativeModule> mModules = new LinkedHashMap<>();
    private final Map<String, ViewManager> mViewManagers = new LinkedHashMap<>();

    ReactInstanceManager(Application application, ReactNativeHost host) {
        mApplication = application;
        mHost = host;
    }

    public synchronized void onHostCreate(Activity activity) {
        if (mReactContext != null) {
            return;
        }
        ReactApplicationContext context = new ReactApplicationContext(mApplication);
        mReactContext = context;
        for (ReactPackage reactPackage : mHost.getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                if (mModules.put(module.getName(), module) != null) {
                    throw new IllegalStateException("Native module " + module.getName() + " is given twice");
                }
            }
            for (ViewManager manager : reactPackage.createViewManagers(context)) {
                if (mViewManagers.put(manager.getName(), manager) != null) {
                    throw new IllegalStateException("View manager " + manager.getName() + " is given twice");
                }
            }
        }
    }

    public synchronized void onHostResume(Activity activity) {
        onHostCreate(activity);
        mReactContext.onHostResume(activity);
    }

    public synchronized void onHostPause() {
        if (mReactContext != null) {
            mReactContext.onHostPause();
        }
    }

    public synchronized void onHostDestroy() {
        if (mReactContext != null) {
            mReactContext.onHostDestroy();
        }
    }

    public synchronized ReactApplicationContext getCurrentReactContext() {
        return mReactContext;
    }

    public synchronized NativeModule getNativeModule(String jsName) {
        return mModules.get(jsName);
    }

    public synchronized Collection<NativeModule> getNativeModules() {
        return Collections.unmodifiableCollection(mModules.values());
    }

    public synchronized ViewManager getViewManager(String name) {
        return mViewManagers.get(name);
    }
}
