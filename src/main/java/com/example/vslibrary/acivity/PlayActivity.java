/*
 * Shows a live camera view for the device named in the intent extras and lets the user turn on
 * talk-back. baseInit reads deviceId, userName, passWord and Expanddata, adds a new VsShowLayout
 * to play_container and starts playback at once; onDestroy stops it. The talk button does not call
 * showAudio itself but goes through PlayActivityPermissionsDispatcher. The four package-private
 * methods cover the outcomes of that request: granted, rationale, denied and never ask again.
 * onRequestPermissionsResult must keep forwarding to the dispatcher for those outcomes to arrive.
 */
package com.example.vslibrary.acivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.vslibrary.R;
import com.lanvabex.BaseActivity;
import com.widget.VsShowLayout;

import permissions.dispatcher.PermissionRequest;

/**
 * Plays the Vstarcam camera of the extras deviceId, userName, passWord and Expanddata. Talk-back
 * needs the microphone, asked for through PlayActivityPermissionsDispatcher.
 */
public class PlayActivity extends BaseActivity {

    private VsShowLayout vsShowLayout;
    private TextView play_talk_state;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    public void baseInit(Bundle savedInstanceState) {
        String deviceId = getIntent().getStringExtra("deviceId");
        ((TextView) findViewById(R.id.play_title)).setText(deviceId);
        play_talk_state = (TextView) findViewById(R.id.play_talk_state);
        findViewById(R.id.vstc_btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.play_talk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dispatcher runs the microphone check first, so showAudio is reached only
                // through the permission flow and never straight from the click.
                PlayActivityPermissionsDispatcher.showAudioWithPermissionCheck(PlayActivity.this);
            }
        });
        vsShowLayout = new VsShowLayout(this, this);
        ((FrameLayout) findViewById(R.id.play_container)).addView(vsShowLayout);
        // Playback starts as soon as the view is attached; a missing extra is passed on as null.
        vsShowLayout.startPlay(deviceId, getIntent().getStringExtra("userName"),
                getIntent().getStringExtra("passWord"), getIntent().getStringExtra("Expanddata"));
    }

    @Override
    protected void onDestroy() {
        // vsShowLayout is only set in baseInit, so this relies on baseInit having run. The stream
        // is stopped before the base teardown.
        vsShowLayout.stopPlay();
        super.onDestroy();
    }

    /**
     * Only changes the UI: it shows the state label and a toast.
     */
    void showAudio() {
        play_talk_state.setText("对讲中");
        play_talk_state.setVisibility(View.VISIBLE);
        Toast.makeText(this, "对讲已开启", Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog is not cancelable, so back or an outside touch cannot close it. The request is
     * always settled by proceed or cancel.
     */
    void showRationaleForAudio(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("对讲需要使用麦克风，请允许录音权限")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    void onAudioDenied() {
        Toast.makeText(this, "没有录音权限，无法对讲", Toast.LENGTH_SHORT).show();
    }

    void onAudioNeverAskAgain() {
        Toast.makeText(this, "录音权限已被禁止，请在设置中打开", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both calls are needed: the base class handles its own part, and the dispatcher turns the
        // grant results into the matching callback.
        PlayActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
