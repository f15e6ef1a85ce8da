/*
 * Hosts two camera preview views in a RelativeLayout and lets only one of them play at a time. The
 * constructor adds a white full-size background and creates both preview views without attaching
 * them. The start methods stop whichever view is playing, then on the UI thread they detach the
 * requested view from any parent, make it visible, start it and add it here. The stop methods halt
 * a view, detach it and swap in a fresh hidden instance, so the fields are set again after every
 * stop.
 */
package com.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 预览视图
 */
public class CameraLayout extends RelativeLayout {
    /**
     * Replaced by a new instance after each stop, so a reference read earlier may point to a
     * detached, stopped view.
     */
    VsShowLayout vs_layout;
    YsShowLayout ys_layout;
    Activity activity;
    Context context;

    public CameraLayout(@NonNull Context context,Activity activity) {
        super(context);
        this.activity = activity;
        this.context = context;
        init();
    }

    /**
     * Detaches any existing preview views before building new ones, then adds only the white
     * background. The preview views are attached later by the start methods.
     */
    private void init() {
        if (ys_layout != null) {
            ((ViewGroup) ys_layout.getParent()).removeView(ys_layout);
            ys_layout = null;
        }
        if (vs_layout != null) {
            ((ViewGroup) vs_layout.getParent()).removeView(vs_layout);
            vs_layout = null;
        }
        vs_layout = new VsShowLayout(context, activity);
        ys_layout = new YsShowLayout(context, activity);
        View v = new View(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        v.setLayoutParams(layoutParams);
        v.setBackgroundColor(Color.WHITE);
        addView(v);
    }

    /**
     *
     * @param deviceId 设备号
     * @param username 用户名
     * @param password 密码
     */

    public void startVsPlay(final String deviceId, final String username, final String password, final String exp) {
        // Acts as a toggle: when this view is already playing, the call only stops it and does not
        // restart with the new arguments.
        if (vs_layout.getIsPlay()) {
            endVsStop();
        } else if (ys_layout.isPlay()) {
            // The other view is stopped on the calling thread before the attach-and-start step is
            // handed to the UI thread, so the two views do not play together.
            endYsStop();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing the view from any current parent first avoids adding a view that
                    // already has a parent, which addView rejects.
                    ViewGroup p = (ViewGroup) vs_layout.getParent();
                    if (p != null) {
                        p.removeView(vs_layout);
                    }
                    vs_layout.setVisibility(VISIBLE);
                    vs_layout.startPlay(deviceId, username, password, exp);
                    addView(vs_layout);
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewGroup p = (ViewGroup) vs_layout.getParent();
                    if (p != null) {
                        p.removeView(vs_layout);
                    }
                    vs_layout.setVisibility(VISIBLE);
                    vs_layout.startPlay(deviceId, username, password, exp);
                    addView(vs_layout);
                }
            });
        }
    }

    /**
     * vs停止播放
     */
    public void endVsStop() {
        vs_layout.stopPlay();
        ((ViewGroup) vs_layout.getParent()).removeView(vs_layout);
        vs_layout = null;
        // A fresh hidden instance keeps the field set, so the next isVsPlay or startVsPlay call
        // has an object to query.
        vs_layout = new VsShowLayout(context, activity);
        vs_layout.setVisibility(View.GONE);
    }

    /**
     * vs视频是否再播放
     */
    public boolean isVsPlay() {
        if (vs_layout == null) {
            return false;
        } else {
            return vs_layout.getIsPlay();
        }
    }


    /**
     *
     * @param deviceserial 设备号
     * @param Viewindex 视图索引
     */

    public void startYsPlay(final String deviceserial, final int Viewindex) {
        if (ys_layout.isPlay()) {
            endYsStop();
        } else if (vs_layout.getIsPlay()) {
            endVsStop();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewGroup p = (ViewGroup) ys_layout.getParent();
                    if (p != null) {
                        p.removeView(ys_layout);
                    }
                    ys_layout.setVisibility(VISIBLE);
                    ys_layout.startPlay(deviceserial, Viewindex);
                    addView(ys_layout);
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewGroup p = (ViewGroup) ys_layout.getParent();
                    if (p != null) {
                        p.removeView(ys_layout);
                    }
                    ys_layout.setVisibility(VISIBLE);
                    ys_layout.startPlay(deviceserial, Viewindex);
                    addView(ys_layout);
                }
            });
        }


    }

    /**
     * ys停止播放
     */
    public void endYsStop() {
        // Ends playback with onDestroy rather than a stop call, then detaches and replaces the
        // view the same way endVsStop does.
        ys_layout.onDestroy();
        ((ViewGroup) ys_layout.getParent()).removeView(ys_layout);
        ys_layout = null;
        ys_layout = new YsShowLayout(context, activity);
        ys_layout.setVisibility(View.GONE);
    }

    /**
     * ys视频是否再播放
     */
    public boolean isYsPlay() {
        if (ys_layout == null) {
            return false;
        } else {
            return ys_layout.isPlay();
        }
    }
}
