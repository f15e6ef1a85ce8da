/*
 * Stand-in for the Ezviz Open SDK's com.videogo.openapi.EZPlayer: the live view of one camera, a
 * plain stand-in. Instead of video it draws the camera's name and state ("playing", "offline",
 * "stopped", or why it can't play) into the View given with setView (as its background; the same
 * text is the view's content description). startRealPlay asks EZOpenSDK.getDeviceInfo, so it needs
 * a valid token and a device of this account; it answers true when the camera plays.
 */
package com.videogo.openapi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

public class EZPlayer {

    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;
    private View view;
    private String name;
    private String state = "stopped";

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.name = deviceSerial + " #" + cameraNo;
    }

    public void setView(View view) {
        this.view = view;
        show();
    }

    public boolean startRealPlay() {
        boolean playing = false;
        try {
            EZDeviceInfo device = sdk.getDeviceInfo(deviceSerial);
            EZCameraInfo camera = null;
            for (EZCameraInfo c : device.getCameraInfoList()) {
                if (c.getCameraNo() == cameraNo) {
                    camera = c;
                }
            }
            if (camera == null) {
                state = "no camera " + cameraNo;
            } else {
                name = camera.getCameraName();
                playing = device.getStatus() == 1;
                state = playing ? "playing" : "offline";
            }
        } catch (BaseException e) {
            state = "cannot play: " + e.getErrorCode();
        }
        show();
        return playing;
    }

    public void stopRealPlay() {
        state = "stopped";
        show();
    }

    public void release() {
        view = null;
    }

    private void show() {
        final View v = view;
        if (v == null) {
            return;
        }
        final String line1 = name;
        final String line2 = state;
        Runnable apply = new Runnable() {
            @Override
            public void run() {
                v.setBackground(new TextDrawable(line1, line2));
                v.setContentDescription(line1 + " - " + line2);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            apply.run();
        } else {
            new Handler(Looper.getMainLooper()).post(apply);
        }
    }

    /** Two centred lines of white text on black. */
    private static class TextDrawable extends Drawable {
        private final String line1;
        private final String line2;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextDrawable(String line1, String line2) {
            this.line1 = line1;
            this.line2 = line2;
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            canvas.drawColor(Color.BLACK);
            float size = Math.max(12f, Math.min(48f, b.height() / 8f));
            paint.setTextSize(size);
            canvas.drawText(line1, b.exactCenterX(), b.exactCenterY() - size * 0.2f, paint);
            canvas.drawText(line2, b.exactCenterX(), b.exactCenterY() + size * 1.2f, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
