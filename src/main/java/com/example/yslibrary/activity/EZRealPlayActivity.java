/*
 * Plays one camera of a device through YsShowLayout, which takes the device serial and the
 * camera's index in the device's camera list. baseInit reads both parcelables and finds that index
 * by camera number. It then adds the layout to realplay_container and starts playback; onDestroy
 * releases the layout.
 */
package com.example.yslibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.yslibrary.R;
import com.lanvabex.BaseActivity;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.widget.YsShowLayout;

import java.util.List;

/**
 * Plays the Ezviz camera of the extras com.videogo.EXTRA_CAMERA_INFO and
 * com.videogo.EXTRA_DEVICE_INFO.
 */
public class EZRealPlayActivity extends BaseActivity {

    private YsShowLayout ysShowLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ez_realplay;
    }

    @Override
    public void baseInit(Bundle savedInstanceState) {
        EZCameraInfo camera = getIntent().getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO");
        EZDeviceInfo device = getIntent().getParcelableExtra("com.videogo.EXTRA_DEVICE_INFO");
        ((TextView) findViewById(R.id.realplay_title)).setText(camera.getCameraName());
        findViewById(R.id.vstc_btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // YsShowLayout takes the camera's place in the device's camera list.
        int index = 0;
        List<EZCameraInfo> cameras = device.getCameraInfoList();
        // Matches on camera number. With no list or no match the index stays 0, and with duplicate
        // numbers the last match wins: cameras numbered 1, 2 and 3 with camera 2 give index 1.
        for (int i = 0; cameras != null && i < cameras.size(); i++) {
            if (cameras.get(i).getCameraNo() == camera.getCameraNo()) {
                index = i;
            }
        }
        ysShowLayout = new YsShowLayout(this, this);
        ((FrameLayout) findViewById(R.id.realplay_container)).addView(ysShowLayout);
        ysShowLayout.startPlay(device.getDeviceSerial(), index);
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base teardown.
        ysShowLayout.onDestroy();
        super.onDestroy();
    }
}
