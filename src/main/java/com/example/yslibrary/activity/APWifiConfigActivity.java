package com.example.yslibrary.activity;

import com.example.yslibrary.R;

/**
 * The AP (hotspot) Wi-Fi set-up of an Ezviz device: the same job as AutoWifiConnectingActivity
 * with its own title.
 */
public class APWifiConfigActivity extends AutoWifiConnectingActivity {

    @Override
    protected String getConfigTitle() {
        return getString(R.string.string_ap_connection);
    }
}
