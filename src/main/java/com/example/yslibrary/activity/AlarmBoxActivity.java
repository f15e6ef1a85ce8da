/*
 * Shows one alarm host's defence mode and detector list, and lets the user switch between three
 * modes. baseInit wires the views, then a background task fetches the device info through
 * EZOpenSDK. Each mode button stores the chosen mode in the static current_pattern, sends it to
 * the device, then fetches again. Every background task posts message 1 to the handler before its
 * SDK call and message 2 from onPostExecute, so the buttons and the back key are locked while a
 * request runs. current_pattern is read by the UI highlight code and overwritten on worker threads
 * with the device's reported defence value.
 */
package com.example.yslibrary.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.example.yslibrary.R;
import com.example.yslibrary.adapter.YSDetectorAdatper;
import com.lanvabex.BaseActivity;
import com.lanvabex.common.YsDefenceType;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDetectorInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;

public class AlarmBoxActivity extends BaseActivity implements View.OnClickListener{
    private ImageButton fluorite_alarm_disarm;
    private ImageButton fluorite_alarm_out;
    private ImageButton fluorite_alarm_sleep;
    private Button vstc_btnBack;
    private ListView fluorite_alarm_detectorList;
    private EZOpenSDK mEZOpenSDK;
    /**
     * 传递的设备序列号
     */
    private String SerialNo;
    /**
     * True while no request is in flight; onKeyDown reads it to decide whether back may close the
     * screen.
     */
    private boolean isFinish = true;

    private ArrayList<EZDetectorInfo> detectorList = new ArrayList<>();

