/*
 * Runs EZOpenSDK's Wi-Fi configuration for one device, then adds that device to the account.
 * baseInit starts the configuration and a 60-second timeout, and status callbacks are moved to the
 * UI thread into onConfigStatus. On the first platform-registered status, onConfigStatus cancels
 * the timeout, stops the configuration and calls addDevice, which does the blocking add on a
 * worker thread. The flags registered and ended make sure only one ending runs: the timeout,
 * registration, or onDestroy. Every progress line goes through step, which appends to one
 * TextView.
 */
package com.example.yslibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.example.yslibrary.R;
import com.lanvabex.BaseActivity;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;

/**
 * Puts the Ezviz device of the extras (SerialNo, very_code) on the Wi-Fi of the extras (wifi_ssid,
 * wifi_password), shows each step, and once the device has registered adds it to the account.
 * Success is told with the broadcasts com.videogo.action.ADD_DEVICE_SUCCESS_ACTION (the device's
 * serial in com.videogo.EXTRA_DEVICE_ID) and module.yelibrary.ADDDEVICE_FINISH and closes the screen.
 */
public class AutoWifiConnectingActivity extends BaseActivity {

    /** Time the device has to register on the platform. */
    private static final long TIMEOUT_MS = 60 * 1000;

    /**
     * Created with the activity on the main thread, so the timeout runs on the main looper, the
     * same thread as onConfigStatus and onDestroy.
     */
    private final Handler handler = new Handler();
    private TextView wifi_config_steps;
    private String serial;
    private String verifyCode;
    private boolean registered;
    private boolean ended;

    /**
     * Posted once and removed on registration or teardown. If it still fires, it gives up only
     * when neither happened, and setting ended makes any later status callback a no-op.
     */
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (!registered && !ended) {
                ended = true;
                EZOpenSDK.getInstance().stopConfigWiFi();
                step("配网失败：设备未注册到平台，请重试");
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_config;
    }

    /** Smart or sound-wave set-up, as the extras say. */
    protected String getConfigTitle() {
        // Sound wave is chosen only when sound wave is supported and Wi-Fi is not. Both flags true
        // gives smart connection, and with both extras missing they default to false, which also
        // gives smart connection.
        boolean soundWave = getIntent().getBooleanExtra("support_sound_wave", false)
                && !getIntent().getBooleanExtra("support_Wifi", false);
        return getString(soundWave ? R.string.string_sound_wave_connection : R.string.string_smart_connection);
    }

    @Override
    public void baseInit(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.wifi_config_title)).setText(getConfigTitle());
        findViewById(R.id.vstc_btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        wifi_config_steps = (TextView) findViewById(R.id.wifi_config_steps);
        String ssid = getIntent().getStringExtra("wifi_ssid");
        serial = getIntent().getStringExtra("SerialNo");
        verifyCode = getIntent().getStringExtra("very_code");
        ((TextView) findViewById(R.id.wifi_config_device)).setText("设备：" + serial + "\nWi-Fi：" + ssid);

        step("开始配网");
        // The timeout is armed before configuration starts, so a run that never calls back still
        // ends with the failure line.
        handler.postDelayed(timeout, TIMEOUT_MS);
        EZOpenSDK.getInstance().startConfigWifi(this, serial, ssid, getIntent().getStringExtra("wifi_password"),
                new EZOpenSDKListener.EZStartConfigWifiCallback() {
                    @Override
                    public void onStartConfigWifiCallback(String deviceSerial, final EZConstants.EZWifiConfigStatus status) {
                        // The SDK callback may arrive off the UI thread. Handling it on the UI
                        // thread keeps every read and write of registered and ended on one thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onConfigStatus(status);
                            }
                        });
                    }
                });
    }

    private void onConfigStatus(EZConstants.EZWifiConfigStatus status) {
        // Ignores statuses that arrive after the timeout or after onDestroy, so nothing is shown
        // or added once the run has ended.
        if (ended) {
            return;
        }
        if (status == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING) {
            step("连接wifi中");
        } else if (status == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED) {
            step("wifi已连接");
        } else if (status == EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED && !registered) {
            registered = true;
            // Cancel the timeout and stop configuration before adding, so a slow add cannot be
            // followed by the timeout's failure message.
            handler.removeCallbacks(timeout);
            EZOpenSDK.getInstance().stopConfigWiFi();
            step("平台注册成功");
            addDevice();
        }
    }

    private void addDevice() {
        step("添加设备中");
        // addDevice is a blocking network call, so it runs on a plain thread rather than the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    EZOpenSDK.getInstance().addDevice(serial, verifyCode);
                } catch (BaseException e) {
                    // On failure the SDK message is shown, no broadcast is sent and the screen
                    // stays open. step can be called from this thread because it posts to the UI
                    // thread.
                    step("添加失败：" + e.getMessage());
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        step("添加成功");
                        Intent added = new Intent("com.videogo.action.ADD_DEVICE_SUCCESS_ACTION");
                        added.putExtra("com.videogo.EXTRA_DEVICE_ID", serial);
                        // Both broadcasts are limited to this app's package by setPackage.
                        added.setPackage(getPackageName());
                        sendBroadcast(added);
                        Intent intent = new Intent("module.yelibrary.ADDDEVICE_FINISH");
                        intent.setPackage(getPackageName());
                        sendBroadcast(intent);
                        // The screen closes only after both broadcasts have been sent.
                        finish();
                    }
                });
            }
        }).start();
    }

    /** Adds a line to the steps shown; from any thread. */
    private void step(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first line is set on its own and later lines are joined with a newline, so
                // steps A then B show as A, a line break, then B.
                CharSequence shown = wifi_config_steps.getText();
                wifi_config_steps.setText(shown.length() == 0 ? text : shown + "\n" + text);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the pending timeout so it cannot run against a destroyed activity.
        handler.removeCallbacks(timeout);
        // Once registered, configuration was already stopped in onConfigStatus, so it is stopped
        // here only for a run that had not reached that point.
        if (!registered) {
            EZOpenSDK.getInstance().stopConfigWiFi();
        }
        // Set here so any status callback still queued on the UI thread is dropped by the ended
        // check.
        ended = true;
        super.onDestroy();
    }
}
