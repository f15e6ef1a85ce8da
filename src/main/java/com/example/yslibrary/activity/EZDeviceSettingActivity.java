/*
 * Fills three labels from the Bundle extra: the EZDeviceInfo, a Type string and an optional
 * display name, which falls back to the device's own name when empty. Only the YsCamera type shows
 * the icon view and wires it to open SelectDeviceIconActivity with the device serial. When that
 * screen returns RESULT_OK, onActivityResult sends the refresh broadcast, limited to this package.
 */
package com.example.yslibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.yslibrary.R;
import com.lanvabex.BaseActivity;
import com.videogo.openapi.bean.EZDeviceInfo;

/**
 * Shows the Ezviz device of the "Bundle" extra (device info, "Type" YsGateway / YsCamera,
 * "deviceName"). A camera's picture is changed in SelectDeviceIconActivity; a change makes the JS
 * side refresh (broadcast module.yslibrary.SENDRNMSG.TOREFRESH).
 */
public class EZDeviceSettingActivity extends BaseActivity {

    /**
     * Request code that ties onActivityResult back to the icon picker.
     */
    private static final int REQUEST_SELECT_ICON = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ez_device_setting;
    }

    @Override
    public void baseInit(Bundle savedInstanceState) {
        // Precondition: the caller must supply this Bundle with a device info parcelable, since
        // both are used without a null check.
        Bundle bundle = getIntent().getBundleExtra("Bundle");
        final EZDeviceInfo device = bundle.getParcelable("com.videogo.EXTRA_DEVICE_INFO");
        // Any Type other than YsCamera, a missing one included, is shown as a gateway and gets no
        // icon action.
        boolean isCamera = "YsCamera".equals(bundle.getString("Type"));
        String name = bundle.getString("deviceName");
        ((TextView) findViewById(R.id.device_setting_name)).setText(
                "名称：" + (TextUtils.isEmpty(name) ? device.getDeviceName() : name));
        ((TextView) findViewById(R.id.device_setting_serial)).setText("序列号：" + device.getDeviceSerial());
        ((TextView) findViewById(R.id.device_setting_type)).setText(
                "类型：" + (isCamera ? "摄像机" : "报警网关") + " " + device.getDeviceType());
        findViewById(R.id.vstc_btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Non-cameras keep the icon's layout visibility; only cameras make it visible and
        // clickable.
        View icon = findViewById(R.id.device_setting_icon);
        if (isCamera) {
            icon.setVisibility(View.VISIBLE);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle arg = new Bundle();
                    arg.putString("key_deviceserial", device.getDeviceSerial());
                    Intent intent = new Intent(EZDeviceSettingActivity.this, SelectDeviceIconActivity.class);
                    intent.putExtras(arg);
                    startActivityForResult(intent, REQUEST_SELECT_ICON);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code sends nothing.
        if (requestCode == REQUEST_SELECT_ICON && resultCode == RESULT_OK) {
            Intent refresh = new Intent("module.yslibrary.SENDRNMSG.TOREFRESH");
            refresh.setPackage(getPackageName());
            sendBroadcast(refresh);
        }
    }
}
