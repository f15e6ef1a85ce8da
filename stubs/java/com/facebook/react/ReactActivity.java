/*
 * Stand-in for React Native's ReactActivity: the activity that hosts React Native. onCreate has the
 * app's instance manager make the React context (modules and view managers) and shows an empty
 * root view (a FrameLayout) to which the start adds the views the view managers make; onResume,
 * onPause and onDestroy tell the instance manager (the context's lifecycle state follows them).
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class ReactActivity extends Activity {

    private FrameLayout mReactRootView;

    protected String getMainComponentName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getReactInstanceManager().onHostCreate(this);
        mReactRootView = new FrameLayout(this);
        setContentView(mReactRootView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getReactInstanceManager().onHostResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getReactInstanceManager().onHostPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getReactInstanceManager().onHostDestroy();
    }

    public ViewGroup getReactRootView() {
        return mReactRootView;
    }

    private ReactInstanceManager getReactInstanceManager() {
        return ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
    }
}
