/*
 * Loads the user's devices from getUserScenes into a grid of checkable cells and posts the ticked
 * ones as a share to the friend id stored in PreferenceManager. getDeviceList flattens the four
 * device kinds from MainSceneDevices into devices, and the grid follows that list's order. Each
 * cell's checkbox adds or removes its device in selectChilds. sharedDevices walks devices and
 * builds, for each ticked one, an authorize record for the request and a matching entity for the
 * broadcast, then posts the JSON on an AsyncTask. On success it sets ShareDeviceToFriend's two
 * finish flags, broadcasts the lists to SharedActivity.ADAPTER within this package and closes with
 * RESULT_OK.
 */
package com.hyphenate.chatuidemo.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.share.fragment.ShareDeviceToFriend;
import com.lanvabex.BaseActivity;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.deviceTypeDefine.MHJDeviceCommon;
import com.lanvabex.deviceTypeDefine.MHJDeviceSwitchState;
import com.lanvabex.deviceTypeDefine.MHJDeviceTools;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.entity.MhjDevice;
import com.lanvabex.entity.MhjDeviceChildDefine;
import com.lanvabex.entity.MhjHttpStatus;
import com.lanvabex.entity.ShareAuthType;
import com.lanvabex.entity.shaed_device.shared_pannel.MhjPanelAuthorize;
import com.lanvabex.entity.shaed_device.shared_vstc.VstarcamAuthorize;
import com.lanvabex.entity.shaed_device.shared_vstc.VstarcamcamerasShared;
import com.lanvabex.entity.shaed_device.shared_ys.YsDeviceAuthorize;
import com.lanvabex.entity.shaed_device.shared_ys.YsDeviceShared;
import com.lanvabex.smart.ReturnPannels;
import com.lanvabex.utils.PreferenceManager;
import com.lanvabex.v2.entity.MhjLoginReturnEntity;
import com.lanvabex.v2.entity.MhjMainSceneDevice;
import com.lanvabex.v2.entity.MhjPostEntity;
import com.lanvabex.v2.entity.MhjSceneChild;
import com.lanvabex.v2.entity.MhjScenePanel;
import com.lanvabex.v2.entity.MhjSceneVstarcamcamera;
import com.lanvabex.v2.entity.MhjSceneYsdevice;
import com.lanvabex.v2.entity.share.ChildAuthorize;
import com.lanvabex.v2.entity.share.DeviceAuthorize;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Shares the user's own devices (switch channels, Ezviz devices, panels, Vstarcam cameras) with the
 * current share friend. Built like MHJShareSceneActivity: the devices come from getUserScenes, each
 * cell has a checkbox, and the right title posts the ticked ones.
 */
public class MHJShareDeviceActivity extends BaseActivity {

