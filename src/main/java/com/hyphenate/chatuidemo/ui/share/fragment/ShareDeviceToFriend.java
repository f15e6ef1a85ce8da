/*
 * Shows the devices and scenes the user has shared with one friend in a two-group expandable list,
 * and lets the user select or delete them from a bottom bar. Once the view exists and the fragment
 * is visible, two pool tasks post the friend ID to a device endpoint and a scene endpoint and
 * parse the replies. They hand the results to the handler's thread, which refills deviceLists and
 * sceneLists and notifies the adapter. Both lists sit in map under the two group titles, so
 * changing a list in place changes what the adapter shows. Broadcasts patch the same lists, and
 * messages to mHandler switch the bottom bar and the select-all state.
 */
package com.hyphenate.chatuidemo.ui.share.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.adapter.ShareDeviceAdapter;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjCommonTools;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.deviceTypeDefine.MDTDeviceTransponder;
import com.lanvabex.deviceTypeDefine.MHJDeviceDryer;
import com.lanvabex.deviceTypeDefine.MHJDeviceType;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.entity.MainGridViewEntity;
import com.lanvabex.entity.MhjDevice;
import com.lanvabex.entity.MhjDeviceChildDefine;
import com.lanvabex.entity.shaed_device.shared_vstc.VstarcamcamerasShared;
import com.lanvabex.entity.shaed_device.shared_ys.YsDeviceShared;
import com.lanvabex.smart.ReturnPannels;
import com.lanvabex.utils.PreferenceManager;
import com.lanvabex.utils.ThreadManager;
import com.lanvabex.utils.ToastUtil;
import com.lanvabex.v2.entity.MhjPostEntity;
import com.lanvabex.v2.entity.MhjScene;
import com.lanvabex.v2.entity.ShareDevice;
import com.lanvabex.v2.entity.ShareToFriendDeviceEntity;
import com.lanvabex.widget.timepicker.TimePopupWindow;
import com.lanvabex.widget.timepicker.lib.WheelTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fragment whose data lives in two lists shared by reference with the adapter; onLazyLoad and
 * onInvisible are the base fragment's hooks for becoming visible and hidden.
 */
public class ShareDeviceToFriend<T extends MhjDevice> extends ShareDeviceBaseFragment {

