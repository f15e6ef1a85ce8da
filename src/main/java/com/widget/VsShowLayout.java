/*
 * Shows a black text panel for a camera. Once startPlay runs, it connects to the device through
 * NativeCaller and writes the device ID and its state text each time the library reports a status.
 * One static listener serves all views: a static map from device ID to the view now showing it
 * routes each report, so the last view to start or reattach for an ID gets the updates. The map is
 * locked for each access, and the text is set through the owning activity's runOnUiThread, so
 * reports can arrive from any thread.
 */
package com.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import vstc2.nativecaller.NativeCaller;

/**
 * Live view of a Vstarcam camera: connects to it through the Vstarcam library and shows the
 * camera and its connection state.
 */
public class VsShowLayout extends FrameLayout {

    /**
     * The reported status is used directly as an index: 0 through 5 each pick one of these texts.
     */
    private static final String[] STATES = {"连接中", "在线", "连接失败", "用户名或密码错误", "设备ID无效", "已断开"};

    private static final Map<String, VsShowLayout> VIEWS = new HashMap<>();

    private static final NativeCaller.StatusListener LISTENER = new NativeCaller.StatusListener() {
        @Override
        public void onStatus(final String did, final int status) {
            final VsShowLayout view;
            synchronized (VIEWS) {
                // Reports for IDs with no registered view are dropped.
                view = VIEWS.get(did);
            }
            if (view != null) {
                view.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.screen.setText(did + " " + STATES[status]);
                    }
                });
            }
        }
    };

    private final Activity activity;
    private final TextView screen;
    private String deviceId;
    private boolean isPlay;

    public VsShowLayout(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        screen = new TextView(context);
        screen.setBackgroundColor(Color.BLACK);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean getIsPlay() {
        return isPlay;
    }

    public void startPlay(final String deviceId, String username, String password, String expanddata) {
        this.deviceId = deviceId;
        isPlay = true;
        synchronized (VIEWS) {
            VIEWS.put(deviceId, this);
        }
        // Setting the same static listener again on each start leaves one listener for all views.
        NativeCaller.setStatusListener(LISTENER);
        NativeCaller.StartPPPP(deviceId, username, password);
    }

    public void stopPlay() {
        if (isPlay) {
            isPlay = false;
            // Unregistering before StopPPPP stops any later status report from reaching this view.
            unregister();
            NativeCaller.StopPPPP(deviceId);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a reattach only while playing, since onDetachedFromWindow removed
        // the entry.
        if (isPlay) {
            synchronized (VIEWS) {
                VIEWS.put(deviceId, this);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unregister();
        super.onDetachedFromWindow();
    }

    private void unregister() {
        synchronized (VIEWS) {
            // Removes the entry only if it still points at this view, so a newer view for the same
            // ID keeps its updates.
            if (VIEWS.get(deviceId) == this) {
                VIEWS.remove(deviceId);
            }
        }
    }
}
