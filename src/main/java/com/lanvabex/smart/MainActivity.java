/*
 * Hosts the React Native component "smart" and covers its root view with a full-screen launch view
 * until the application reports the welcome over. onCreate registers a WelcomeOver callback on
 * MainApplication that removes the view, and onDestroy clears it so the application stops holding
 * this activity.
 */
package com.lanvabex.smart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.ReactActivity;
import com.zalrinia.WelcomeOver;

/**
 * The launcher: hosts React Native, and shows a launch view with the app's name until the JS side
 * says the welcome is over (NativeInfomation.isOver).
 */
public class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "smart";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView launchView = new TextView(this);
        launchView.setText(R.string.app_name);
        launchView.setTextSize(32);
        launchView.setTextColor(Color.WHITE);
        launchView.setBackgroundColor(Color.parseColor("#f33466"));
        launchView.setGravity(Gravity.CENTER);
        // The view fills the root in both directions, so it hides the JS content until it is
        // removed.
        getReactRootView().addView(launchView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((MainApplication) getApplication()).setWelcomeOver(new WelcomeOver() {
            @Override
            public void isOver() {
                // runOnUiThread makes the removal run on the UI thread, whatever thread calls
                // isOver.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getReactRootView().removeView(launchView);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        ((MainApplication) getApplication()).setWelcomeOver(null);
        super.onDestroy();
    }
}