    /**
     * The user's devices in display order: children, Ezviz devices, panels, Vstarcam cameras.
     */
    private List<MhjDevice> devices = new ArrayList<>();
    /**
     * Devices whose checkbox is ticked, by identity (the entities' equals compare fields that may be
     * null). The share request sends exactly these.
     */
    private Set<MhjDevice> selectChilds = Collections.newSetFromMap(new IdentityHashMap<MhjDevice, Boolean>());
    /**
     * Reads devices and selectChilds from the activity directly, so both may only change on the UI
     * thread, followed by notifyDataSetChanged.
     */
    private PictureAdapter pictureAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.shared_device_layout;
    }

    @Override
    public void baseInit(Bundle savedInstanceState) {
        Button back = (Button) findViewById(R.id.remote_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.mhj_remote_text)).setText("分享设备");
        // Posts whatever is ticked at that moment; with nothing ticked the request still goes out
        // with four empty lists.
        findViewById(R.id.remote_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedDevices();
            }
        });
        pictureAdapter = new PictureAdapter(this);
        ((GridView) findViewById(R.id.gridview)).setAdapter(pictureAdapter);
        // The grid stays empty until this fetch returns.
        getDeviceList();
    }

    /**
     * Posts the ticked devices to the current share friend as one DeviceAuthorize, each shared for
     * ever from now. On success ShareDeviceToFriend gets them by broadcast and this screen closes.
     */
    private void sharedDevices() {
        // The friend comes from preferences rather than an extra, so it must be stored before this
        // screen opens.
        final int friendId = PreferenceManager.getInstance().getShareDeviceToFriendId();
        // One instant for the whole share, so every record in the request and the broadcast
        // carries the same start and end time.
        final Timestamp now = new Timestamp(System.currentTimeMillis());
        final int givetype = ShareAuthType.FOREVERSWITCHAUTH.getType();
        final DeviceAuthorize authorize = new DeviceAuthorize();
        authorize.setFriendID(friendId);
        // All four lists start empty rather than null, so the loop can add to them without checks
        // and the JSON holds each kind.
        authorize.setShareChilds(new ArrayList<ChildAuthorize>());
        authorize.setShareYsDevices(new ArrayList<YsDeviceAuthorize>());
        authorize.setSharePanles(new ArrayList<MhjPanelAuthorize>());
        authorize.setShareVstarcams(new ArrayList<VstarcamAuthorize>());
        // What ShareDeviceToFriend's receiver reads: the children as MhjDeviceChildDefine and the
        // rest as YsDeviceShared, VstarcamcamerasShared and ReturnPannels.
        final ArrayList<MhjDeviceChildDefine> shareChilds = new ArrayList<>();
        final ArrayList<MhjDevice> shareDevices = new ArrayList<>();
        // Walks devices rather than selectChilds, so both the request and the broadcast keep grid
        // order: children, then Ezviz devices, panels and cameras.
        for (MhjDevice device : devices) {
            if (!selectChilds.contains(device)) {
                continue;
            }
            // At most one branch runs per device, and a device of any other type is skipped
            // without being sent.
            if (device instanceof MhjSceneChild) {
                MhjSceneChild child = (MhjSceneChild) device;
                ChildAuthorize auth = new ChildAuthorize();
                auth.setChildid(child.getId());
                auth.setStartdate(now);
                // Start and end are the same instant here, and givetype is FOREVERSWITCHAUTH for
                // every record of every kind.
                auth.setEnddate(now);
                auth.setGivetype(givetype);
                authorize.getShareChilds().add(auth);
                MhjDeviceChildDefine shared = new MhjDeviceChildDefine();
                shared.setId(child.getId());
                shared.setDevice(child.getDevice());
                // The broadcast copies hold epoch milliseconds from the same Timestamp the request
                // record holds.
                shared.setStartDate(now.getTime());
                shared.setEndDate(now.getTime());
                shared.setGiveType(givetype);
                shareChilds.add(shared);
            } else if (device instanceof MhjSceneYsdevice) {
                MhjSceneYsdevice ys = (MhjSceneYsdevice) device;
                YsDeviceAuthorize auth = new YsDeviceAuthorize();
                auth.setYsdeviceId(ys.getId());
                auth.setStartdate(now);
                auth.setEnddate(now);
                auth.setGivetype(givetype);
                authorize.getShareYsDevices().add(auth);
                // Besides the id sent in the request, the broadcast entity carries serial, name,
                // view index and camera id.
                YsDeviceShared shared = new YsDeviceShared();
                shared.setYsdeviceId(ys.getId());
                shared.setDeviceSerial(ys.getDeviceserial());
                shared.setDeviceName(ys.getDevicename());
                shared.setViewindex(ys.getViewindex());
                shared.setCameraId(ys.getCameraid());
                shared.setStartDate(now.getTime());
                shared.setEndDate(now.getTime());
                shared.setGiveType(givetype);
                shareDevices.add(shared);
            } else if (device instanceof MhjScenePanel) {
                MhjScenePanel panel = (MhjScenePanel) device;
                MhjPanelAuthorize auth = new MhjPanelAuthorize();
                auth.setPanelId(panel.getId());
                auth.setStartdate(now);
                auth.setEnddate(now);
                auth.setGivetype(givetype);
                authorize.getSharePanles().add(auth);
                // Panels go into shareDevices alongside the Ezviz and camera entries; only switch
                // children use the separate list.
                ReturnPannels shared = new ReturnPannels();
                shared.setId(panel.getId());
                shared.setName(panel.getName());
                shared.setType(panel.getType());
                shared.setUserId(panel.getUserId());
                shared.setDeviceId(panel.getDeviceId());
                shared.setStartDate(now.getTime());
                shared.setEndDate(now.getTime());
                shared.setGiveType(givetype);
                shareDevices.add(shared);
            } else if (device instanceof MhjSceneVstarcamcamera) {
                MhjSceneVstarcamcamera camera = (MhjSceneVstarcamcamera) device;
                VstarcamAuthorize auth = new VstarcamAuthorize();
                auth.setVstarcamId(camera.getId());
                auth.setStartdate(now);
                auth.setEnddate(now);
                auth.setGivetype(givetype);
                authorize.getShareVstarcams().add(auth);
                VstarcamcamerasShared shared = new VstarcamcamerasShared();
                shared.setVstarcamId(camera.getId());
                shared.setDeviceid(camera.getDeviceid());
                shared.setStartDate(now.getTime());
                shared.setEndDate(now.getTime());
                shared.setGiveType(givetype);
                shareDevices.add(shared);
            }
        }
        new AsyncTask<String, Void, MhjHttpStatus>() {
            @Override
            protected MhjHttpStatus doInBackground(String... params) {
                MhjPostEntity entity = new MhjPostEntity();
                // The whole DeviceAuthorize is sent as one JSON string field of the post entity,
                // serialized on the worker thread.
                entity.setShareDevices(HCToolsJson.getJsonObject(authorize).toString());
                try {
                    String response = new MhjHttpTools().Post(params[0], entity, true);
                    if (!TextUtils.isEmpty(response)) {
                        MHJReturn mhjr = HCToolsJson.convertToObject(MHJReturn.class, response);
                        // Success needs a non-empty reply that parses with V2 success true.
                        // Anything else, including an exception, ends in ERROR.
                        if (mhjr != null && mhjr.getV2Success()) {
                            return MhjHttpStatus.SUCCESS;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return MhjHttpStatus.ERROR;
            }

            @Override
            protected void onPostExecute(MhjHttpStatus mhjHttpStatus) {
                // doInBackground never returns null, so equals is always called on a value.
                if (mhjHttpStatus.equals(MhjHttpStatus.SUCCESS)) {
                    // As ShareDeviceActivity does after a change: both device flags set, then the
                    // broadcast that ShareDeviceToFriend merges into its list.
                    ShareDeviceToFriend.sharedDeviceIsFinish = true;
                    ShareDeviceToFriend.sharedDevicesIsFinish = true;
                    Intent intent = new Intent(SharedActivity.ADAPTER);
                    // The tag extra is the string "true", not a boolean.
                    intent.putExtra(ShareDeviceToFriend.TAG_ADD_DEVICE, "true");
                    // Both lists go in as Serializable extras because ArrayList is Serializable,
                    // so each element must be serializable when the intent is parcelled.
                    intent.putExtra("share_device", shareChilds);
                    intent.putExtra("share_devices", shareDevices);
                    // Limited to this package, so only the app's own receivers get the lists.
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                    // The broadcast goes out first; RESULT_OK is for a caller that opened this
                    // screen for a result.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On failure the selection is kept, so the user can tap again to retry.
                    Toast.makeText(MHJShareDeviceActivity.this, "分享设备失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute(mhjDefault.getUrl(true, mhjDefault.urlShareDevicesToFriend));
    }

    /**
     * Fetches the user's own devices (getUserScenes, MainSceneDevices) in the background and shows
     * them on the UI thread. A failed reply leaves the grid as it was.
     */
    public void getDeviceList() {
        new AsyncTask<String, Void, List<MhjDevice>>() {
            @Override
            protected List<MhjDevice> doInBackground(String... params) {
                try {
                    String response = new MhjHttpTools().Post(params[0], null, true);
                    if (!TextUtils.isEmpty(response)) {
                        MHJReturn mhjReturn = HCToolsJson.convertToObject(MHJReturn.class, response);
                        // Needs success and non-empty data. The data is then parsed again as the
                        // login-return shape to reach MainSceneDevices.
                        if (mhjReturn != null && mhjReturn.getV2Success() && !TextUtils.isEmpty(mhjReturn.getV2Data())) {
                            MhjLoginReturnEntity entity = HCToolsJson.convertToObject(MhjLoginReturnEntity.class, mhjReturn.getV2Data());
                            MhjMainSceneDevice main = entity == null ? null : entity.getMainSceneDevices();
                            if (main != null) {
                                List<MhjDevice> list = new ArrayList<>();
                                // The order of these four calls sets the grid order and the order
                                // sharedDevices sends in.
                                addAll(list, main.getMhjSceneChilds());
                                addAll(list, main.getMhjSceneYsdevices());
                                addAll(list, main.getMhjScenePanels());
                                addAll(list, main.getMhjSceneVstarcamcameras());
                                return list;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // null rather than an empty list marks a failure, so onPostExecute keeps the old
                // grid.
                return null;
            }

            @Override
            protected void onPostExecute(List<MhjDevice> list) {
                if (list != null) {
                    devices.clear();
                    devices.addAll(list);
                    // The selection is cleared on each reload: the identity set would otherwise
                    // hold objects that the reloaded grid no longer contains, so they could never
                    // be unticked.
                    selectChilds.clear();
                    pictureAdapter.notifyDataSetChanged();
                }
            }
        }.execute(mhjDefault.getUrl(true, "getUserScenes"));
    }

    /**
     * Adds the items of a device list that may be null or hold nulls (items HCToolsJson could not read).
     */
    private static void addAll(List<MhjDevice> to, List<? extends MhjDevice> from) {
        if (from != null) {
            for (MhjDevice device : from) {
                // Null items are dropped here, so nameOf and iconOf never get null.
                if (device != null) {
                    to.add(device);
                }
            }
        }
    }

    private static String nameOf(MhjDevice device) {
        if (device instanceof MhjSceneChild) {
            return ((MhjSceneChild) device).getName();
        } else if (device instanceof MhjSceneYsdevice) {
            return ((MhjSceneYsdevice) device).getDevicename();
        } else if (device instanceof MhjScenePanel) {
            return ((MhjScenePanel) device).getName();
        }
        // Anything not matched above is cast to a camera. This holds only while devices contains
        // just the four kinds loaded in getDeviceList.
        return ((MhjSceneVstarcamcamera) device).getDevicename();
    }

    /**
     * A bundled icon: the switch channel's or the panel's by its key or type, the camera icon for
     * cameras, and the add drawable when none is found.
     */
    private int iconOf(MhjDevice device) {
        int m = 0;
        // Children and panels use their own lookup only when the key or type is set. A child with
        // a null keydefine, for example, keeps m at 0 and gets the add drawable.
        if (device instanceof MhjSceneChild && ((MhjSceneChild) device).getKeydefine() != null) {
            // Looks up the child's icon in its open state.
            m = MHJDeviceTools.getSwitchChildDeviceIcon(MHJDeviceSwitchState.open.value(), ((MhjSceneChild) device).getKeydefine(), this);
        } else if (device instanceof MhjScenePanel && ((MhjScenePanel) device).getType() != null) {
            m = MHJDeviceTools.getNewInfraredIcon(((MhjScenePanel) device).getType(), MHJDeviceCommon.MDKTS_INFRARED_HXD019D.value(), this);
        } else if (device instanceof MhjSceneYsdevice || device instanceof MhjSceneVstarcamcamera) {
            m = R.drawable.blockfrist12;
        }
        // A lookup result of 0 or less counts as no icon, so a panel type the lookup does not know
        // ends up with the add drawable.
        return m > 0 ? m : R.drawable.add;
    }

    /**
     * Grid cells: each shows the device name, its icon and a checkbox that edits selectChilds.
     */
    class PictureAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public PictureAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public MhjDevice getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids change when the list reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view = convertView;
            MhjDevice getData = getItem(position);
            if (view == null) {
                view = inflater.inflate(R.layout.button_main, null);
                holder = new ViewHolder();
                holder.text_item = (TextView) view.findViewById(R.id.text_item);
                holder.image_item = (ImageView) view.findViewById(R.id.image_item);
                holder.check_item = (CheckBox) view.findViewById(R.id.check_item);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.text_item.setText(nameOf(getData));
            holder.image_item.setImageResource(iconOf(getData));
            // The checkbox carries its device as its tag, so the click listener knows which entry
            // to add or remove; a recycled cell shows the state of its new device.
            holder.check_item.setTag(getData);
            // The checked state is set from selectChilds on every bind, because a recycled cell
            // would otherwise keep the previous device's state.
            holder.check_item.setChecked(selectChilds.contains(getData));
            // A new listener replaces the old one on each bind. It reads the tag at click time, so
            // it always acts on the cell's current device.
            holder.check_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox childCD = (CheckBox) v;
                    // isChecked already gives the new state here, because a CheckBox toggles
                    // before its click listener runs.
                    if (childCD.isChecked()) {
                        selectChilds.add((MhjDevice) childCD.getTag());
                    } else {
                        // Removal goes by identity, matching how entries were added.
                        selectChilds.remove(childCD.getTag());
                    }
                }
            });
            return view;
        }
    }

    /**
     * Caches the three child views of a grid cell so recycled cells skip findViewById.
     */
    class ViewHolder {
        public TextView text_item;
        public ImageView image_item;
        public CheckBox check_item;
    }
}
