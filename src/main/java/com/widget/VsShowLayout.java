package com.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import vstc2.nativecaller.NativeCaller;

/**
 * Live view of a Vstarcam camera: connects to it through the Vstarcam library and shows the
 * camera and its connection state.
 */
public class VsShowLayout extends FrameLayout {

    private static final String[] STATES = {"连接中", "在线", "连接失败", "用户名或密码错误", "设备ID无效", "已断开"};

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
        NativeCaller.setStatusListener(new NativeCaller.StatusListener() {
            @Override
            public void onStatus(final String did, final int status) {
                if (did.equals(VsShowLayout.this.deviceId)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            screen.setText(did + " " + STATES[status]);
                        }
                    });
                }
            }
        });
        NativeCaller.StartPPPP(deviceId, username, password);
    }

    public void stopPlay() {
        if (isPlay) {
            isPlay = false;
            NativeCaller.StopPPPP(deviceId);
        }
    }
}
