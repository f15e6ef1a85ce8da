/*
 * Stand-in for React Native's ReactNativeHost: the app's description of its React Native set-up
 * (packages, bundle); makes one ReactInstanceManager for it when first asked. No JS bundle is
 * loaded here: the start plays the JS side.
 */
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {

    private final Application mApplication;
    private ReactInstanceManager mReactInstanceManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            mReactInstanceManager = new ReactInstanceManager(mApplication, this);
        }
        return mReactInstanceManager;
    }

    public synchronized boolean hasInstance() {
        return mReactInstanceManager != null;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected String getBundleAssetName() {
        return null;
    }

    protected String getJSMainModuleName() {
        return "index.android";
    }
}