    /**
     * Static, so every instance of this activity shares it. It holds a YsDefenceType value and
     * starts as DISARM until the first fetch replaces it with the device's getDefence() result.
     */
    public static int current_pattern = YsDefenceType.DISARM.getValue();
    private YSDetectorAdatper ysDetectorAdatper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_box;
    }

    @Override
    public void baseInit(Bundle savedInstanceState) {
        // initView must come first, because initData's onPostExecute uses the list view and the
        // mode buttons.
        initView();
        initData();
    }

    public void initView(){
        fluorite_alarm_disarm = (ImageButton)findViewById(R.id.fluorite_alarm_disarm);
        fluorite_alarm_out = (ImageButton)findViewById(R.id.fluorite_alarm_out);
        fluorite_alarm_sleep = (ImageButton)findViewById(R.id.fluorite_alarm_sleep);
        vstc_btnBack = (Button)findViewById(R.id.vstc_btnBack);
        fluorite_alarm_detectorList = (ListView)findViewById(R.id.fluorite_alarm_detectorList);
        vstc_btnBack.setOnClickListener(this);
        fluorite_alarm_disarm.setOnClickListener(this);
        fluorite_alarm_out.setOnClickListener(this);
        fluorite_alarm_sleep.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // library resource ids are not constant, so no switch here
        int id = view.getId();
        if (id == R.id.vstc_btnBack) {
            finish();
        } else if (id == R.id.fluorite_alarm_disarm) {
            // The mode is stored before setPattern because setPattern reads current_pattern to
            // pick the SDK status; freshData then re-reads the device so the highlight follows
            // what the device reports.
            current_pattern = YsDefenceType.DISARM.getValue();
            setPattern();
            freshData();
        } else if (id == R.id.fluorite_alarm_out) {
            current_pattern = YsDefenceType.GOOUT.getValue();
            setPattern();
            freshData();
        } else if (id == R.id.fluorite_alarm_sleep) {
            current_pattern = YsDefenceType.SLEEP.getValue();
            setPattern();
            freshData();
        }
    }

    public void initData(){
        mEZOpenSDK = EZOpenSDK.getInstance();
        // The serial number comes from the "SerialNo" intent extra, and every SDK call on this
        // screen uses it, so it is read before any task starts.
        SerialNo = getIntent().getStringExtra("SerialNo");
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    // Sent from the worker thread; the handler was created with the activity, so
                    // lockScreen runs on the main thread.
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                    //获取在线设备信息列表
                    EZDeviceInfo  temp = mEZOpenSDK.getDeviceInfo(SerialNo);
                    // If getDeviceInfo throws BaseException, these assignments are skipped and the
                    // previous mode and detector list stay in place for onPostExecute.
                    current_pattern = temp.getDefence();
                    detectorList = (ArrayList<EZDetectorInfo>) temp.getDetectorInfoList();
                } catch (BaseException e) {
                    Log.e("AlarmBoxActivity", e.getErrorCode() + "");
                    // 错误码
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                // Runs on the UI thread after doInBackground returns, and builds a fresh adapter
                // from whatever detectorList now holds.
                ysDetectorAdatper = new YSDetectorAdatper(detectorList,AlarmBoxActivity.this);
                fluorite_alarm_detectorList.setAdapter(ysDetectorAdatper);
                setPatternImg();
                Message msg = Message.obtain();
                msg.what = 2;
                handler.sendMessage(msg);
                super.onPostExecute(o);
            }
        }.execute();
    }

    public void setPattern(){
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                    // DISARM sends ATHOME, GOOUT sends OUTER and SLEEP sends SLEEP; any other
                    // value sends nothing, but the lock and unlock messages are still posted.
                    if(AlarmBoxActivity.current_pattern == YsDefenceType.DISARM.getValue()){
                        //设置设备状态 在家模式
                        EZOpenSDK.getInstance().setDefence(SerialNo, EZConstants.EZDefenceStatus.EZDefence_ALARMHOST_ATHOME);
                    }else if(AlarmBoxActivity.current_pattern == YsDefenceType.GOOUT.getValue()){
                        EZOpenSDK.getInstance().setDefence(SerialNo, EZConstants.EZDefenceStatus.EZDefence_ALARMHOST_OUTER);
                    }else if(AlarmBoxActivity.current_pattern == YsDefenceType.SLEEP.getValue()){
                        EZOpenSDK.getInstance().setDefence(SerialNo, EZConstants.EZDefenceStatus.EZDefence_ALARMHOST_SLEEP);
                    }
                } catch (BaseException e) {
                    Log.e("AlarmBoxActivity", e.getErrorCode() + "");
                    // 错误码
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                Message msg = Message.obtain();
                msg.what = 2;
                handler.sendMessage(msg);
                super.onPostExecute(o);
            }
        }.execute();
        // Runs right after execute(), before the SDK call finishes, so the chosen button lights up
        // at once; freshData later repaints it from the device's own value.
        setPatternImg();
    }

    /**
     * Turns all three backgrounds off, then turns on the one that matches current_pattern. If the
     * value matches none of the three, all of them stay off.
     */
    public void setPatternImg(){
        fluorite_alarm_disarm.setBackgroundResource(R.drawable.fluorite_alarm_disarm_off);
        fluorite_alarm_out.setBackgroundResource(R.drawable.fluorite_alarm_out_off);
        fluorite_alarm_sleep.setBackgroundResource(R.drawable.fluorite_alarm_sleep_off);
        if(AlarmBoxActivity.current_pattern == YsDefenceType.DISARM.getValue()){
            fluorite_alarm_disarm.setBackgroundResource(R.drawable.fluorite_alarm_disarm_on);
        }else if(AlarmBoxActivity.current_pattern == YsDefenceType.GOOUT.getValue()){
            fluorite_alarm_out.setBackgroundResource(R.drawable.fluorite_alarm_out_on);
        }else if(AlarmBoxActivity.current_pattern == YsDefenceType.SLEEP.getValue()){
            fluorite_alarm_sleep.setBackgroundResource(R.drawable.fluorite_alarm_sleep_on);
        }
    }

    public void freshData(){
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                    //获取在线设备信息列表
                    EZDeviceInfo  temp = mEZOpenSDK.getDeviceInfo(SerialNo);
                    current_pattern = temp.getDefence();
                    detectorList = (ArrayList<EZDetectorInfo>) temp.getDetectorInfoList();

                } catch (BaseException e) {
                    Log.e("AlarmBoxActivity", e.getErrorCode() + "");
                    // 错误码
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                ysDetectorAdatper = new YSDetectorAdatper(detectorList, AlarmBoxActivity.this);
                fluorite_alarm_detectorList.setAdapter(ysDetectorAdatper);
                setPatternImg();
                Message msg = Message.obtain();
                msg.what = 2;
                handler.sendMessage(msg);
                super.onPostExecute(o);
            }
        }.execute();
    }

    /**
     * Message code 1 locks the controls and code 2 unlocks them; other codes are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                lockScreen();
            }else if(msg.what == 2){
                unlockScreen();
            }
            super.handleMessage(msg);
        }
    };

    public void lockScreen(){
        // Disabling the back button together with the mode buttons stops a second request from
        // starting, and stops the screen from closing, while one is running.
        vstc_btnBack.setEnabled(false);
        fluorite_alarm_disarm.setEnabled(false);
        fluorite_alarm_out.setEnabled(false);
        fluorite_alarm_sleep.setEnabled(false);
        isFinish = false;
    }

    public void unlockScreen(){
        vstc_btnBack.setEnabled(true);
        fluorite_alarm_disarm.setEnabled(true);
        fluorite_alarm_out.setEnabled(true);
        fluorite_alarm_sleep.setEnabled(true);
        isFinish = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When no request is in flight, back finishes the activity and then also reaches
        // super.onKeyDown.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && isFinish){
            finish();
        }
        // While a request is in flight, the back key is consumed by returning true, so the
        // activity stays open until unlockScreen runs.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && !isFinish){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
