/*
 * Plays one Ezviz camera's live stream into a full-size child view. startPlay looks up the camera
 * number off the UI thread, then creates and starts the SDK player on the UI thread. onDestroy
 * clears isPlay and releases any player. A lookup still running when onDestroy is called therefore
 * starts nothing.
 */
package com.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.example.yslibrary.EZUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;

/**
 * Live view of one camera of an Ezviz device (the camera at viewIndex of the device's list),
 * played through the Ezviz SDK's player.
 */
public class YsShowLayout extends FrameLayout {

    private final Activity activity;
    private final View screen;
    private EZPlayer player;
    private boolean isPlay;

    public YsShowLayout(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        screen = new View(context);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void startPlay(final String deviceSerial, final int viewIndex) {
        isPlay = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Falls back to viewIndex as the camera number if the lookup fails or finds no
                // camera; for example, viewIndex 1 with a failed lookup plays camera 1.
                int cameraNo = viewIndex;
                try {
                    EZCameraInfo camera = EZUtils.getCameraInfoFromDevice(
                            EZOpenSDK.getInstance().getDeviceInfo(deviceSerial), viewIndex);
                    if (camera != null) {
                        cameraNo = camera.getCameraNo();
                    }
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                final int playNo = cameraNo;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the UI thread, so an onDestroy that ran during the lookup
                        // cancels the start.
                        if (isPlay) {
                            player = EZOpenSDK.getInstance().createPlayer(deviceSerial, playNo);
                            player.setView(screen);
                            player.startRealPlay();
                        }
                    }
                });
            }
        }).start();
    }

    public void onDestroy() {
        isPlay = false;
        if (player != null) {
            player.stopRealPlay();
            player.release();
            // Cleared so that a second onDestroy does nothing.
            player = null;
        }
    }
}