    /**
     * Extra name whose non-empty value on a device broadcast makes adapterNotification re-put both
     * lists into map once all three load flags are set.
     */
    public static final String TAG_GET_DATA = "getData";
    /**
     * Same role as TAG_GET_DATA, but read from scene broadcasts.
     */
    public static final String TAG_SET_DATA = "setData";
    /**
     * Extra name; a non-empty value on a device broadcast makes the receiver merge the lists under
     * "share_device" and "share_devices" into deviceLists.
     */
    public static final String TAG_ADD_DEVICE = "addDevice";
    /**
     * Extra name; a non-empty value on a scene broadcast makes the receiver merge the list under
     * "SharedScene" into sceneLists.
     */
    public static final String TAG_ADD_SCENE = "addScene";
    public static final int TAG_CHILD_ALL_SELECTED = 0x116; // 全选
    private static final int TAG_BOTTOM_VISIBLITY = 0x112; // 底部可以显示
    private static final int TAG_CHILD_SELECTED = 0x114; // 点击了复选框
    private static final int TAG_BOTTOM_DISMISS = 0x115; // 底部消失
    /**
     * Decides what a broadcast carrying a "device" extra does: when true the matching entry is
     * replaced by the new one, when false it is only removed.
     */
    public static boolean isSharedUpdate;
    public TimePopupWindow pwTime;
    /**
     * sharedDevicesIsFinish and sharedSceneIsFinish are set by the two loads in onLazyLoad.
     * adapterNotification clears all three flags together, but only when all three are true.
     */
    public static boolean sharedDeviceIsFinish;
    public static boolean sharedDevicesIsFinish;
    public static boolean sharedSceneIsFinish;
    private ShareDeviceAdapter adapter;
    private LinearLayout mShareBottomContainer;
    private ExpandableListView mExpandListView;
    /**
     * Group titles in display order; they are the keys of map, with index 0 for devices and index
     * 1 for scenes.
     */
    private String[] groups = {"设备开关", "场景开关"};
    /**
     * Toggled by expandAllChildsOfWhichGroup and forced by the TAG_CHILD_ALL_SELECTED and
     * TAG_CHILD_SELECTED messages. selectAll and deleteSelectedDevices pass it to the adapter.
     */
    private boolean isChildOfWhichGroupAllSelected = false;
    /**
     * The host activity, cast in onAttach; it must implement OnPopupWindowDismissListener.
     */
    private OnPopupWindowDismissListener listener;
    private List<MhjDevice> deviceLists = new ArrayList<MhjDevice>();
    private List<MhjDevice> sceneLists = new ArrayList<MhjDevice>();
    /**
     * Holds the same list objects as deviceLists and sceneLists, so clear, add and remove on them
     * are seen by the adapter without putting them again.
     */
    private Map<String, List<MhjDevice>> map = new HashMap<String, List<MhjDevice>>();
    private TextView bottom_share_select_all;
    private TextView share_bottom_delete;
    private TextView share_bottom_more;
    private PopupWindow morePopup;
    /**
     * Milliseconds since the epoch of the last start and end picked in the time selector.
     */
    private long tempStart, tempEnd;
    /**
     * Used both as time-selector tags and as the codes passed to rightTitleStateChange: TAG_START
     * when the bottom bar is hidden, TAG_END when it is shown.
     */
    private final int TAG_START = 0x1110, TAG_END = 0x1111;
    /**
     * True when the last accepted time was a start time; only then must an end time be later than
     * tempStart.
     */
    private boolean isStartTimeChange = false;
    private boolean isFirstChangeTime = true;
    /**
     * Group index that bottom-bar actions work on. It starts at -1 and is set only by the
     * TAG_BOTTOM_VISIBLITY message.
     */
    private int whichGroupSelected = -1;
    /**
     * Group positions the user has opened, toggled on each group click; init re-expands them when
     * the view is created again.
     */
    private ArrayList<Integer> whichGroupSelectedList = new ArrayList<>();
    /**
     * Set at the end of onCreateView, so onLazyLoad never touches views or the adapter before they
     * exist.
     */
    private boolean isPrepared = false;
    /**
     * Handles three actions: one hides the bottom bar, one patches deviceLists and one patches
     * sceneLists. It then calls adapterNotification so the adapter redraws.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String returnBroadcast;
            boolean isSetData = true;
            // When "bottom" is true, this hides the bottom bar, resets the title to its start
            // state and clears the ticks in the current group.
            if (intent.getAction().equals("com.lanvabex.share.device.bottom")) {
                if (intent.getExtras() != null) {
                    boolean tag = intent.getExtras().getBoolean("bottom");
                    if (tag) {
                        mShareBottomContainer.setVisibility(View.GONE);
                        listener.rightTitleStateChange(TAG_START);
                        adapter.clearChildSelectedState(whichGroupSelected);
                    }
                }
            } else if (intent.getAction().equals("com.lanvabex.share.device.adapter")) {
                returnBroadcast = intent.getStringExtra(TAG_GET_DATA);
                // A missing or empty extra gives false, so map is then not re-put even when all
                // loads have finished.
                isSetData = !TextUtils.isEmpty(returnBroadcast);
                if (intent.getSerializableExtra("device") != null) {
                    MhjDevice device = (MhjDevice) intent.getSerializableExtra("device");
                    // Finds the entry with the same key as the broadcast device, matching only
                    // within one concrete type. Keys are the id, the device serial or the device
                    // id, depending on the type.
                    for (Iterator<MhjDevice> iterator = deviceLists.iterator(); iterator.hasNext(); ) {
                        MhjDevice mhjDevice = iterator.next();
                        if (mhjDevice instanceof MhjDeviceChildDefine && device instanceof MhjDeviceChildDefine) {
                            MhjDeviceChildDefine currentDevice = (MhjDeviceChildDefine) mhjDevice;
                            MhjDeviceChildDefine newDevice = (MhjDeviceChildDefine) device;
                            if (currentDevice.getId().equals(newDevice.getId())) {
                                // The loop breaks right after this removal, so the iterator is
                                // never advanced over the changed list.
                                deviceLists.remove(currentDevice);
                                if (isSharedUpdate) {
                                    // The replacement goes to the end of the list, so an updated
                                    // device moves to the bottom of its group.
                                    deviceLists.add(newDevice);
                                }
                                break;
                            }
                        } else if (mhjDevice instanceof YsDeviceShared && device instanceof YsDeviceShared) {
                            YsDeviceShared currentDevice = (YsDeviceShared) mhjDevice;
                            YsDeviceShared newDevice = (YsDeviceShared) device;
                            if (currentDevice.getDeviceSerial().equals(newDevice.getDeviceSerial())) {
                                deviceLists.remove(currentDevice);
                                if (isSharedUpdate) {
                                    deviceLists.add(newDevice);
                                }
                                break;
                            }
                        } else if (mhjDevice instanceof VstarcamcamerasShared && device instanceof VstarcamcamerasShared) {
                            VstarcamcamerasShared currentDevice = (VstarcamcamerasShared) mhjDevice;
                            VstarcamcamerasShared newDevice = (VstarcamcamerasShared) device;
                            if (currentDevice.getDeviceid().equals(newDevice.getDeviceid())) {
                                deviceLists.remove(currentDevice);
                                if (isSharedUpdate) {
                                    deviceLists.add(newDevice);
                                }
                                break;
                            }
                        } else if (mhjDevice instanceof ReturnPannels && device instanceof ReturnPannels) {
                            ReturnPannels currentDevice = (ReturnPannels) mhjDevice;
                            ReturnPannels newDevice = (ReturnPannels) device;
                            if (currentDevice.getId().equals(newDevice.getId())) {
                                deviceLists.remove(currentDevice);
                                if (isSharedUpdate) {
                                    deviceLists.add(newDevice);
                                }
                                break;
                            }
                        }
                    }
                    // Re-puts the same list object under the device title, so the key is always
                    // present in map.
                    map.put(groups[0], deviceLists);
                }
                if (!TextUtils.isEmpty(intent.getStringExtra(ShareDeviceToFriend.TAG_ADD_DEVICE))) {
                    Bundle extras = intent.getExtras();
                    final ArrayList<MhjDeviceChildDefine> devices = (ArrayList<MhjDeviceChildDefine>) extras.getSerializable("share_device");
                    // Taken before any adds. A zero here means the whole incoming list is appended
                    // on the first pass with no duplicate checks.
                    int size = deviceLists.size();
                    for (MhjDeviceChildDefine device : devices) {
                        Log.d("chat", "next---" + device);
                        if (size <= 0) {
                            deviceLists.addAll(devices);
                            break;
                        } else {
                            boolean isFind = false;
                            // This check reads the live size, so a device added earlier in this
                            // loop also counts. For example, two incoming devices with id 7 give
                            // one entry.
                            for (int i = 0; i < deviceLists.size(); i++) {
                                MhjDevice mhjDevice = deviceLists.get(i);
                                if ((mhjDevice instanceof MhjDeviceChildDefine) && ((MhjDeviceChildDefine) deviceLists.get(i))
                                        .getId().equals(device.getId())) {
                                    isFind = true;
                                    break;
                                }
                            }
                            if (!isFind) {
                                deviceLists.add(device);
                            }
                        }

                    }
                    // Only YsDeviceShared, VstarcamcamerasShared and ReturnPannels entries are
                    // matched below. On a non-empty list an entry of another type is skipped.
                    final ArrayList<MhjDevice> devicessss = (ArrayList<MhjDevice>) extras.getSerializable("share_devices");
                    for (MhjDevice device : devicessss) {
                        Log.d("chat", "next---" + device);
                        if (device instanceof YsDeviceShared) {
                            YsDeviceShared mDevice = (YsDeviceShared) device;
                            if (size <= 0) {
                                deviceLists.addAll(devicessss);
                                break;
                            } else {
                                boolean isFind = false;
                                // Compares only against the entries present before this broadcast
                                // (the first size entries), by device serial.
                                for (int i = 0; i < size; i++) {
                                    if ((deviceLists.get(i) instanceof YsDeviceShared) && ((YsDeviceShared) deviceLists.get(i))
                                            .getDeviceSerial().equals(mDevice.getDeviceSerial())) {
                                        isFind = true;
                                        break;
                                    }
                                }
                                if (!isFind) {
                                    deviceLists.add(mDevice);
                                }
                            }
                        } else if (device instanceof VstarcamcamerasShared) {
                            VstarcamcamerasShared mDevice = (VstarcamcamerasShared) device;
                            if (size <= 0) {
                                deviceLists.addAll(devicessss);
                                break;
                            } else {
                                boolean isFind = false;
                                // Same check for VstarcamcamerasShared, keyed by getDeviceid.
                                for (int i = 0; i < size; i++) {
                                    if ((deviceLists.get(i) instanceof VstarcamcamerasShared) && ((VstarcamcamerasShared) deviceLists.get(i))
                                            .getDeviceid().equals(mDevice.getDeviceid())) {
                                        isFind = true;
                                        break;
                                    }
                                }
                                if (!isFind) {
                                    deviceLists.add(mDevice);
                                }
                            }
                        } else if (device instanceof ReturnPannels) {
                            ReturnPannels mDevice = (ReturnPannels) device;
                            if (size <= 0) {
                                deviceLists.addAll(devicessss);
                                break;
                            } else {
                                boolean isFind = false;
                                // Same check for ReturnPannels, keyed by getId.
                                for (int i = 0; i < size; i++) {
                                    if ((deviceLists.get(i) instanceof ReturnPannels) && ((ReturnPannels) deviceLists.get(i)).getId().equals(mDevice.getId())) {
                                        isFind = true;
                                        break;
                                    }
                                }
                                if (!isFind) {
                                    deviceLists.add(mDevice);
                                }
                            }
                        }
                    }
                }
                // Runs even when no device or add extra was present; that is how the broadcast
                // sent from onResume takes effect.
                adapterNotification(isSetData);
            } else if (intent.getAction().equals("com.lanvabex.share.scene.adapter")) {
                returnBroadcast = intent.getStringExtra(ShareDeviceToFriend.TAG_SET_DATA);
                isSetData = !TextUtils.isEmpty(returnBroadcast);
                if (intent.getSerializableExtra("device") != null) {
                    MhjDevice device = (MhjDevice) intent.getSerializableExtra("device");
                    // Scenes match on getSceneObj().getSceneId() compared with ==. As in the
                    // device branch, the loop breaks right after the removal.
                    for (Iterator<MhjDevice> iterator = sceneLists.iterator(); iterator.hasNext(); ) {
                        MhjDevice mhjDevice = iterator.next();
                        if (mhjDevice instanceof MainGridViewEntity && device instanceof MainGridViewEntity) {
                            MainGridViewEntity currentDevice = (MainGridViewEntity) mhjDevice;
                            MainGridViewEntity newDevice = (MainGridViewEntity) device;
                            if (currentDevice.getSceneObj().getSceneId() == newDevice.getSceneObj().getSceneId()) {
                                sceneLists.remove(currentDevice);
                                if (isSharedUpdate) {
                                    sceneLists.add(newDevice);
                                }
                                break;
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(intent.getStringExtra(ShareDeviceToFriend.TAG_ADD_SCENE))) {
                    Intent i = intent;
                    Bundle extras = i.getExtras();
                    final ArrayList<MainGridViewEntity> devices = (ArrayList<MainGridViewEntity>) extras.getSerializable("SharedScene");
                    // As with devices, a zero size means the incoming scenes are appended as a
                    // whole without checks.
                    int size = sceneLists.size();
                    for (MainGridViewEntity device : devices) {
                        Log.d("chat", "next---" + device);
                        if (size <= 0) {
                            sceneLists.addAll(devices);
                            break;
                        } else {
                            boolean isFind = false;
                            for (int i1 = 0; i1 < sceneLists.size(); i1++) {
                                MhjDevice mhjDevice = sceneLists.get(i1);
                                if ((mhjDevice instanceof MainGridViewEntity)) {
                                    MainGridViewEntity mainGridViewEntity = (MainGridViewEntity) sceneLists.get(i1);
                                    // When the existing scene object has no id, its getSceneId is
                                    // compared with the incoming object's getId using ==;
                                    // otherwise the two getId values are compared with equals.
                                    if ((mainGridViewEntity.getSceneObj().getId() == null ? mainGridViewEntity.getSceneObj().getSceneId() == device.getSceneObj().getId() : mainGridViewEntity.getSceneObj().getId().equals(device.getSceneObj().getId()))) {
                                        isFind = true;
                                        break;
                                    }
                                }
                            }
                            if (!isFind) {
                                sceneLists.add(device);
                            }
                        }
                    }
                }
                adapterNotification(isSetData);
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws if the host activity does not implement OnPopupWindowDismissListener.
        // The title is then put into its start state.
        listener = (OnPopupWindowDismissListener) activity;
        if (listener != null) {
            listener.rightTitleStateChange(TAG_START);
        }
    }

    @Override
    public void onLazyLoad() {
        // Both requests run only after onCreateView has finished and while the fragment is
        // visible. The two tasks run independently, and each refills only its own list.
        if (isPrepared && isVisible) {
            ShareDeviceAdapter.isLongClickEnable = true;
            ThreadManager.getLongRunPool().execute(new Runnable() {
                @Override
                public void run() {
                    // The friend whose shares are listed comes from preferences; the reply body is
                    // empty or a JSON MHJReturn.
                    int shareid = PreferenceManager.getInstance().getShareDeviceToFriendId();
                    String url = mhjDefault.getUrl(true, "getSharedFriendDevices");
                    MhjHttpTools http = new MhjHttpTools();
                    MhjPostEntity entities = new MhjPostEntity();
                    entities.setFriendID(shareid);
                    String result = http.Post(url, entities, true);
                    Log.d("chat", "share----" + result);
                    if (!TextUtils.isEmpty(result)) {
                        MHJReturn mhj = HCToolsJson.convertToObject(MHJReturn.class, result);
                        if (mhj != null && mhj.getV2Success()) {
                            final List<MhjDevice> loaded = new ArrayList<MhjDevice>();
                            if (!TextUtils.isEmpty(mhj.getV2Data())) {
                                ShareToFriendDeviceEntity mentity = HCToolsJson.convertToObject(ShareToFriendDeviceEntity.class, mhj.getV2Data());
                                List<ShareDevice> authChilds = mentity.getAuthChilds();
                                if (authChilds != null) {
                                    // Loops over a copy so removing from authChilds does not
                                    // disturb the iteration. loaded then takes the filtered
                                    // authChilds.
                                    ArrayList<ShareDevice> devices = new ArrayList<>(authChilds);
                                    for (ShareDevice device : devices) {
                                        int key = device.getKeydefine();
                                        // Drops transponder entries whose key lies in the
                                        // door-contact defense-state range, both ends included.
                                        if (device.getDevicetype().intValue() == MHJDeviceType.MDT_Transponder.value().intValue() && (device.getKeydefine() >= MDTDeviceTransponder.MDKTS_DOORCONTACT_DEFENSESTATE.value() && device.getKeydefine() <= MDTDeviceTransponder.MDKTS_DOORCONTACT_DEFENSESTATE_LIMIT.value())) {//去掉中继器门磁布防状态
                                            authChilds.remove(device);
                                        }
                                        // Drops the dryer fan, heater and sterilisation keys
                                        // unless the device type is 5. A device already removed
                                        // above is simply not found a second time.
                                        if (device.getDevicetype().intValue() != 5 && (key == MHJDeviceDryer.MDKTC_FAN_SWITCH.value() || key == MHJDeviceDryer.MDKTC_DRYER_HEATER.value() || key == MHJDeviceDryer.MDKTC_DRYER_STERILIZATION.value())) {//设备类型不为5时去掉烘干机风扇、加热、消毒
                                            authChilds.remove(device);
                                        }
                                    }
                                    // The list order is filtered child keys first, then panels,
                                    // then the two camera kinds; a null part is skipped.
                                    loaded.addAll(mentity.getAuthChilds());
                                }
                                if (mentity.getAuthPanel() != null)
                                    loaded.addAll(mentity.getAuthPanel());
                                if (mentity.getAuthVs() != null)
                                    loaded.addAll(mentity.getAuthVs());
                                if (mentity.getAuthYs() != null)
                                    loaded.addAll(mentity.getAuthYs());
                            }
                            // Set only on a successful reply, so a failed or empty request leaves
                            // deviceLists as it was.
                            sharedDevicesIsFinish = true;
                            show(deviceLists, loaded);
                        }
                    }
                }
            });
            ThreadManager.getLongRunPool().execute(new Runnable() {
                @Override
                public void run() {
                    int shareid = PreferenceManager.getInstance().getShareDeviceToFriendId();
                    String url = mhjDefault.getUrl(true, "getSharedFriendScenes");
                    MhjHttpTools http = new MhjHttpTools();
                    MhjPostEntity entities = new MhjPostEntity();
                    entities.setFriendID(shareid);
                    String result = http.Post(url, entities, true);
                    Log.d("chat", "share----" + result);
                    if (!TextUtils.isEmpty(result)) {
                        MHJReturn mhj = HCToolsJson.convertToObject(MHJReturn.class, result);
                        if (mhj != null && mhj.getV2Success()) {
                            final List<MhjDevice> loaded = new ArrayList<MhjDevice>();
                            if (!TextUtils.isEmpty(mhj.getV2Data())) {
                                ArrayList<MhjScene> devices = new ArrayList<MhjScene>();
                                // Each MhjScene is added as it is; scenes are not filtered.
                                devices.addAll(HCToolsJson.convertToObjectList(MhjScene.class, mhj.getV2Data()));
                                for (MhjScene entity : devices) {
                                    loaded.add(entity);
                                }
                            }
                            sharedSceneIsFinish = true;
                            show(sceneLists, loaded);
                        }
                    }
                }
            });
        }

    }

    /**
     * Hands a loaded list to the list the adapter shows, on the main thread, then notifies: two loads
     * at once (a share screen's broadcast and onResume each start one) must not fill it together,
     * and the adapter must not see it change between two notifications.
     */
    private void show(final List<MhjDevice> shown, final List<MhjDevice> loaded) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                shown.clear();
                shown.addAll(loaded);
                mHandler.sendEmptyMessage(0x000);
            }
        });
    }

    /**
     * @param b 是否需要更新 map
     */
    public void adapterNotification(boolean b) {
        // Needs all three loads finished. For example, after both lazy loads the three flags are
        // true only if sharedDeviceIsFinish was also set, and then a single call clears them.
        if (sharedDeviceIsFinish && sharedSceneIsFinish && sharedDevicesIsFinish) {
            sharedDeviceIsFinish = false;
            sharedDevicesIsFinish = false;
            sharedSceneIsFinish = false;
            if (b) {
                // Puts the same two list objects back under their titles, not copies.
                map.put(groups[0], deviceLists);
                map.put(groups[1], sceneLists);
            }
        }
        // A broadcast may have changed the lists the adapter shows, so it is notified whatever
        // the flags.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onInvisible() {
        // Empties both groups while hidden; the next onLazyLoad fills them again from the server.
        deviceLists.clear();
        sceneLists.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters from XML are not applied here.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_share_device_to_friend, null);
        mExpandListView = (ExpandableListView) view.findViewById(R.id.share_device_to_listview);
        mShareBottomContainer = (LinearLayout) view.findViewById(R.id.share_bottom_container);
        bottom_share_select_all = (TextView) view.findViewById(R.id.bottom_share_select_all);
        share_bottom_delete = (TextView) view.findViewById(R.id.share_bottom_delete);
        share_bottom_more = (TextView) view.findViewById(R.id.share_bottom_more);
        init();
        isPrepared = true;
        return view;
    }

    private void init() {
        map.put(groups[0], deviceLists);
        map.put(groups[1], sceneLists);
        // The adapter reads map, can send messages to mHandler and talks to the host through
        // listener. The final flag is passed as given.
        adapter = new ShareDeviceAdapter(getActivity(), map, mHandler, listener, true);
        mExpandListView.setAdapter(adapter);
        mExpandListView.setGroupIndicator(null);
        mExpandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Removes by value through the Integer cast; remove(int) would remove by index
                // instead.
                if (whichGroupSelectedList.contains(groupPosition)) {
                    whichGroupSelectedList.remove((Integer) groupPosition);
                } else {
                    whichGroupSelectedList.add(groupPosition);
                }
                // False keeps the list's own expand and collapse on group clicks.
                return false;
            }
        });
        // On a first creation the list is empty. Each group re-expanded here also flips
        // isChildOfWhichGroupAllSelected.
        if (whichGroupSelectedList.size() > 0) {
            for (Integer groupPosition : whichGroupSelectedList) {
                expandAllChildsOfWhichGroup(groupPosition);
            }
        }
        bottom_share_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAll();
            }
        });
        share_bottom_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelectedDevices();
            }
        });
        share_bottom_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreOptions(share_bottom_more);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume so broadcasts sent while this screen is in front reach the
        // receiver.
        MhjCommonTools.register(getActivity(), receiver, "com.lanvabex.share.device.bottom", "com.lanvabex.share.device.adapter", "com.lanvabex.share.scene.adapter");
        // This broadcast carries no extras, so no list changes. It only runs
        // adapterNotification(false), which clears the three load flags once all are set.
        // setPackage keeps it inside this app.
        Intent intent = new Intent();
        intent.setAction("com.lanvabex.share.device.adapter");
        intent.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onResume.
        MhjCommonTools.unregister(getActivity(), receiver);
    }

    /**
     * 显示更多操作的对话框
     */
    public void showMoreOptions(View view) {
        // Full-screen popup. A background drawable together with outside-touchable lets a touch
        // outside the content close it.
        morePopup = new PopupWindow(getActivity());
        morePopup.setBackgroundDrawable(new ColorDrawable());
        morePopup.setOutsideTouchable(true);
        morePopup.setTouchable(true);
        morePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        morePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.popup_more_options, null);
        morePopup.setContentView(v);
        //dialog整体框架
        final RelativeLayout mMoreOptionsMostoutRelative = (RelativeLayout) v.findViewById(R.id.more_options_mostout_relative);
        //取消
        final TextView mMoreOptionsCancel = (TextView) v.findViewById(R.id.more_options_cancel);
        //结束时间
        RelativeLayout mMoreOptionsEndTime = (RelativeLayout) v.findViewById(R.id.more_options_end_time);
        //开始时间
        RelativeLayout mMoreOptionsStartTime = (RelativeLayout) v.findViewById(R.id.more_options_start_time);
        //取消按钮的点击事件
        mMoreOptionsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(morePopup);
            }
        });
        //整体框架点击事件
        mMoreOptionsMostoutRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(morePopup);
            }
        });
        //结束时间点击事件
        mMoreOptionsStartTime.setTag(TAG_START);
        mMoreOptionsEndTime.setTag(TAG_END);
        mMoreOptionsEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(morePopup);
                ToastUtil.showToast(getActivity(), "功能未开放");
            }
        });
        //开始时间点击事件
        mMoreOptionsStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(morePopup);
                ToastUtil.showToast(getActivity(), "功能未开放");
            }
        });
        // The host is told false as the popup opens and true when it closes. On close morePopup
        // goes back to null.
        morePopup.showAtLocation(view.getRootView(), Gravity.CENTER, 0, 0);
        morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                morePopup = null;
                listener.dismiss(true);
            }
        });
        listener.dismiss(false);
    }

    /**
     * 改变所有子类开始或者结束时间
     *
     * @param view
     * @param title
     * @param tag
     */
    private void changeAllChildsTime(View view, final String title, final int tag) {
        // dismiss calls morePopup directly, so this must run while the popup is open. An end-time
        // change is refused before any time has been accepted and while no start change is
        // pending.
        dismiss(morePopup);
        if (!isStartTimeChange && tag == TAG_END && isFirstChangeTime) {
            ToastUtil.showToast(getActivity(), "请先设置开始时间");
            return;
        }
        // Flips the select-all flag and expands the group, but the adapter is then told to select
        // every child no matter what the flag now holds.
        expandAllChildsOfWhichGroup();
        adapter.notifyChildsOfWhichGroupAllSelected(whichGroupSelected, true);
        showTimeSelector(view, title, tag);
    }

    private void showTimeSelector(View view, final String title, final int tag) {
        // Wheel picker covering date and time, opened at the current moment and shown at the
        // bottom of the window.
        pwTime = new TimePopupWindow(this.getActivity(), WheelTime.Type.ALL);
        pwTime.setCyclic(true);
        pwTime.setTitle(title);
        pwTime.showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, 0, new Date());
        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date dates) {
                if (tag == TAG_START) {
                    // The picked time is stored before the check below, so a refused end time
                    // still replaces tempEnd.
                    tempStart = dates.getTime();
                } else {
                    tempEnd = dates.getTime();
                }
                // An end time must be later than start only when the last accepted choice was a
                // start time. An equal time is rejected too.
                if (tag == TAG_END && tempEnd <= tempStart && isStartTimeChange) {
                    Toast.makeText(ShareDeviceToFriend.this.getActivity(), "结束日期不能小于开始日期", Toast
                            .LENGTH_SHORT).show();
                    return;
                }
                // The pattern uses the device's default time zone. The text goes to every child
                // together with the tag saying which time it sets.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String format = sdf.format(dates);
                adapter.notifyAllChildsTimeChanged(true, format, tag);
                if (tag == TAG_START) {
                    isStartTimeChange = true;
                } else {
                    isStartTimeChange = false;
                }
                isFirstChangeTime = false;
            }
        });
    }

    public void deleteSelectedDevices() {
        // The adapter gets the current all-selected flag together with the group index set by
        // TAG_BOTTOM_VISIBLITY.
        adapter.deleteSelectedChildsOfWhichGroup(isChildOfWhichGroupAllSelected, whichGroupSelected);
    }

    public void selectAll() {
        // Flips the flag first, so the icon shows the new state. For example, false becomes true,
        // so the selected icon is shown and the adapter is told to tick every child.
        expandAllChildsOfWhichGroup();
        Drawable drawable;
        if (isChildOfWhichGroupAllSelected) {
            drawable = getResources().getDrawable(R.drawable.icon_selected);
        } else {
            drawable = getResources().getDrawable(R.drawable.icon_selected_normal);
        }
        bottom_share_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        adapter.notifyChildsOfWhichGroupAllSelected(whichGroupSelected, isChildOfWhichGroupAllSelected);
    }

    private void expandAllChildsOfWhichGroup() {
        // Each call flips the select-all state, so two calls cancel out. The group expanded is
        // whichGroupSelected.
        isChildOfWhichGroupAllSelected = !isChildOfWhichGroupAllSelected;
        mExpandListView.expandGroup(whichGroupSelected);
    }

    private void expandAllChildsOfWhichGroup(int groupPosition) {
        // Same flip, but for a given group; init uses it when re-expanding opened groups.
        isChildOfWhichGroupAllSelected = !isChildOfWhichGroupAllSelected;
        mExpandListView.expandGroup(groupPosition);
    }

    private void dismiss(PopupWindow window) {
        // The window must not be null.
        window.dismiss();
    }

    /**
     * Implemented by the host activity. dismiss receives false when the more-options popup opens
     * and true when it closes. rightTitleStateChange receives TAG_START or TAG_END.
     */
    public interface OnPopupWindowDismissListener {
        void dismiss(boolean isDismiss);

        void rightTitleStateChange(int tag);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TAG_BOTTOM_VISIBLITY:
                    Bundle data = msg.getData();
                    if (data != null) {
                        // Stores the group the bar will act on, read from the "group" key of the
                        // message data.
                        whichGroupSelected = data.getInt("group");
                    }
                    if (mShareBottomContainer.getVisibility() != View.VISIBLE) {
                        mShareBottomContainer.setVisibility(View.VISIBLE);
                    }
                    if (listener != null) {
                        listener.rightTitleStateChange(TAG_END);
                    }
                    break;
                case TAG_CHILD_ALL_SELECTED:
                    // The children of the current group are all ticked, so the next selectAll
                    // flips this to false and clears them.
                    isChildOfWhichGroupAllSelected = true;
                    break;
                case TAG_CHILD_SELECTED:
                    // A single box was ticked or cleared, so the group no longer counts as fully
                    // selected.
                    isChildOfWhichGroupAllSelected = false;
                    break;
                case TAG_BOTTOM_DISMISS:
                    // Hides the bar and returns the title to its start state, like the bottom
                    // broadcast but without clearing ticks.
                    mShareBottomContainer.setVisibility(View.GONE);
                    listener.rightTitleStateChange(TAG_START);
                    break;
                // Sent from the pool threads after a load, so the adapter is notified on the
                // handler's thread rather than the worker thread. Either finished load is enough
                // here.
                case 0x000:
                    // Both flags may already have been cleared by adapterNotification, in which
                    // case nothing is redrawn here.
                    if (sharedDevicesIsFinish || sharedSceneIsFinish) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
