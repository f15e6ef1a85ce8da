/*
 * Shows the devices and scenes a friend has shared with the user, in a two-group expandable list.
 * Once the view exists and the fragment is visible, onLazyLoad starts two background requests
 * keyed by the friend id stored in preferences. Each request parses its reply on a pool thread and
 * posts the list update to the handler, which refreshes the adapter on the main thread. The device
 * and scene lists are the same objects held in map, so the adapter sees changes made in place. The
 * lists are emptied when the fragment becomes invisible, and a broadcast can also trigger a
 * refresh.
 */
package com.hyphenate.chatuidemo.ui.share.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.adapter.ShareDeviceAdapter;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjCommonTools;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.deviceTypeDefine.MDTDeviceTransponder;
import com.lanvabex.deviceTypeDefine.MHJDeviceDryer;
import com.lanvabex.deviceTypeDefine.MHJDeviceType;
import com.lanvabex.entity.FriendEntity;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.entity.MhjDevice;
import com.lanvabex.utils.PreferenceManager;
import com.lanvabex.utils.ThreadManager;
import com.lanvabex.v2.entity.MhjScene;
import com.lanvabex.v2.entity.ShareDevice;
import com.lanvabex.v2.entity.ShareToFriendDeviceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareDeviceFromFriend extends ShareDeviceBaseFragment {
    /**
     * 界面更新广播(包括从朋友获取的设备和场景)
     */
    public static final String FROMFRIEND_ADAPTER = "com.lanvabex.share.device.fromfriend.adapter";
    /**
     * Set at the end of onCreateView, after the adapter exists, because onLazyLoad's posted
     * updates refresh that adapter.
     */
    private boolean isPrepared = false;
    private ExpandableListView mExpandListView;
    /**
     * Group titles that also serve as the keys in map: index 0 holds the devices and index 1 holds
     * the scenes.
     */
    private  String[] groups = new String[]{"设备开关","场景开关"};
    /**
     * The adapter gets map, which holds this list object and sceneLists, so both are cleared and
     * refilled in place rather than reassigned.
     */
    private List<MhjDevice> deviceLists = new ArrayList<>();
    private List<MhjDevice> sceneLists = new ArrayList<>();
    /**
     * Group positions the user has toggled. The field outlives the view, so init can re-expand
     * these groups when the view is rebuilt.
     */
    private ArrayList<Integer> whichGroupSelectedList = new ArrayList<>();
    private Map<String, List<MhjDevice>> map = new HashMap<String, List<MhjDevice>>();
    private ShareDeviceAdapter adapter;
    /**
     * These flags are static, so their values are shared by every instance of this fragment and
     * persist across instances.
     */
    public static boolean getFromFriendDevicesFinish; // 判断获取设备是否完毕
    public static boolean getFromFriendDeviceIsFinish;// 判断获取好友共享设备是否完毕
    public static boolean getFromFriendSceneIsFinish;// 判断获取好友共享场景是否完毕
    private ShareDeviceToFriend.OnPopupWindowDismissListener listener;
    private BroadcastReceiver receiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(FROMFRIEND_ADAPTER)){
                adapterNotification();
            }
        }
    };

    public void adapterNotification(){
        // All three flags must be true here, which is stricter than the handler's refresh check.
        if(getFromFriendDeviceIsFinish && getFromFriendDevicesFinish && getFromFriendSceneIsFinish){
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLazyLoad() {
        // Returns early if the view has not been built yet or if the fragment is hidden.
        if (!isPrepared || !isVisible) {
            return;
        }
        // The adapter flag is static, so turning it off affects every ShareDeviceAdapter instance.
        ShareDeviceAdapter.isLongClickEnable = false;
        /**
         * 获取朋友的共享场景
         */
        ThreadManager.getLongRunPool().execute(new Runnable() {
            @Override
            public void run() {
                // The friend id is read inside each task, so each load uses the id stored at the
                // time it runs.
                int friendID = PreferenceManager.getInstance().getShareDeviceToFriendId();
                String httpUrl = mhjDefault.getUrl(true, "getFriendSharedScenes");
                MhjHttpTools httpTools = new MhjHttpTools();
                FriendEntity friend = new FriendEntity();
                friend.setFriendID(friendID);
                // The Post call blocks this pool thread. An empty reply ends the task with no
                // change to the list or the flag.
                String jsonString = httpTools.Post(httpUrl, friend, true);
                Log.d("chat", "share----" + jsonString);
                if (!TextUtils
                        .isEmpty(jsonString)) {
                    MHJReturn mhjReturn = HCToolsJson
                            .convertToObject(MHJReturn.class,
                                    jsonString);
                    if (mhjReturn != null && mhjReturn.getV2Success() && !TextUtils.isEmpty(mhjReturn.getV2Data())) {
                        // The list is cleared only after a successful reply that parses, so a
                        // failed request leaves the previous scenes in place and sends no refresh.
                        final ArrayList<MhjScene> scenes = HCToolsJson.convertToObjectList(
                                MhjScene.class, mhjReturn.getV2Data());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // If the data does not parse into scenes, the list and
                                // getFromFriendSceneIsFinish stay as they were.
                                if(scenes != null){
                                    sceneLists.clear();
                                    for(MhjScene scene : scenes){
                                        sceneLists.add(scene);
                                    }
                                    // The flag is set before message 0 is sent, because the
                                    // handler checks the flag before refreshing.
                                    getFromFriendSceneIsFinish = true;
                                    handler.sendEmptyMessage(0);
                                }
                            }
                        });
                    }
                }
            }
        });
        /**
         * 获取朋友的共享设备
         */
        ThreadManager.getLongRunPool().execute(new Runnable() {
            @Override
            public void run() {
                int friendID = PreferenceManager.getInstance().getShareDeviceToFriendId();
                String httpUrl = mhjDefault.getUrl(true, "getFriendSharedDevices");
                MhjHttpTools httpTools = new MhjHttpTools();
                FriendEntity friend = new FriendEntity();
                friend.setFriendID(friendID);
                String jsonString = httpTools.Post(httpUrl, friend, true);
                Log.d("chat", "share----" + jsonString);
                if (!TextUtils.isEmpty(jsonString)) {
                    MHJReturn mhjReturn = HCToolsJson
                            .convertToObject(MHJReturn.class,
                                    jsonString);
                    if (mhjReturn != null && mhjReturn.getV2Success() && !TextUtils
                            .isEmpty(mhjReturn.getV2Data())) {
                        // The list is cleared only after a successful reply that parses. It is then
                        // filled in a fixed order: AuthYs, AuthVs, AuthPanel, then the filtered
                        // child keys.
                        final List<MhjDevice> loaded = new ArrayList<>();
                        final ShareToFriendDeviceEntity device = HCToolsJson
                                .convertToObject(
                                        ShareToFriendDeviceEntity.class,
                                        mhjReturn
                                                .getV2Data());
                        if (device != null) {
                            // Each of the three groups is skipped when null, and the rest are
                            // still added.
                            if(device.getAuthYs()!=null){
                                loaded.addAll(device.getAuthYs());
                            }
                            if(device.getAuthVs()!=null){
                                loaded.addAll(device.getAuthVs());
                            }
                            if(device.getAuthPanel()!=null){
                                loaded.addAll(device.getAuthPanel());
                            }
                            if(device.getAuthChilds()!=null){
                                for(ShareDevice device2 : device.getAuthChilds()){
                                    // 跳过干衣机非电源键和门磁布防状态键
                                    if ((device2.getDevicetype().intValue() == MHJDeviceType.MDT_DRYER.value().intValue() && device2.getKeydefine().intValue() != MHJDeviceDryer.MDKTC_DRYER_POWER.value().intValue()) || (device2.getDevicetype().intValue()==MHJDeviceType.MDT_Transponder.value().intValue()&&(device2.getKeydefine().intValue()>=MDTDeviceTransponder.MDKTS_DOORCONTACT_DEFENSESTATE.value().intValue()&&device2.getKeydefine().intValue()<=MDTDeviceTransponder.MDKTS_DOORCONTACT_DEFENSESTATE_LIMIT.value().intValue()))) {
                                        continue;
                                    }
                                    loaded.add(device2);
                                }
                            }
                        }
                        // The list is built off the main thread and swapped in whole here. This
                        // way the shared list changes only on the main thread, and the adapter
                        // never sees it half filled.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (device != null) {
                                    deviceLists.clear();
                                    deviceLists.addAll(loaded);
                                    getFromFriendDevicesFinish = true;
                                    handler.sendEmptyMessage(0);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onInvisible() {
        // Only the contents are cleared. The finish flags keep their values, and the next visible
        // load refills both lists.
        deviceLists.clear();
        sceneLists.clear();
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled, and any other value is ignored.
            switch (msg.what) {
                case 0:

                         // This needs only one of the two lists to be loaded, unlike the broadcast
                         // path. The handler is created with the fragment on the main thread, so
                         // the worker threads post their list updates to it, which then send
                         // message 0 here to refresh the adapter on the UI thread.
                         if(getFromFriendDevicesFinish || getFromFriendSceneIsFinish){
                             adapter.notifyDataSetChanged();
                         }
                    break;
            }
        }

    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement this interface, or the cast throws. The listener is
        // later passed to the adapter in init, which relies on onAttach running before
        // onCreateView.
        listener = (ShareDeviceToFriend.OnPopupWindowDismissListener) activity;
        if(listener != null){
            // Tells the host to change its right title state as soon as this fragment attaches.
            listener.rightTitleStateChange(4368);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout is not attached here. The returned view
        // becomes the fragment's view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_device_from_friend, null);
        mExpandListView = (ExpandableListView) view.findViewById(R.id.from_expandlist);
        init();
        // Set only after init, so a lazy load never starts before the adapter and list are wired
        // up.
        isPrepared = true;
        return view;
    }

    private void init() {
        map.put(groups[0],deviceLists);
        map.put(groups[1],sceneLists);
        // The adapter receives map rather than copies of the lists, so in-place changes followed
        // by notifyDataSetChanged show up in the list.
        adapter = new ShareDeviceAdapter(getActivity(),map,new Handler(),listener,false);
        mExpandListView.setAdapter(adapter);//适配器绑定ListView
        mExpandListView.setGroupIndicator(null);
        mExpandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The value is cast to Integer so remove deletes that value. For example, with [1]
                // in the list, remove(1) with an int would remove by index and go out of range,
                // while remove((Integer) 1) removes the 1.
                if(whichGroupSelectedList.contains(groupPosition)){
                    whichGroupSelectedList.remove((Integer) groupPosition);
                }else{
                    whichGroupSelectedList.add(groupPosition);
                }
                // Returning false lets ExpandableListView carry out its own expand or collapse
                // after the position is recorded.
                return false;
            }
        });
        // This restores groups the user had open before the view was recreated. It does nothing on
        // the first creation, when the list is empty.
        if(whichGroupSelectedList.size()>0){
            for(Integer index:whichGroupSelectedList){
                // expandGroup takes a flat group index, so 0 opens the device group and 1 opens
                // the scene group.
                expandAllChildsOfWhichGroup(index);
            }
        }
    }

    private void expandAllChildsOfWhichGroup(int groupIndex){
        mExpandListView.expandGroup(groupIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered each time the fragment resumes, so FROMFRIEND_ADAPTER broadcasts can refresh
        // the list. It is paired with the unregister call in onDestroy.
        MhjCommonTools.register(getActivity(), receiver, FROMFRIEND_ADAPTER);
        Log.d("chat", "from---onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MhjCommonTools.unregister(getActivity(), receiver);
    }
}
