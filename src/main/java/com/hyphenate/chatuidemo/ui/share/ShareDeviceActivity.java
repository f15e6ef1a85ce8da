/*
 * Shows one item that has been shared with a friend (a device child, a scene, a camera or a panel,
 * read from the intent extra "device"), with its name, icon, start and end dates, a valid or
 * expired label and a permission switch, and lets the user change or remove the grant. baseInit
 * fills the screen by checking the item's runtime type and installs the listeners. Picking a time
 * in the wheel picker, or closing the permission switch, stores a millisecond value in lTimer and
 * a start-or-end choice in tag, then calls updateTime, which edits the model and posts it from a
 * background thread. deleteDevice posts removal requests through AsyncTasks. On a successful reply
 * both paths set static flags on ShareDeviceToFriend and call startMain or startMainScene, which
 * send an in-app refresh broadcast and close the screen only after a deletion.
 */
package com.hyphenate.chatuidemo.ui.share;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.db.SharedSceneEntity;
import com.hyphenate.chatuidemo.ui.share.fragment.ShareDeviceToFriend;
import com.lanvabex.BaseActivity;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.MhjPostEntity;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.deviceTypeDefine.MHJDeviceCommon;
import com.lanvabex.deviceTypeDefine.MHJDeviceSwitchState;
import com.lanvabex.deviceTypeDefine.MHJDeviceTools;
import com.lanvabex.deviceTypeDefine.MHJDeviceType;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.entity.MainGridViewEntity;
import com.lanvabex.entity.MhjDevice;
import com.lanvabex.entity.MhjDeviceChildDefine;
import com.lanvabex.entity.ShareAuthType;
import com.lanvabex.entity.shaed_device.shared_pannel.MhjPanelAuthorize;
import com.lanvabex.entity.shaed_device.shared_vstc.VstarcamAuthorize;
import com.lanvabex.entity.shaed_device.shared_vstc.VstarcamcamerasShared;
import com.lanvabex.entity.shaed_device.shared_ys.YsDeviceAuthorize;
import com.lanvabex.entity.shaed_device.shared_ys.YsDeviceShared;
import com.lanvabex.smart.ReturnPannels;
import com.lanvabex.utils.ImageService;
import com.lanvabex.utils.PreferenceManager;
import com.lanvabex.utils.ToastUtil;
import com.lanvabex.v2.entity.MhjScene;
import com.lanvabex.v2.entity.ShareDevice;
import com.lanvabex.v2.entity.SharePanelDevice;
import com.lanvabex.v2.entity.ShareVSTCDevice;
import com.lanvabex.v2.entity.ShareYsDevice;
import com.lanvabex.v2.entity.share.ChildAuthorize;
import com.lanvabex.v2.entity.share.DeviceAuthorize;
import com.lanvabex.widget.EaseSwitchButton;
import com.lanvabex.widget.timepicker.lib.ScreenInfo;
import com.lanvabex.widget.timepicker.lib.WheelTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分享设备配置权限
 */
public class ShareDeviceActivity<T extends MhjDevice> extends BaseActivity {
    /**
     * Row that holds the permission switch. baseInit first shows or hides it from
     * isDeleteAndPermissEnable, and at its end sets it to GONE whatever that flag held.
     */
    private RelativeLayout btn_permission_relative;  //权限按钮 剩余时间和权限
    private Button mTitleBack;
    /**
     * The permission switch's closeImage and openImage are toggled directly to show a permanent
     * grant (closed) or a time-limited one (open). The sync switch undoes every toggle in its
     * listener.
     */
    private EaseSwitchButton mPermissionBtn, mSynchBtn;
    private TextView mhj_title_text, mDeviceEnd, mDeviceStart, mDeviceState,
            mDeviceName;
    private ImageView mDeviceImage;
    /**
     * Built again by each changeTime call, so the wheels always start at the current time. The
     * submit button reads the chosen date and time from it.
     */
    private WheelTime wheelTime;
    /**
     * The item being edited, cast from the intent extra. baseInit handles ShareDevice, MhjScene,
     * ShareYsDevice, ShareVSTCDevice and SharePanelDevice. updateTime and deleteDevice choose
     * their request by testing its type again.
     */
    private T device;
    private Button btnSubmit, btnCancel;
    private LinearLayout share_device_device_timepick_linear;
    private View SharedView, timepickerview;
    /**
     * Chosen time in epoch milliseconds, where 0 means no end date. updateTime writes it into the
     * start or end field depending on tag.
     */
    private long lTimer;
    /**
     * True when the picker edits the start date, false when it edits the end date. The end-row
     * click, both switch listeners and the close handlers set it to false before calling
     * updateTime.
     */
    private boolean tag;   //按钮标记
    /**
     * Set only by deleteDevice. startMain and startMainScene call finish only when it is true, so
     * a plain time update leaves the screen open.
     */
    private boolean isDelete = false;
    private RelativeLayout StartTimer_relative, Endtimer_relative, device_delete_relative;
    /**
     * Being static, a value assigned before the screen is launched applies to every later instance
     * until it is assigned again. baseInit reads it once to show or hide the delete row and the
     * permission row.
     */
    public static  boolean isDeleteAndPermissEnable=true;  //是否在分享保存到我的设备  在我的设备里不能修改权限和删除
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_device;
    }


    /**
     * initViews has to run first, because every later step uses the view fields it fills. Display
     * setup that depends on the item's type happens in one instanceof chain, and generic overrides
     * follow after it.
     */
    @Override
    public void baseInit(Bundle savedInstanceState) {
        initViews();
        // Placeholders, replaced below by the branch that matches the item's type. An item of any
        // other type keeps them.
        mDeviceStart.setText("--:--:-- --:--:--");
        mDeviceEnd.setText("--:--:-- --:--:--");
        SharedView = LayoutInflater.from(this).inflate(R.layout.activity_share_device, null);
        // Unchecked cast of the serialized extra. An extra of an unlisted type passes the cast,
        // but no display branch below fills the screen for it.
        device = (T) getIntent().getExtras().getSerializable("device");
        mhj_title_text.setText("设备");
        if (isDeleteAndPermissEnable) {
            device_delete_relative.setVisibility(View.VISIBLE);
            btn_permission_relative.setVisibility(View.VISIBLE);
        } else {
            device_delete_relative.setVisibility(View.GONE);
            btn_permission_relative.setVisibility(View.GONE);
        }
        // The picker stays hidden until a date row is tapped or the permission switch is opened.
        timepickerview.setVisibility(View.GONE);
        share_device_device_timepick_linear.setVisibility(View.GONE);
        // Tapping the end row opens the picker with tag false, so the submit button writes the end
        // label and updateTime sets the end date and grant type.
        Endtimer_relative.setOnClickListener(new View.OnClickListener() {//临时时间设置
            @Override
            public void onClick(View v) {
                timepickerview.setVisibility(View.VISIBLE);
                share_device_device_timepick_linear.setVisibility(View.VISIBLE);
                tag = false;
                changeTime();
            }
        });

        // Tapping the start row sets tag true, so a submit changes only the start date and leaves
        // the grant type as it is.
        StartTimer_relative.setOnClickListener(new View.OnClickListener() {//起始时间类型
            @Override
            public void onClick(View v) {
                timepickerview.setVisibility(View.VISIBLE);
                share_device_device_timepick_linear.setVisibility(View.VISIBLE);
                tag = true;
                changeTime();
            }
        });
        // Copies the picked text into the start or end label, turns the pick into lTimer, sets the
        // switch images from it, hides the picker and sends the change through updateTime.
        btnSubmit.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                if (tag) {
                    mDeviceStart.setText(wheelTime.getTime());
                } else {
                    mDeviceEnd.setText(wheelTime.getTime());
                }
                wheelTime.getTime();
                // sf reads the leading yyyy-MM-dd of the picker text; DateFormat.parse(String)
                // ignores any trailing text, so the result is local midnight of that day. sf_hour
                // reads the hour and minute, which are then added as an offset.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sf_hour = new SimpleDateFormat("HH:mm");
                Date date;
                try {
                    date = sf.parse(wheelTime.getTime());
                    Date date_hours_mins = sf_hour.parse(wheelTime.gethours_mins_time());
                    // Example: a pick of 14:30 gives 14*3600 + 30*60 = 52200 seconds, and
                    // 52200*1000 = 52,200,000 ms is added to midnight. The largest value, 23:59,
                    // gives 86,340,000, which still fits in an int, so the int multiplication does
                    // not overflow.
                    int hour_minu = date_hours_mins.getHours() * 3600
                            + date_hours_mins.getMinutes() * 60;
                    lTimer = date.getTime() + hour_minu * 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A non-zero time shows the switch as open (a time-limited grant). Zero shows it
                // as closed.
                if (lTimer != 0) {
                    mPermissionBtn.closeImage.setVisibility(View.GONE);
                    mPermissionBtn.openImage.setVisibility(View.VISIBLE);
                } else {
                    mPermissionBtn.closeImage.setVisibility(View.VISIBLE);
                    mPermissionBtn.openImage.setVisibility(View.GONE);
                }
                timepickerview.setVisibility(View.GONE);
                share_device_device_timepick_linear.setVisibility(View.GONE);
                // updateTime reads tag and lTimer, which the click handler has just set, so the
                // field and grant type it changes match the row that opened the picker.
                updateTime(device);
            }
        });
        // Cancel only hides the picker. Labels, lTimer and tag keep their values.
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                timepickerview.setVisibility(View.GONE);
                share_device_device_timepick_linear.setVisibility(View.GONE);
            }
        });
        // A tap on the picker's surrounding container also dismisses it without applying the pick.
        share_device_device_timepick_linear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                timepickerview.setVisibility(View.GONE);
                share_device_device_timepick_linear.setVisibility(View.GONE);
            }
        });
        // Consumes every touch that reaches the picker view itself, so it is not passed on to the
        // container's click handler behind it, which would close the picker.
        timepickerview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        // One formatter, shared by every branch and captured by the switch listeners below, so all
        // dates show as year-month-day and 24-hour time to the second.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  //yyyy-MM-dd HH:mm:ss
        // Device child. The icon comes from the server when imgico is set; otherwise it is chosen
        // locally by device type.
        if (device instanceof ShareDevice) {
            final ShareDevice child = (ShareDevice) device;
            int devQueryType = child.getDevicetype();
            if (!TextUtils.isEmpty(child.getImgico())) {
                new ImageService(this).getOnOrOffBitmap(DemoHelper.getInstance().getCurrentUsernName(),
                        child.getImgico(), mDeviceImage, devQueryType,
                        child.getKeydefine(), MHJDeviceSwitchState.open.value());
            } else if (devQueryType == MHJDeviceType.MDT_SWITCH.value()) {
                String image = MHJDeviceTools.getSwitchChildDeviceIcon(child.getState(), child.getKeydefine());
                // getIdentifier looks up a drawable by the name the helper returned, and returns 0
                // when no drawable has that name.
                int resID = getResources().getIdentifier(image, "drawable", getPackageName());
                mDeviceImage.setImageResource(resID);
            } else if (devQueryType == MHJDeviceType.MDT_CURTAIN.value()) { //窗帘
                String image = MHJDeviceTools.getCurtainChildDeviceIcon(child.getKeydefine(), true);
                int resID = getResources().getIdentifier(image, "drawable", getPackageName());
                mDeviceImage.setImageResource(resID);
            } else if (devQueryType == MHJDeviceType.MDT_DRYER.value()) {
                // State 0 selects the closed dryer icon; any other state selects the open one.
                if (child.getState() == 0)
                    mDeviceImage.setImageResource(R.drawable.dryer_small_close_icon);
                else
                    mDeviceImage.setImageResource(R.drawable.dryer_small_icon);
            } else if (devQueryType == MHJDeviceType.MDT_BluetoothDOOR.value()) {
                mDeviceImage.setImageResource(R.drawable.bluetoothopen);
            } else if (devQueryType == MHJDeviceType.MDT_Transponder.value()) {
                // For a transponder, only the Bluetooth-lock keydefine sets an icon. Other
                // transponders keep the layout's default image.
                Log.e("设备类型", "" + ((ShareDevice) device).getKeydefine());
                if (child.getKeydefine().equals(MHJDeviceCommon.MDKTS_Buletooth_Lock.value())) {
                    mDeviceImage.setImageResource(R.drawable.bluetoothopen);  //拿到蓝牙的设备图标
                }
            }
            mDeviceName.setText(child.getName());
            // A null end date and an end date at epoch 0 both mean no end, shown as "无".
            if (null != child.getEnddate() && !String.valueOf(child.getEnddate().getTime()).equals("0"))
                mDeviceEnd.setText(format.format(child.getEnddate()));
            else
                mDeviceEnd.setText("无");

            // The item is marked expired only when it has a real end date already in the past. For
            // example, an end 1000 ms before now shows red "失效"; a null or zero end date always
            // shows green "正常".
            if (child.getEnddate() != null && !String.valueOf(child.getEnddate().getTime()).equals("0") && child.getEnddate().getTime() < System.currentTimeMillis()) {
                mDeviceState.setText("失效");
                mDeviceState.setTextColor(Color.RED);
            } else {
                mDeviceState.setText("正常");
                mDeviceState.setTextColor(Color.GREEN);
            }
            // A missing grant type is stored as NONE, so the comparisons below never see null.
            if (child.getGivetype() == null)
                child.setGivetype(ShareAuthType.NONE.getType());
            // A permanent grant shows the switch closed and a temporary grant shows it open.
            // FOREVERSWITCH and NONE leave the switch images as the layout set them.
            if (child.getGivetype() == ShareAuthType.FOREVERSWITCHAUTH.getType()) {
                mPermissionBtn.closeImage.setVisibility(View.VISIBLE);
                mPermissionBtn.openImage.setVisibility(View.GONE);
            } else if (child.getGivetype() == ShareAuthType.TEMPSWITCH.getType()) {
                mPermissionBtn.closeImage.setVisibility(View.GONE);
                mPermissionBtn.openImage.setVisibility(View.VISIBLE);
            } else if (child.getGivetype() == ShareAuthType.FOREVERSWITCH.getType()) {

            }
            mDeviceStart.setText(format.format(child.getStartdate()));
            // Opening the switch either asks for an end time or shows the stored one. Closing it
            // always clears the end date and sends a permanent grant.
            mPermissionBtn.setSwitchStateChangeListener(new EaseSwitchButton.OnSwitchStateChangeListener() {

                @Override
                public boolean open(EaseSwitchButton switchView, int dev_id,
                                    boolean tage) {
                    // With no end date yet (null or time 0), opening the switch shows the picker for an
                    // end time. Otherwise it only shows the stored end date again.
                    if (null == child.getEnddate() || String.valueOf(child.getEnddate().getTime()).equals("0")) {
                        timepickerview.setVisibility(View.VISIBLE);
                        tag = false;
                        changeTime();
                    } else {
                        mDeviceEnd.setText(format.format(child.getEnddate()));
                    }


                    return true;
                }

                @Override
                public boolean close(EaseSwitchButton switchView, int dev_id) {

                    // Closing sets lTimer to 0 with tag false, so updateTime stores end date 0 and
                    // the permanent grant type for the device types it handles.
                    mDeviceEnd.setText("无");
                    lTimer = 0;
                    tag = false;
                    updateTime(device);
                    return true;

                }
            });

        } else if (device instanceof MhjScene) {
            // Scene. Its icon is the drawable whose name is imgico in lower case.
            final MhjScene screen = (MhjScene) device;
            mDeviceName.setText(screen.getScenename());
            int sceneId = 0;
            if (screen.getImgico() != null) {
                sceneId = getResources().getIdentifier(screen.getImgico().toLowerCase(),
                        "drawable", getPackageName());
            }
            // getIdentifier returns 0 for an unknown name, so a missing or unmatched icon falls
            // back to the add drawable.
            if (sceneId > 0) {
                mDeviceImage.setImageResource(sceneId);
            } else {
                mDeviceImage.setImageResource(R.drawable.add);
            }
            // A scene with no start date shows the current time as its start.
            if (null == screen.getStartdate())
                mDeviceStart.setText(format.format(System.currentTimeMillis()));
            else
                mDeviceStart.setText(format.format(screen.getStartdate()));
            if (null != screen.getEnddate() && !String.valueOf(screen.getEnddate().getTime()).equals("0"))
                mDeviceEnd.setText(format.format(screen.getEnddate().getTime()));
            else
                mDeviceEnd.setText("无");
            if (screen.getEnddate() != null && !String.valueOf(screen.getEnddate().getTime()).equals("0") && screen.getEnddate().getTime() < System.currentTimeMillis()) {
                mDeviceState.setText("失效");
                mDeviceState.setTextColor(Color.RED);
            } else {
                mDeviceState.setText("正常");
                mDeviceState.setTextColor(Color.GREEN);
            }
            if (screen.getGivetype() == null)
                screen.setGivetype(ShareAuthType.NONE.getType());
            // Scenes use the scene grant types. FOREVERAUTHSCENE shows the switch closed and
            // TEMPSCENE shows it open.
            if (screen.getGivetype() == ShareAuthType.FOREVERAUTHSCENE.getType()) {
                mPermissionBtn.closeImage.setVisibility(View.VISIBLE);
                mPermissionBtn.openImage.setVisibility(View.GONE);
            } else if (screen.getGivetype() == ShareAuthType.TEMPSCENE.getType()) {
                mPermissionBtn.closeImage.setVisibility(View.GONE);
                mPermissionBtn.openImage.setVisibility(View.VISIBLE);
            } else if (screen.getGivetype() == ShareAuthType.FOREVERSCENE.getType()) {

            }
            // Same open and close behaviour as the device-child switch, applied to the scene's end
            // date.
            mPermissionBtn.setSwitchStateChangeListener(new EaseSwitchButton.OnSwitchStateChangeListener() {

                @Override
                public boolean open(EaseSwitchButton switchView, int dev_id,
                                    boolean tage) {
                    if (null == screen.getEnddate() || String.valueOf(screen.getEnddate().getTime()).equals("0")) {
                        timepickerview.setVisibility(View.VISIBLE);
                        tag = false;
                        changeTime();
                    } else {
                        mDeviceEnd.setText(format.format(screen.getEnddate().getTime()));
                    }
                    return true;
                }

                @Override
                public boolean close(EaseSwitchButton switchView, int dev_id) {
                    mDeviceEnd.setText("无");
                    lTimer = 0;
                    tag = false;
                    updateTime(device);
                    return true;
                }
            });
        } else if (device instanceof ShareYsDevice) {
            // Camera shared through the YS list. It always gets the same fixed icon, and the dates
            // and switch are handled as for device children.
            final ShareYsDevice ysDevice = (ShareYsDevice) device;
            mDeviceName.setText(ysDevice.getDevicename());
            mDeviceImage.setImageResource(R.drawable.blockfrist12);
            if (null != ysDevice.getEnddate() && !String.valueOf(ysDevice.getEnddate().getTime()).equals("0"))
                mDeviceEnd.setText(format.format(ysDevice.getEnddate()));
            else
                mDeviceEnd.setText("无");

            if (ysDevice.getEnddate() != null && !String.valueOf(ysDevice.getEnddate().getTime()).equals("0") && ysDevice.getEnddate().getTime() < System.currentTimeMillis()) {
                mDeviceState.setText("失效");
                mDeviceState.setTextColor(Color.RED);
            } else {
                mDeviceState.setText("正常");
                mDeviceState.setTextColor(Color.GREEN);
            }
            if (ysDevice.getGivetype() == null)
                ysDevice.setGivetype(ShareAuthType.NONE.getType());
            if (ysDevice.getGivetype() == ShareAuthType.FOREVERSWITCHAUTH.getType()) {
                mPermissionBtn.closeImage.setVisibility(View.VISIBLE);
                mPermissionBtn.openImage.setVisibility(View.GONE);
            } else if (ysDevice.getGivetype() == ShareAuthType.TEMPSWITCH.getType()) {
                mPermissionBtn.closeImage.setVisibility(View.GONE);
                mPermissionBtn.openImage.setVisibility(View.VISIBLE);
            } else if (ysDevice.getGivetype() == ShareAuthType.FOREVERSWITCH.getType()) {
            }
            mDeviceStart.setText(format.format(ysDevice.getStartdate()));
            mPermissionBtn.setSwitchStateChangeListener(new EaseSwitchButton.OnSwitchStateChangeListener() {
                @Override
                public boolean open(EaseSwitchButton switchView, int dev_id,
                                    boolean tage) {
                    // No stored end date opens the picker for one. Otherwise the stored end date
                    // is shown again.
                    if (null == ysDevice.getEnddate() || String.valueOf(ysDevice.getEnddate().getTime()).equals("0")) {
                        timepickerview.setVisibility(View.VISIBLE);
                        tag = false;
                        changeTime();
                    } else {
                        mDeviceEnd.setText(format.format(ysDevice.getEnddate().getTime()));
                    }
                    return true;
                }

                @Override
                public boolean close(EaseSwitchButton switchView, int dev_id) {
                    mDeviceEnd.setText("无");
                    lTimer = 0;
                    tag = false;
                    updateTime(device);
                    return true;
                }
            });
        } else if (device instanceof ShareVSTCDevice) {
            // Camera shared through the VSTC list, with the same fixed icon as the YS branch. Its
            // start date is formatted from its millisecond value.
            final ShareVSTCDevice vstarDevice = (ShareVSTCDevice) device;
            mDeviceName.setText(vstarDevice.getDevicename());
            mDeviceImage.setImageResource(R.drawable.blockfrist12);
            if (null != vstarDevice.getEnddate() && !String.valueOf(vstarDevice.getEnddate().getTime()).equals("0"))
                mDeviceEnd.setText(format.format(vstarDevice.getEnddate()));
            else
                mDeviceEnd.setText("无");
            if (vstarDevice.getEnddate() != null && !String.valueOf(vstarDevice.getEnddate().getTime()).equals("0") && vstarDevice.getEnddate().getTime() < System.currentTimeMillis()) {
                mDeviceState.setText("失效");
                mDeviceState.setTextColor(Color.RED);
            } else {
                mDeviceState.setText("正常");
                mDeviceState.setTextColor(Color.GREEN);
            }

            mDeviceStart.setText(format.format(vstarDevice.getStartdate().getTime()));
            if (vstarDevice.getGivetype() == null)
                vstarDevice.setGivetype(ShareAuthType.NONE.getType());
            if (vstarDevice.getGivetype() == ShareAuthType.FOREVERSWITCHAUTH.getType()) {
                mPermissionBtn.closeImage.setVisibility(View.VISIBLE);
                mPermissionBtn.openImage.setVisibility(View.GONE);
            } else if (vstarDevice.getGivetype() == ShareAuthType.TEMPSWITCH.getType()) {
                mPermissionBtn.closeImage.setVisibility(View.GONE);
                mPermissionBtn.openImage.setVisibility(View.VISIBLE);
            } else if (vstarDevice.getGivetype() == ShareAuthType.FOREVERSWITCH.getType()) {
            }
            // Open and close behave as in the other branches, using this camera's end date.
            mPermissionBtn.setSwitchStateChangeListener(new EaseSwitchButton.OnSwitchStateChangeListener() {
                @Override
                public boolean open(EaseSwitchButton switchView, int dev_id,
                                    boolean tage) {
                    if (null == vstarDevice.getEnddate() || String.valueOf(vstarDevice.getEnddate().getTime()).equals("0")) {
                        timepickerview.setVisibility(View.VISIBLE);
                        tag = false;
                        changeTime();
                    } else {
                        mDeviceEnd.setText(format.format(vstarDevice.getEnddate().getTime()));
                    }
                    return true;
                }

                @Override
                public boolean close(EaseSwitchButton switchView, int dev_id) {
                    mDeviceEnd.setText("无");
                    lTimer = 0;
                    tag = false;
                    updateTime(device);
                    return true;
                }
            });
        } else if (device instanceof SharePanelDevice) {
            // Panel. A server icon is loaded as if it were an infrared transponder; without one, a
            // local infrared icon is chosen from the panel's type.
            final SharePanelDevice returnPannels = (SharePanelDevice) device;
            mDeviceName.setText(returnPannels.getName());
            if (!TextUtils.isEmpty(returnPannels.getImgico())) {
                new ImageService(this).getOnOrOffBitmap(DemoHelper.getInstance().getCurrentUsernName(),
                        returnPannels.getImgico(), mDeviceImage, MHJDeviceType.MDT_Transponder.value(),
                        MHJDeviceCommon.MDKTS_INFRARED_HXD019D.value(), MHJDeviceSwitchState.open.value());
            } else {
                int infraredIcon = MHJDeviceTools.getNewInfraredIcon(returnPannels.getType(),
                        MHJDeviceCommon.MDKTS_INFRARED_HXD019D.value(), this);
                mDeviceImage.setImageResource(infraredIcon);
            }

            // The end label and the expired check follow the same null-or-zero rule as the other
            // branches.
            if (null != returnPannels.getEnddate() && !String.valueOf(returnPannels.getEnddate().getTime()).equals("0"))
                mDeviceEnd.setText(format.format(returnPannels.getEnddate().getTime()));
            else
                mDeviceEnd.setText("无");
            if (returnPannels.getEnddate() != null && !String.valueOf(returnPannels.getEnddate().getTime()).equals("0") && returnPannels.getEnddate().getTime() < System.currentTimeMillis()) {
                mDeviceState.setText("失效");
                mDeviceState.setTextColor(Color.RED);
            } else {
                mDeviceState.setText("正常");
                mDeviceState.setTextColor(Color.GREEN);
            }
            if (returnPannels.getGivetype() == null)
                returnPannels.setGivetype(ShareAuthType.NONE.getType());
            if (returnPannels.getGivetype() == ShareAuthType.FOREVERSWITCHAUTH.getType()) {
                mPermissionBtn.closeImage.setVisibility(View.VISIBLE);
                mPermissionBtn.openImage.setVisibility(View.GONE);
            } else if (returnPannels.getGivetype() == ShareAuthType.TEMPSWITCH.getType()) {
                mPermissionBtn.closeImage.setVisibility(View.GONE);
                mPermissionBtn.openImage.setVisibility(View.VISIBLE);
            } else if (returnPannels.getGivetype() == ShareAuthType.FOREVERSWITCH.getType()) {

            }
            mDeviceStart.setText(format.format(returnPannels.getStartdate().getTime()));
            // Open and close behave as in the other branches, using the panel's end date.
            mPermissionBtn.setSwitchStateChangeListener(new EaseSwitchButton.OnSwitchStateChangeListener() {
                @Override
                public boolean open(EaseSwitchButton switchView, int dev_id,
                                    boolean tage) {
                    if (null == returnPannels.getEnddate() || String.valueOf(returnPannels.getEnddate().getTime()).equals("0")) {
                        timepickerview.setVisibility(View.VISIBLE);
                        tag = false;
                        changeTime();
                    } else {
                        mDeviceEnd.setText(format.format(returnPannels.getEnddate().getTime()));
                    }
                    return true;
                }

                @Override
                public boolean close(EaseSwitchButton switchView, int dev_id) {
                    mDeviceEnd.setText("无");
                    lTimer = 0;
                    tag = false;
                    updateTime(device);
                    return true;
                }
            });
        }

        // Whatever the branches above set, the permission row ends hidden, the date rows no longer
        // open the picker, and the state label shows green "正常".
        btn_permission_relative.setVisibility(View.GONE);
        Endtimer_relative.setOnClickListener(null);
        StartTimer_relative.setOnClickListener(null);
        mDeviceState.setTextColor(Color.GREEN);
        mDeviceState.setText("正常");
        // Each toggle of the sync switch is reversed straight away, and a toast says the feature
        // is not available, so the switch never changes state.
        mSynchBtn.setSwitchStateChangeListener(new EaseSwitchButton.OnSwitchStateChangeListener() {

            @Override
            public boolean open(EaseSwitchButton switchView, int dev_id,
                                boolean tage) {
                switchView.closeSwitch();
                ToastUtil.showToast(ShareDeviceActivity.this, "功能未开放");
                return true;
            }

            @Override
            public boolean close(EaseSwitchButton switchView, int dev_id) {
                switchView.openSwitch();
                ToastUtil.showToast(ShareDeviceActivity.this, "功能未开放");
                return true;
            }
        });
    }

    /**
     * Looks up every view used by this screen. The title button simply finishes the activity.
     */
    private void initViews() {
        mTitleBack = (Button) findViewById(R.id.remote_button);
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        share_device_device_timepick_linear = (LinearLayout) findViewById(R.id.share_device_device_timepick_linear);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        timepickerview = findViewById(R.id.timepicker);
        StartTimer_relative = (RelativeLayout) findViewById(R.id.StartTimer_relative);
        Endtimer_relative = (RelativeLayout) findViewById(R.id.Endtimer_relative);
        btn_permission_relative = (RelativeLayout) findViewById(R.id.btn_permission_relative);
        device_delete_relative = (RelativeLayout) findViewById(R.id.device_delete_relative);
        mSynchBtn = (EaseSwitchButton) findViewById(R.id.btn_synch);
        mPermissionBtn = (EaseSwitchButton) findViewById(R.id.btn_permission);
        mDeviceEnd = (TextView) findViewById(R.id.device_end);
        mDeviceStart = (TextView) findViewById(R.id.device_start);
        mDeviceState = (TextView) findViewById(R.id.device_state);
        mhj_title_text = (TextView) findViewById(R.id.mhj_remote_text);
        mDeviceName = (TextView) findViewById(R.id.device_name);
        mDeviceImage = (ImageView) findViewById(R.id.device_img);

    }

    /**
     * Ignores the View and removes the item held in device.
     */
    public void deleteDevice(View view) {
        deleteDevice(device);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs after a successful update or removal reply. The broadcast is limited to this app's
     * package, so only this app's receivers get the refresh. The screen closes only when the call
     * came from a deletion.
     */
    public void startMain() {
        if (ShareDeviceToFriend.sharedDevicesIsFinish || ShareDeviceToFriend.sharedDeviceIsFinish) {
            Intent intent = new Intent();
            intent.setAction("com.lanvabex.share.device.adapter");
            intent.setPackage(getPackageName());
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            if (isDelete)
                finish();
        }

    }

    /**
     * Attaches a fresh WheelTime to timepickerview and starts it at the current year, month, day,
     * hour and minute. Calendar.MONTH is zero-based (January is 0) and is passed to the picker
     * unchanged. The wheels wrap around because cyclic is on.
     */
    private void changeTime() {
        ScreenInfo screenInfo = new ScreenInfo(ShareDeviceActivity.this);
        wheelTime = new WheelTime(timepickerview,
                WheelTime.Type.ALL);
        wheelTime.screenheight = screenInfo.getHeight();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH);
        int nowDay = calendar.get(Calendar.DATE);
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        int nowMinute = calendar.get(Calendar.MINUTE);
        wheelTime.setPicker(nowYear, nowMonth,
                nowDay, nowHour, nowMinute);
        wheelTime.setCyclic(true);
    }

    /**
     * Scene counterpart of startMain. It depends only on sharedSceneIsFinish and sends the same
     * refresh action.
     */
    public void startMainScene() {
        if (ShareDeviceToFriend.sharedSceneIsFinish) {
            Intent intent = new Intent();
            intent.setAction("com.lanvabex.share.device.adapter");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            if (isDelete)
                finish();
        }
    }

    /**
     * Applies lTimer to the in-memory model for the item's type, then posts the change on a new
     * thread, because Android does not allow network calls on the main thread. A successful reply
     * sets the matching static flags and calls startMain or startMainScene from that background
     * thread. An item of any other type is left untouched.
     */
    public void updateTime(MhjDevice device) {
        if (device instanceof MhjDeviceChildDefine) {
            final MhjDeviceChildDefine mhjDeviceChildDefine = (MhjDeviceChildDefine) device;
            // With tag true only the start date changes. With tag false the end date is set, and a
            // non-zero time makes the grant temporary while 0 makes it permanent; for example,
            // closing the switch gives end 0 and FOREVERSWITCHAUTH.
            if (tag) {
                mhjDeviceChildDefine.setStartDate(lTimer);
            } else {
                mhjDeviceChildDefine.setEndDate(lTimer);
                if (lTimer != 0) {
                    mhjDeviceChildDefine.setGiveType(ShareAuthType.TEMPSWITCH.getType());
                } else {
                    mhjDeviceChildDefine.setGiveType(ShareAuthType.FOREVERSWITCHAUTH.getType());
                }
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String url = mhjDefault.getUrl("updateSharedchilds");
                    // The recipient is the friend id kept in preferences by the share flow. Every
                    // request in this method sends it or reads it.
                    int friendId = PreferenceManager.getInstance().getShareDeviceToFriendId();
                    JSONArray array = new JSONArray();
                    try {
                        JSONObject object = new JSONObject();
                        object.put("childID", mhjDeviceChildDefine.getId());
                        object.put("startDate", mhjDeviceChildDefine.getStartDate());
                        object.put("endDate", mhjDeviceChildDefine.getEndDate());
                        object.put("friendID", friendId);
                        // A null grant type is sent as NONE.
                        object.put("giveType", mhjDeviceChildDefine.getGiveType() == null ? ShareAuthType.NONE.getType() :
                                mhjDeviceChildDefine.getGiveType());
                        // The server receives a one-element JSON array holding this child's id,
                        // dates, friend id and grant type.
                        array.put(0, object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MhjHttpTools httpTools = new MhjHttpTools();
                    MhjPostEntity postEntity = new MhjPostEntity();
                    postEntity.setPostData(array.toString());
                    String share = httpTools.Post(url, postEntity);
                    Log.d("chat", "share----" + share);
                    // An empty reply does nothing. Only a reply whose success flag is true sets
                    // the shared flags and triggers the refresh.
                    if (!TextUtils.isEmpty(share)) {
                        MHJReturn mhjReturn = HCToolsJson.convertToObject(MHJReturn.class, share);
                        if (mhjReturn.getSuccess()) {
                            ShareDeviceToFriend.sharedDeviceIsFinish = true;
                            ShareDeviceToFriend.isSharedUpdate = true;
                            startMain();
                        }
                    }
                }
            }).start();
        } else if (device instanceof MainGridViewEntity) {
            final MainGridViewEntity scene = (MainGridViewEntity) device;
            // Scene models get the scene grant types: TEMPSCENE when an end time is set and
            // FOREVERAUTHSCENE when it is cleared.
            if (tag) {
                scene.getSceneObj().setStartDate(lTimer);
            } else {
                scene.getSceneObj().setEndDate(lTimer);
                if (lTimer != 0) {
                    scene.getSceneObj().setGiveType(ShareAuthType.TEMPSCENE.getType());
                } else {
                    scene.getSceneObj().setGiveType(ShareAuthType.FOREVERAUTHSCENE.getType());
                }
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String url = mhjDefault.getUrl(mhjDefault.urlupdateSharedScenes);
                    int friendId = PreferenceManager.getInstance().getShareDeviceToFriendId();
                    JSONArray array = new JSONArray();
                    try {
                        JSONObject object = new JSONObject();
                        // Sent fields match the child request, plus a sceneid key and an asyc flag
                        // set to true.
                        object.put("sceneid", scene.getSceneObj().getSceneId());
                        object.put("startDate", scene.getSceneObj().getStartDate());
                        object.put("endDate", scene.getSceneObj().getEndDate());
                        object.put("friendID", friendId);
                        object.put("giveType", scene.getSceneObj().getGiveType());
                        object.put("asyc", true);
                        array.put(0, object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MhjHttpTools httpTools = new MhjHttpTools();
                    MhjPostEntity postEntity = new MhjPostEntity();
                    postEntity.setPostData(array.toString());
                    String share = httpTools.Post(url, postEntity);
                    Log.d("chat", "share----" + share);
                    if (!TextUtils.isEmpty(share)) {
                        MHJReturn mhjReturn = HCToolsJson.convertToObject(MHJReturn.class, share);
                        // A successful scene update marks sharedSceneIsFinish, which is the only
                        // flag startMainScene checks.
                        if (mhjReturn.getSuccess()) {
                            ShareDeviceToFriend.sharedSceneIsFinish = true;
                            ShareDeviceToFriend.isSharedUpdate = true;
                            startMainScene();
                        }
                    }
                }
            }).start();
        } else if (device instanceof YsDeviceShared) {
            final YsDeviceShared shared = (YsDeviceShared) device;
            if (tag) {
                shared.setStartDate(lTimer);
            } else {
                shared.setEndDate(lTimer);
                if (lTimer != 0) {
                    shared.setGiveType(ShareAuthType.TEMPSWITCH.getType());
                } else {
                    shared.setGiveType(ShareAuthType.FOREVERSWITCHAUTH.getType());
                }
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The YS request body is a list holding a single newly constructed
                    // YsDeviceAuthorize, posted to updateSharedYsDevices as an entity array.
                    ArrayList list = new ArrayList<>();
                    String url = mhjDefault.getUrl("updateSharedYsDevices");
                    PreferenceManager.getInstance().getShareDeviceToFriendId();
                    list.add(new YsDeviceAuthorize());
                    MhjHttpTools httpTools = new MhjHttpTools();
                    MhjPostEntity postEntity = new MhjPostEntity();
                    postEntity.setPostEntityArray(list);
                    String share = httpTools.Post(url, postEntity);
                    Log.d("chat", "share----" + share);
                    if (!TextUtils.isEmpty(share)) {
                        MHJReturn mhjReturn = HCToolsJson.convertToObject(MHJReturn.class, share);
                        if (mhjReturn.getSuccess()) {
                            ShareDeviceToFriend.sharedDevicesIsFinish = true;
                            ShareDeviceToFriend.isSharedUpdate = true;
                            startMain();
                        }
                    }
                }
            }).start();
        } else if (device instanceof VstarcamcamerasShared) {
            final VstarcamcamerasShared shared = (VstarcamcamerasShared) device;
            if (tag) {
                shared.setStartDate(lTimer);
            } else {
                shared.setEndDate(lTimer);
                if (lTimer != 0) {
                    shared.setGiveType(ShareAuthType.TEMPSWITCH.getType());
                } else {
                    shared.setGiveType(ShareAuthType.FOREVERSWITCHAUTH.getType());
                }
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The VSTC request follows the same pattern, posting a list with one new
                    // VstarcamAuthorize to updateSharedFriendVstarcams.
                    ArrayList list = new ArrayList<>();
                    String url = mhjDefault.getUrl("updateSharedFriendVstarcams");
                    PreferenceManager.getInstance().getShareDeviceToFriendId();
                    list.add(new VstarcamAuthorize());
                    MhjHttpTools httpTools = new MhjHttpTools();
                    MhjPostEntity postEntity = new MhjPostEntity();
                    postEntity.setPostEntityArray(list);
                    String share = httpTools.Post(url, postEntity);
                    Log.d("chat", "share----" + share);
                    if (!TextUtils.isEmpty(share)) {
                        MHJReturn mhjReturn = HCToolsJson.convertToObject(MHJReturn.class, share);
                        if (mhjReturn.getSuccess()) {
                            ShareDeviceToFriend.sharedDevicesIsFinish = true;
                            ShareDeviceToFriend.isSharedUpdate = true;
                            startMain();
                        }
                    }
                }
            }).start();
        } else if (device instanceof ReturnPannels) {
            final ReturnPannels pannels = (ReturnPannels) device;
            if (tag) {
                pannels.setStartDate(lTimer);
            } else {
                pannels.setEndDate(lTimer);
                if (lTimer != 0) {
                    pannels.setGiveType(ShareAuthType.TEMPSWITCH.getType());
                } else {
                    pannels.setGiveType(ShareAuthType.FOREVERSWITCHAUTH.getType());
                }
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The panel request posts a list with one new MhjPanelAuthorize to
                    // updateSharedMhjpanels. Success sets the device flags, as the camera branches
                    // do.
                    ArrayList list = new ArrayList<>();
                    String url = mhjDefault.getUrl("updateSharedMhjpanels");
                    PreferenceManager.getInstance().getShareDeviceToFriendId();
                    list.add(new MhjPanelAuthorize());
                    MhjHttpTools httpTools = new MhjHttpTools();
                    MhjPostEntity postEntity = new MhjPostEntity();
                    postEntity.setPostEntityArray(list);
                    String share = httpTools.Post(url, postEntity);
                    Log.d("chat", "share----" + share);
                    if (!TextUtils.isEmpty(share)) {
                        MHJReturn mhjReturn = HCToolsJson.convertToObject(MHJReturn.class, share);
                        if (mhjReturn.getSuccess()) {
                            ShareDeviceToFriend.sharedDevicesIsFinish = true;
                            ShareDeviceToFriend.isSharedUpdate = true;
                            startMain();
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Sets isDelete first, so the refresh triggered by a successful reply also closes the screen.
     * The item is copied into the authorization list for its type; the device removal request is
     * always posted with all four lists, most of them empty. Scenes are also sent in a second
     * request.
     */
    public void deleteDevice(T device) {
        isDelete = true;
        int friendId = PreferenceManager.getInstance().getShareDeviceToFriendId();
        DeviceAuthorize deviceAuthorize;
        ArrayList<ChildAuthorize> list = new ArrayList<>();
        ArrayList<YsDeviceAuthorize> ysList = new ArrayList<>();
        ArrayList<MhjPanelAuthorize> panelList = new ArrayList<>();
        ArrayList<VstarcamAuthorize> cameraList = new ArrayList<>();
        ArrayList sceneList = new ArrayList<>();
        // A device child is keyed by getChild(). Its dates and grant type are copied as stored,
        // not taken from lTimer.
        if (device instanceof ShareDevice) {
            ShareDevice childauth = (ShareDevice) device;
            ChildAuthorize child = new ChildAuthorize();
            child.setChildid(childauth.getChild());
            child.setStartdate(childauth.getStartdate());
            child.setEnddate(childauth.getEnddate());
            child.setGivetype(childauth.getGivetype());
            list.add(child);
        } else if (device instanceof ShareYsDevice) {
            ShareYsDevice ysDevices = (ShareYsDevice) device;
            YsDeviceAuthorize ysDeviceAuthorize = new YsDeviceAuthorize();
            ysDeviceAuthorize.setYsdeviceId(ysDevices.getDeviceId());
            ysDeviceAuthorize.setStartdate(ysDevices.getStartdate());
            ysDeviceAuthorize.setEnddate(ysDevices.getEnddate());
            ysDeviceAuthorize.setGivetype(ysDevices.getGivetype());
            ysList.add(ysDeviceAuthorize);
        } else if (device instanceof ShareVSTCDevice) {
            ShareVSTCDevice vstcDevices = (ShareVSTCDevice) device;
            VstarcamAuthorize VSTCDeviceAuthorize = new VstarcamAuthorize();
            VSTCDeviceAuthorize.setVstarcamId(vstcDevices.getCameraId());
            VSTCDeviceAuthorize.setStartdate(vstcDevices.getStartdate());
            VSTCDeviceAuthorize.setEnddate(vstcDevices.getEnddate());
            VSTCDeviceAuthorize.setGivetype(vstcDevices.getGivetype());
            cameraList.add(VSTCDeviceAuthorize);
        } else if (device instanceof MhjScene) {
            // A scene is wrapped with the friend id and its user-scene id. It goes only into
            // sceneList, so it takes part only in the second request.
            MhjScene scene = (MhjScene) device;
            SharedSceneEntity sharedScene = new SharedSceneEntity();
            sharedScene.setFriendID(friendId);
            sharedScene.setUsersceneId(scene.getId());
            sharedScene.setStartdate(scene.getStartdate());
            sharedScene.setEnddate(scene.getEnddate());
            sharedScene.setGivetype(scene.getGivetype());
            sharedScene.setSync(true); //是否同步设备状态 true表示同步
            sceneList.add(sharedScene);
        } else if (device instanceof SharePanelDevice) {
            SharePanelDevice panel = (SharePanelDevice) device;
            MhjPanelAuthorize mhjPanel = new MhjPanelAuthorize();
            mhjPanel.setPanelId(panel.getPanelId());
            mhjPanel.setStartdate(panel.getStartdate());
            mhjPanel.setEnddate(panel.getEnddate());
            mhjPanel.setGivetype(panel.getGivetype());
            panelList.add(mhjPanel);
        }
        // One DeviceAuthorize carries the friend id and every device list. For a scene item all
        // four lists are empty.
        deviceAuthorize = new DeviceAuthorize();
        deviceAuthorize.setFriendID(friendId);
        deviceAuthorize.setShareChilds(list);
        deviceAuthorize.setShareYsDevices(ysList);
        deviceAuthorize.setSharePanles(panelList);
        deviceAuthorize.setShareVstarcams(cameraList);
        // doInBackground runs the POST off the main thread, and onPostExecute reads the stored
        // reply on the main thread, so startMain's broadcast and finish run on the UI thread here.
        // Success is read through getV2Success, unlike the getSuccess check in updateTime.
        new AsyncTask() {

            String post = null;

            @Override
            protected Object doInBackground(Object[] params) {
                String shareDevicesUrl = mhjDefault.getUrl(true, "removeSharedFriendDevices");
                MhjHttpTools httpTools = new MhjHttpTools();
                com.lanvabex.v2.entity.MhjPostEntity postEntity = new com.lanvabex.v2.entity.MhjPostEntity();
                postEntity.setShareDevices(HCToolsJson.getJsonObject(deviceAuthorize).toString());
                post = httpTools.Post(shareDevicesUrl, postEntity, true);
                Log.d("chat", "share----" + post);
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                if (!TextUtils.isEmpty(post)) {
                    MHJReturn mhjReturn = HCToolsJson.convertToObject(MHJReturn.class, post);
                    if (mhjReturn.getV2Success()) {
                        // Both device flags are set, so startMain's either-flag check passes and
                        // the screen finishes because isDelete is true.
                        ShareDeviceToFriend.sharedDevicesIsFinish = true;
                        ShareDeviceToFriend.sharedDeviceIsFinish = true;
                        startMain();
                    }
                }
            }
        }.execute();
        // The scene removal goes out only when a scene was added above. It runs as a separate
        // AsyncTask, and its reply is checked independently of the device request.
        if (sceneList.size() > 0) {
            new AsyncTask() {
                String post = null;

                @Override
                protected Object doInBackground(Object[] params) {
                    String shareSceneUrl = mhjDefault.getUrl(true, "removeSharedFriendScenes");
                    MhjHttpTools httpTools = new MhjHttpTools();
                    com.lanvabex.v2.entity.MhjPostEntity postEntity = new com.lanvabex.v2.entity.MhjPostEntity();
                    postEntity.setShareScenesEntity(HCToolsJson.getJsonArray(sceneList).toString());
                    post = httpTools.Post(shareSceneUrl, postEntity, true);
                    Log.d("chat", "share----" + post);
                    return null;
                }

                @Override
                protected void onPostExecute(Object o) {
                    super.onPostExecute(o);
                    if (!TextUtils.isEmpty(post)) {
                        MHJReturn mhjReturn = HCToolsJson.convertToObject(MHJReturn.class, post);
                        if (mhjReturn.getV2Success()) {
                            // On success only the scene flag is set, and startMainScene refreshes
                            // the list and closes the screen.
                            ShareDeviceToFriend.sharedSceneIsFinish = true;
                            startMainScene();
                        }
                    }
                }
            }.execute();
        }
    }

}
