/*
 * Backs a two-group expandable list of items shared with a friend, where each title in groups is
 * also the key of that group's list in map. getChildView draws each item according to its runtime
 * class. A tap on a row either opens ShareDeviceActivity or, in selection mode, toggles the row's
 * entry in selectedGroup and reports progress to the constructor's handler. A long press opens a
 * popup that changes one item's start or end date (changeTime, then updateTime on a worker thread)
 * or switches the group into selection mode. Deletion removes the chosen items from the live list
 * first, posts the removal through AsyncTasks, and ends in deleteDeviceData on success or
 * restoreDevices on failure, while notifyAllChildsTimeChanged applies one date to every item and
 * announces each finished category with package-local broadcasts.
 */
package com.hyphenate.chatuidemo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.db.SharedSceneEntity;
import com.hyphenate.chatuidemo.ui.share.ShareDeviceActivity;
import com.hyphenate.chatuidemo.ui.share.fragment.ShareDeviceToFriend;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.common.MhjHttpTools;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.deviceTypeDefine.MHJDeviceCommon;
import com.lanvabex.deviceTypeDefine.MHJDeviceSwitchState;
import com.lanvabex.deviceTypeDefine.MHJDeviceTools;
import com.lanvabex.deviceTypeDefine.MHJDeviceType;
import com.lanvabex.deviceTypeDefine.MhjElecSocket;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.entity.MainGridViewEntity;
import com.lanvabex.entity.MhjDeviceChildDefine;
import com.lanvabex.entity.MhjHttpStatus;
import com.lanvabex.entity.ShareAuthType;
import com.lanvabex.entity.shaed_device.shared_pannel.MhjPanelAuthorize;
import com.lanvabex.entity.shaed_device.shared_vstc.VstarcamAuthorize;
import com.lanvabex.entity.shaed_device.shared_vstc.VstarcamcamerasShared;
import com.lanvabex.entity.shaed_device.shared_ys.YsDeviceAuthorize;
import com.lanvabex.entity.shaed_device.shared_ys.YsDeviceShared;
import com.lanvabex.smart.ReturnPannels;
import com.lanvabex.utils.ImageService;
import com.lanvabex.utils.PreferenceManager;
import com.lanvabex.v2.entity.MhjPostEntity;
import com.lanvabex.v2.entity.MhjScene;
import com.lanvabex.v2.entity.ShareDevice;
import com.lanvabex.v2.entity.SharePanelDevice;
import com.lanvabex.v2.entity.ShareVSTCDevice;
import com.lanvabex.v2.entity.ShareYsDevice;
import com.lanvabex.v2.entity.share.ChildAuthorize;
import com.lanvabex.v2.entity.share.DeviceAuthorize;
import com.lanvabex.widget.timepicker.TimePopupWindow;
import com.lanvabex.widget.timepicker.lib.WheelTime;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * MhjDevice is this class's type parameter, not an imported type, so the lists hold elements of
 * any class and every method picks its behaviour with instanceof on the runtime object. For an
 * element that matches none of the checked classes, getChildView sets no icon, name or click
 * listener, and the delete and time-update builders skip it.
 */
public class ShareDeviceAdapter<MhjDevice> extends BaseExpandableListAdapter {

	/**
	 * These codes go to the constructor's handler as Message.what: TAG_BOTTOM_DISMISS after
	 * deleteDeviceData, TAG_BOTTOM_VISIBLITY with a "group" bundle when the popup's select-all row
	 * is tapped, and TAG_CHILD_SELECTED when a tap leaves the group only partly selected.
	 */
	private static final int TAG_BOTTOM_DISMISS = 277;
	private static final int TAG_BOTTOM_VISIBLITY = 274;
	private static final int TAG_CHILD_SELECTED = 276;

	private Map<String, List<MhjDevice>> map;
	/**
	 * Group titles. Index i is both the group position and, through groups[i], the key into map,
	 * so getGroupCount is 2 and a title with no list in map gives that group no children.
	 */
	private String[] groups = { "设备开关", "场景开关" };
	/**
	 * These tell changeTime, updateTime and notifyAllChildsTimeChanged whether a start or an end
	 * date is being set; showPopup also stores them as view tags on its two time rows.
	 */
	private final int TAG_START = 4368;
	private final int TAG_END = 4369;
	private List<Integer> groupTypes = new ArrayList<>();
	private LayoutInflater inflater;
	private Context context;

	/**
	 * Overwritten by the constructor's handler, which is where every sendMessage call goes.
	 */
	private Handler mHandler = new Handler();
	/** 是否点击发送展示,组状态 */
	private boolean isShareToFriend = true;
	/**
	 * isStateVisible and isChildItemClickable are always set as opposites. Selection mode shows
	 * the tick containers and turns row taps into selection toggles, while normal mode lets a tap
	 * open ShareDeviceActivity and a long press open the change popup.
	 */
	private boolean isStateVisible = false;
	private boolean isChildItemClickable = true;
	/** 根据组索引保存子item的选中状态: 组索引,(子item索引，是否选中) */
	private SparseArray<SparseArray<Boolean>> selectedGroup = new SparseArray<>();
	/**
	 * Scratch value for the row being toggled: each click reads it from the group's array, flips
	 * it and writes it back, so it is valid only inside one click handler.
	 */
	private boolean isChildSelected;
	/** 用于选择操作,删除某一个item项的时候接收要执行删除位置List项中组信息 */
	private int whichGroupSelected;
	/**
	 * Each is set true when its half of a delete (devices or scenes) finishes or is skipped
	 * because there was nothing to send, and deleteDeviceData resets both to false.
	 */
	private boolean deleteDeviceFinish = false;
	private boolean deleteSceneFinish = false;

	/**
	 * Static, so every instance shares it; getChildView reads it at bind time, so a change shows
	 * only on rows bound afterwards.
	 */
	public static boolean isLongClickEnable = true;

	/**
	 * Only the group count is known here, so one empty selection array is made for each group
	 * index. onGroupExpanded later replaces a group's array, and onGroupCollapsed removes it.
	 */
	public ShareDeviceAdapter(Context context, Map<String, List<MhjDevice>> map, Handler handler,
			ShareDeviceToFriend.OnPopupWindowDismissListener dismissListener, boolean isShareToFriend) {
		super();
		this.context = context;
		this.map = map;
		this.mHandler = handler;
		inflater = LayoutInflater.from(context);
		this.listener = dismissListener;
		this.isShareToFriend = isShareToFriend;
		// 初始化状态空间表
		for (int i = 0; i < getGroupCount(); i++) {
			selectedGroup.put(i, new SparseArray<Boolean>());
		}
	}

	@SuppressLint("SimpleDateFormat")
	private String fromatTime(long second) {
		Date date = new Date(second);
		SimpleDateFormat sm = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
		String format = sm.format(date);
		return format;
	}

	@Override
	public int getGroupCount() {
		return groups.length;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// getDevices gives null when map has no list for the title, and that counts as an empty
		// group.
		final List<MhjDevice> children = getDevices(groupPosition);
		return children == null ? 0 : children.size();
	}

	@Override
	public List<MhjDevice> getGroup(int groupPosition) {
		// Returns the live list stored in map, so a caller that edits it changes the adapter's
		// data directly.
		return map.get(groups[groupPosition]);
	}

	@Override
	public MhjDevice getChild(int groupPosition, int childPosition) {
		List<MhjDevice> list = getGroup(groupPosition);
		Log.d("ShareDeviceAdapter", String.format("groupPosition=%d,childPosition=%d,group size=%d", groupPosition, childPosition, list.size()));
		// An empty group gives null instead of throwing; a non-empty one is indexed directly, so
		// childPosition must be below the list size.
		if (list.size() > 0) {
			return list.get(childPosition);
		} else {
			return null;
		}
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group ids are the positions themselves, 0 and 1.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	// Body group view
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupHolder holder = null;
		// Holder pattern: the title TextView is looked up once when a row is inflated and read
		// back from the tag when a row is recycled.
		if (convertView == null) {
			holder = new GroupHolder();
			convertView = inflater.inflate(R.layout.item_group_share_device, null);
			convertView.setTag(holder);
			holder.title = (TextView) convertView.findViewById(R.id.group_title);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}
		holder.title.setText(groups[groupPosition]);
		return convertView;
	}

	// Body child item view
	@SuppressWarnings("deprecation")
	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder = null;
		// array is the live selection map for this group, and the click listeners below capture
		// and change it directly. A missing entry means unselected.
		final MhjDevice device = getChild(groupPosition, childPosition);
		final SparseArray<Boolean> array = selectedGroup.get(groupPosition);
		if (convertView == null) {
			holder = new ChildHolder();
			convertView = inflater.inflate(R.layout.item_share_device_to_friend, null);
			convertView.setTag(holder);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon_device);
			holder.name = (TextView) convertView.findViewById(R.id.device_name);
			holder.start = (TextView) convertView.findViewById(R.id.device_start);
			holder.end = (TextView) convertView.findViewById(R.id.device_end);
			holder.arrow = (ImageView) convertView.findViewById(R.id.device_next);
			holder.state = (LinearLayout) convertView.findViewById(R.id.share_state_container);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}

		// The arrow shows only when the list is used for sharing. With isShareToFriend false, the
		// listeners are also removed at the end of this method, which leaves a read-only row.
		holder.arrow.setVisibility(isShareToFriend ? View.VISIBLE : View.GONE);
		// 是否显示选中样式
		holder.state.setVisibility(whichGroupSelected == groupPosition && isStateVisible ? View.VISIBLE : View.GONE);
		final ChildHolder finalHolder = holder;
		if (isStateVisible) {
			// The selected state is applied again on every bind because a recycled row can still
			// carry another child's state; a missing entry reads as false.
			finalHolder.state.setSelected(array.get(childPosition) == null ? false : array.get(childPosition));
		}

		// 初始化时间
		finalHolder.start.setText("--:--:-- " + "--:--:--");
		// Writing placeholders first means a recycled row never keeps an earlier child's dates;
		// every branch below then overwrites both texts.
		finalHolder.end.setText("--:--:-- " + "--:--:--");

		if (device instanceof ShareDevice) {
			final ShareDevice device2 = (ShareDevice) device;

			int keydefine = device2.getKeydefine();
			int devicetype = device2.getDevicetype();
			// A custom image name is loaded through ImageService in the switch-open state. With no
			// custom image, a bundled drawable is chosen from the device type and key definition.
			if (!TextUtils.isEmpty(device2.getImgico())) {
				ImageService imageService = new ImageService(context);
				imageService.getOnOrOffBitmap(DemoHelper.getInstance().getCurrentUsernName(), device2.getImgico(), finalHolder.icon, devicetype,
						keydefine, MHJDeviceSwitchState.open.value());

			} else {

				// Each branch turns the type and key definition into a drawable name and resolves
				// it with getIdentifier, which returns 0 when no drawable of that name exists.
				if (devicetype == MHJDeviceType.MDT_SWITCH.value()) {
					String imgeTag = MHJDeviceTools.getSwitchChildDeviceIcon(keydefine);
					int imgeId = context.getResources().getIdentifier(imgeTag, "drawable", context.getPackageName());
					finalHolder.icon.setImageResource(imgeId);

				} else if (devicetype == MHJDeviceType.MDT_CURTAIN.value()) {
					String imgeTag = MHJDeviceTools.getCurtainChildDeviceIcon(keydefine, true);
					int imgeId = context.getResources().getIdentifier(imgeTag, "drawable", context.getPackageName());
					finalHolder.icon.setImageResource(imgeId);

				} else if (devicetype == MHJDeviceType.MDT_SOCKED.value()) {
					String st = MHJDeviceTools.getString(MhjElecSocket.class, keydefine);
					int id = context.getResources().getIdentifier(st, "drawable", context.getPackageName());
					finalHolder.icon.setImageResource(id);

				} else if (devicetype == MHJDeviceType.MDT_DRYER.value()) {
					// Dryers choose between two fixed drawables by state: 0 gives the closed icon
					// and any other value gives the normal one.
					if (device2.getState() == 0) {
						finalHolder.icon.setImageResource(R.drawable.dryer_small_close_icon);
					} else {
						finalHolder.icon.setImageResource(R.drawable.dryer_small_icon);
					}
				} else if (devicetype == MHJDeviceType.MDT_Transponder.value()) {
					String string = MHJDeviceTools.getChildDeviceIcon(device2.getState(), devicetype, keydefine);
					int id = context.getResources().getIdentifier(string, "drawable", context.getPackageName());
					finalHolder.icon.setImageResource(id);

				} else {
					String string = MHJDeviceTools.getChildDeviceIcon(devicetype, keydefine);
					int id = context.getResources().getIdentifier(string, "drawable", context.getPackageName());
					finalHolder.icon.setImageResource(id);
				}

			}

			finalHolder.name.setText(device2.getName());

			// Every branch handles dates this way: a null start is shown as fromatTime(0), the
			// epoch, and a null end or an end of 0 ms shows the fixed placeholder text instead of
			// a date.
			if (device2.getStartdate() != null) {
				finalHolder.start.setText(fromatTime(device2.getStartdate().getTime()));
			} else {
				finalHolder.start.setText(fromatTime(0));
			}

			if (device2.getEnddate() != null && !String.valueOf(device2.getEnddate().getTime()).equals("0")) {
				finalHolder.end.setText(fromatTime(device2.getEnddate().getTime()));
			} else {
				finalHolder.end.setText("无");
			}

			// Listeners are set on every bind because convertView is recycled across children;
			// device2, array, finalHolder and childPosition are the values captured from this
			// binding.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isChildItemClickable) {
						// 启动新的activity
						Intent intent = new Intent(context, ShareDeviceActivity.class);
						intent.putExtra("device", device2);
						context.startActivity(intent);
					} else {
						// 改变这个item的选中状态
						isChildSelected = array.get(childPosition) == null ? false : array.get(childPosition);
						finalHolder.state.setSelected(!isChildSelected);
						isChildSelected = !isChildSelected;
						// 放入选中数组
						if (isChildSelected) {
							array.put(childPosition, isChildSelected);
						} else {
							array.remove(childPosition);
						}
						// The put makes this captured array the group's entry again, even if
						// selectedGroup had been given another array since the row was bound.
						selectedGroup.put(groupPosition, array);
						// 判断这个组是否全部选择
						if (array.size() == getDevices(groupPosition).size()) {
							sendMessage(null, ShareDeviceToFriend.TAG_CHILD_ALL_SELECTED);
						} else {
							sendMessage(null, TAG_CHILD_SELECTED);
						}

					}
				}
			});

		} else if (device instanceof SharePanelDevice) {
			// A panel with a custom image is drawn as the transponder type with key definition 0.
			// Without one, getNewInfraredIcon picks the icon from the panel's type and a fixed
			// infrared model.
			final SharePanelDevice returnPannels = (SharePanelDevice) device;

			if (!TextUtils.isEmpty(returnPannels.getImgico())) {
				ImageService imageService = new ImageService(context);
				imageService.getOnOrOffBitmap(DemoHelper.getInstance().getCurrentUsernName(), returnPannels.getImgico(), finalHolder.icon,
						MHJDeviceType.MDT_Transponder.value(), 0, MHJDeviceSwitchState.open.value());

			} else {
				int imageResId = MHJDeviceTools.getNewInfraredIcon(returnPannels.getType(), MHJDeviceCommon.MDKTS_INFRARED_HXD019D.value(), context);
				finalHolder.icon.setImageResource(imageResId);
			}
			finalHolder.name.setText(returnPannels.getName());

			if (returnPannels.getStartdate() != null) {
				finalHolder.start.setText(fromatTime(returnPannels.getStartdate().getTime()));
			} else {
				finalHolder.start.setText(fromatTime(0));
			}

			if (returnPannels.getEnddate() != null && !String.valueOf(returnPannels.getEnddate().getTime()).equals("0")) {
				finalHolder.end.setText(fromatTime(returnPannels.getEnddate().getTime()));
			} else {
				finalHolder.end.setText("无");
			}

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Same open-or-toggle handling as the device rows, keyed by this panel's child
					// position.
					if (isChildItemClickable) {
						// 启动新的activity
						Intent intent = new Intent(context, ShareDeviceActivity.class);
						intent.putExtra("device", returnPannels);
						context.startActivity(intent);
					} else {
						// 改变这个item的选中状态
						isChildSelected = array.get(childPosition) == null ? false : array.get(childPosition);
						finalHolder.state.setSelected(!isChildSelected);
						isChildSelected = !isChildSelected;
						// 放入选中数组
						if (isChildSelected) {
							array.put(childPosition, isChildSelected);
						} else {
							array.remove(childPosition);
						}
						selectedGroup.put(groupPosition, array);
						// 判断这个组是否全部选择
						if (array.size() == getDevices(groupPosition).size()) {
							sendMessage(null, ShareDeviceToFriend.TAG_CHILD_ALL_SELECTED);
						} else {
							sendMessage(null, TAG_CHILD_SELECTED);
						}

					}
				}
			});

		} else if (device instanceof ShareVSTCDevice) {
			final ShareVSTCDevice vstarShared = (ShareVSTCDevice) device;

			// VSTC cameras use the three-argument ImageService call, which takes no type or state;
			// with no custom image they fall back to a fixed drawable.
			if (!TextUtils.isEmpty(vstarShared.getImgico())) {
				ImageService imageService = new ImageService(context);
				imageService.getOnOrOffBitmap(DemoHelper.getInstance().getCurrentUsernName(), vstarShared.getImgico(), finalHolder.icon);
			} else {
				finalHolder.icon.setImageResource(R.drawable.blockfrist12);
			}

			finalHolder.name.setText(vstarShared.getDevicename());

			if (vstarShared.getStartdate() != null) {
				finalHolder.start.setText(fromatTime(vstarShared.getStartdate().getTime()));
			} else {
				finalHolder.start.setText(fromatTime(0));
			}

			if (vstarShared.getEnddate() != null && !String.valueOf(vstarShared.getEnddate().getTime()).equals("0")) {
				finalHolder.end.setText(fromatTime(vstarShared.getEnddate().getTime()));
			} else {
				finalHolder.end.setText("无");
			}

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isChildItemClickable) {
						// 启动新的activity
						Intent intent = new Intent(context, ShareDeviceActivity.class);
						intent.putExtra("device", vstarShared);
						context.startActivity(intent);
					} else {
						// 改变这个item的选中状态
						isChildSelected = array.get(childPosition) == null ? false : array.get(childPosition);
						finalHolder.state.setSelected(!isChildSelected);
						isChildSelected = !isChildSelected;
						// 放入选中数组
						if (isChildSelected) {
							array.put(childPosition, isChildSelected);
						} else {
							array.remove(childPosition);
						}
						selectedGroup.put(groupPosition, array);
						// 判断这个组是否全部选择
						if (array.size() == getDevices(groupPosition).size()) {
							sendMessage(null, ShareDeviceToFriend.TAG_CHILD_ALL_SELECTED);
						} else {
							sendMessage(null, TAG_CHILD_SELECTED);
						}
					}
				}
			});

		} else if (device instanceof ShareYsDevice) {
			final ShareYsDevice ysShared = (ShareYsDevice) device;

			// A camera id of "0" gets the gateway icon before any custom image is considered.
			if (ysShared.getCameraid().equals("0")) {
				finalHolder.icon.setImageResource(R.drawable.icon_group_gateway);
			}else if(!TextUtils.isEmpty(ysShared.getImgico())){
				ImageService imageService = new ImageService(context);
				imageService.getOnOrOffBitmap(DemoHelper.getInstance().getCurrentUsernName(), ysShared.getImgico(), finalHolder.icon);
			}else {
				finalHolder.icon.setImageResource(R.drawable.blockfrist12);
			}

			finalHolder.name.setText(ysShared.getDevicename());
			if (ysShared.getStartdate() != null) {
				finalHolder.start.setText(fromatTime(ysShared.getStartdate().getTime()));
			} else {
				finalHolder.start.setText(fromatTime(0));
			}

			if (ysShared.getEnddate() != null && !String.valueOf(ysShared.getEnddate().getTime()).equals("0")) {
				finalHolder.end.setText(fromatTime(ysShared.getEnddate().getTime()));
			} else {
				finalHolder.end.setText("无");
			}

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isChildItemClickable) {
						// 启动新的activity
						Intent intent = new Intent(context, ShareDeviceActivity.class);
						intent.putExtra("device", ysShared);
						context.startActivity(intent);
					} else {
						// 改变这个item的选中状态
						isChildSelected = array.get(childPosition, false);
						finalHolder.state.setSelected(!isChildSelected);
						isChildSelected = !isChildSelected;
						// 放入选中数组
						if (isChildSelected) {
							array.put(childPosition, isChildSelected);
						} else {
							array.remove(childPosition);
						}
						selectedGroup.put(groupPosition, array);
						// 判断这个组是否全部选择
						if (array.size() == getDevices(groupPosition).size()) {
							sendMessage(null, ShareDeviceToFriend.TAG_CHILD_ALL_SELECTED);
						} else {
							sendMessage(null, TAG_CHILD_SELECTED);
						}
					}
				}
			});
			
		} else if (device instanceof MhjScene) {
			final MhjScene scene = (MhjScene) device;

			finalHolder.name.setText(scene.getScenename());

			if (scene.getStartdate() != null) {
				finalHolder.start.setText(fromatTime(scene.getStartdate().getTime()));
			} else {
				finalHolder.start.setText(fromatTime(0));
			}

			if (scene.getEnddate() != null && !String.valueOf(scene.getEnddate().getTime()).equals("0")) {
				finalHolder.end.setText(fromatTime(scene.getEnddate().getTime()));
			} else {
				finalHolder.end.setText("无");
			}
			
			// Scene icons are resolved by their lower-cased name in a fixed package instead of
			// context.getPackageName(). A null name, or an id of 0 from getIdentifier, falls back
			// to the add drawable.
			int id = 0;
			if(scene.getImgico()!=null){
				id = context.getResources().getIdentifier(scene.getImgico().toLowerCase(),"drawable",
						"com.lanvabex.smart");
			}
			if (id > 0) {
				finalHolder.icon.setImageResource(id);
			} else {
				finalHolder.icon.setImageResource(R.drawable.add);
			}
			
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isChildItemClickable) {
						// 启动新的activity
						Intent intent = new Intent(context, ShareDeviceActivity.class);
						// Unlike the other rows, the scene is passed in a Bundle through
						// putSerializable, which compiles only because MhjScene is Serializable.
						Bundle data = new Bundle();
						data.putSerializable("device", scene);
						intent.putExtras(data);
						context.startActivity(intent);
					} else {
						// 改变这个item的选中状态
						isChildSelected = array.get(childPosition, false);
						finalHolder.state.setSelected(!isChildSelected);
						isChildSelected = !isChildSelected;
						// 放入选中数组
						if (isChildSelected) {
							array.put(childPosition, isChildSelected);
						} else {
							array.remove(childPosition);
						}
						selectedGroup.put(groupPosition, array);
						// 判断这个组是否全部选择
						if (array.size() == getDevices(groupPosition).size()) {
							sendMessage(null, ShareDeviceToFriend.TAG_CHILD_ALL_SELECTED);
						} else {
							sendMessage(null, TAG_CHILD_SELECTED);
						}
					}
				}
			});

		}

		// A long press opens the change popup only in normal mode; returning false in selection
		// mode lets the event go on to default handling. Setting null when long press is disabled
		// clears a listener left on a recycled row.
		if (isLongClickEnable) {
			convertView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if (isChildItemClickable) {
						showPopup(groupPosition, childPosition, v);
						return true;
					}
					return false;
				}
			});
		} else {
			convertView.setOnLongClickListener(null);
		}

		// This runs after every listener above has been set, so it overrides them for the
		// read-only use.
		if (!isShareToFriend) {
			convertView.setOnClickListener(null);
			convertView.setOnLongClickListener(null);
		}

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning false turns off the list's own child selection; taps are handled only by the
		// row listeners set in getChildView.
		return false;
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		// Collapsing drops all of the group's selections, and the group has no entry until
		// onGroupExpanded creates a fresh one.
		super.onGroupCollapsed(groupPosition);
		SparseArray<Boolean> array = selectedGroup.get(groupPosition);
		array.clear();
		selectedGroup.remove(groupPosition);
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
		// Every expansion starts with an empty selection array, so a collapse and re-expand never
		// keeps earlier picks.
		SparseArray<Boolean> array = new SparseArray<>();
		selectedGroup.put(groupPosition, array);
	}

	/**
	 * 改变被选中组的孩子项的点击状态
	 * 
	 * @param groupPosition
	 *            ：选中组索引
	 * @param isStateVisible
	 *            ： 是否可见
	 */
	public void notifyItemsStateOfWhichGroupChange(int groupPosition, boolean isStateVisible) {
		// Only whichGroupSelected shows tick containers, but isChildItemClickable applies to rows
		// in every group. notifyDataSetChanged rebinds the visible rows so the new mode takes
		// effect.
		this.whichGroupSelected = groupPosition;
		this.isStateVisible = isStateVisible;
		this.isChildItemClickable = !isStateVisible;
		notifyDataSetChanged();
	}

	/**
	 * 指定组的下所有子项全部变成指定状态
	 * 
	 * @param groupPosition
	 *            ：该组的索引
	 * @param state
	 *            ：指定的状态
	 */
	public void notifyChildsOfWhichGroupAllSelected(int groupPosition, boolean state) {
		SparseArray<Boolean> array = selectedGroup.get(groupPosition);
		// A collapsed group has no array, so one is made here to hold the select-all result.
		if (array == null) {
			array = new SparseArray<>();
			selectedGroup.put(groupPosition, array);
		}
		final int size2 = getChildrenCount(groupPosition);
		// Selected children get an entry and deselected ones lose it, so the inner array's size
		// counts the selected children only.
		for (int i = 0; i < size2; i++) {
			if (state) {
				array.put(i, true);
			} else {
				array.remove(i);
			}
		}
		selectedGroup.put(groupPosition, array);
		// 改变状态
		notifyDataSetChanged();
	}

	/**
	 * 执行删除操作
	 * 
	 * @param isAllSelected
	 *            : 是否全部选中
	 * @param groupPosition
	 *            ：某一个组
	 */
	public void deleteSelectedChildsOfWhichGroup(boolean isAllSelected, int groupPosition) {
		// The default keeps a missing entry from giving null; the fresh array is not stored in
		// selectedGroup.
		SparseArray<Boolean> array = selectedGroup.get(groupPosition, new SparseArray<Boolean>());
		List<MhjDevice> devices = getDevices(groupPosition);
		List<MhjDevice> list = new ArrayList<>();
		// 将数组中索引属性转为ArrayList
		int size = array.size();
		List<Integer> integers = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			// Only entries holding true become indices, and since the toggle code never stores
			// false, this takes every stored key.
			if (array.valueAt(i)) {
				integers.add(array.keyAt(i));
			}
		}
		//整组删除
		if (isAllSelected) {
			// A whole-group delete copies every item into list and then empties the live list in
			// map, so the rows are gone when the list is next redrawn.
			list.addAll(devices);
			devices.clear();

			//局部删除
		} else {
			// Items are gathered by index first and removed by reference afterwards, so earlier
			// removals cannot shift later indices. Example: with indices 1 and 3 in a 5-item list,
			// removing index 1 first would move the old index-4 item to index 3; removing the two
			// gathered objects takes out exactly the chosen items.
			for (Integer itg : integers) {
				list.add(devices.get(itg));//选择出需要删除的item放入list中 只是拷贝引用
			}
			for (MhjDevice device : list) {
				devices.remove(device);//移除copy到list中的引用
			}
		}
		// 移除该组下的所有标记索引
		array.clear();
		// list now holds only what was removed. The chosen method posts it and then either
		// confirms through deleteDeviceData or puts it back through restoreDevices.
		if (isAllSelected) {
			deleteAllDevice(list, groupPosition);
		} else {
			deleteDevice(list, groupPosition);
		}
	}

	/**
	 * Sorts the removed items into one authorization list per kind, then sends devices and scenes
	 * as two independent requests. Each request ends with deleteDeviceData on success, or
	 * restoreDevices for its own kind on failure. Example: with two ShareDevice items and one
	 * MhjScene, if only the device request fails, the two devices are re-added and the scene stays
	 * gone.
	 */
	public void deleteDevice(final List<MhjDevice> list, final int groupPosition) {
		// The friend id stored in preferences goes into every scene entity and into the
		// DeviceAuthorize payload.
		int friendID = PreferenceManager.getInstance().getShareDeviceToFriendId();
		ArrayList<ChildAuthorize> childs = new ArrayList<>();
		ArrayList<YsDeviceAuthorize> ysDevices = new ArrayList<>();
		ArrayList<MhjPanelAuthorize> panels = new ArrayList<>();
		ArrayList<VstarcamAuthorize> vstcs = new ArrayList<>();
		List<SharedSceneEntity> scenes = new ArrayList<>();

		for (MhjDevice mhjDevice : list) {
			// Each kind copies its own id field together with the start date, end date and give
			// type into a matching authorization entity; scenes also get the friend id and the
			// sync flag.
			if (mhjDevice instanceof ShareDevice) {//子设备
				ShareDevice tmpDevice = (ShareDevice) mhjDevice;
				ChildAuthorize childAuthorize = new ChildAuthorize();
				childAuthorize.setChildid(tmpDevice.getChild());
				childAuthorize.setStartdate(tmpDevice.getStartdate());
				childAuthorize.setEnddate(tmpDevice.getEnddate());
				childAuthorize.setGivetype(tmpDevice.getGivetype());
				childs.add(childAuthorize);
			} else if (mhjDevice instanceof ShareYsDevice) {
				ShareYsDevice ysDevice = (ShareYsDevice) mhjDevice;
				YsDeviceAuthorize ysDeviceAuthorize = new YsDeviceAuthorize();
				ysDeviceAuthorize.setYsdeviceId(ysDevice.getDeviceId());
				ysDeviceAuthorize.setStartdate(ysDevice.getStartdate());
				ysDeviceAuthorize.setEnddate(ysDevice.getEnddate());
				ysDeviceAuthorize.setGivetype(ysDevice.getGivetype());
				ysDevices.add(ysDeviceAuthorize);
			} else if (mhjDevice instanceof ShareVSTCDevice) {
				ShareVSTCDevice vstcDevice = (ShareVSTCDevice) mhjDevice;
				VstarcamAuthorize vstarcamauthorize = new VstarcamAuthorize();
				vstarcamauthorize.setVstarcamId(vstcDevice.getCameraId());
				vstarcamauthorize.setStartdate(vstcDevice.getStartdate());
				vstarcamauthorize.setEnddate(vstcDevice.getEnddate());
				vstarcamauthorize.setGivetype(vstcDevice.getGivetype());
				vstcs.add(vstarcamauthorize);
			} else if (mhjDevice instanceof MhjScene) {
				//场景
				MhjScene mhjScene = (MhjScene) mhjDevice;
				SharedSceneEntity scene = new SharedSceneEntity();
				scene.setFriendID(friendID);
				scene.setUsersceneId(mhjScene.getId());
				scene.setStartdate(mhjScene.getStartdate());
				scene.setEnddate(mhjScene.getEnddate());
				scene.setGivetype(mhjScene.getGivetype());
				scene.setSync(true);
				scenes.add(scene);
			} else if (mhjDevice instanceof SharePanelDevice) {
				//红外
				SharePanelDevice panel = (SharePanelDevice) mhjDevice;
				MhjPanelAuthorize panelAuth = new MhjPanelAuthorize();
				panelAuth.setPanelId(panel.getPanelId());
				panelAuth.setStartdate(panel.getStartdate());
				panelAuth.setEnddate(panel.getEnddate());
				panelAuth.setGivetype(panel.getGivetype());
				panels.add(panelAuth);
			}
		}

		// Child devices, YS devices, panels and VSTC cameras all go into one DeviceAuthorize,
		// which is posted as a single JSON string; scenes are kept out of it.
		final DeviceAuthorize deviceAuthorize = new DeviceAuthorize();
		deviceAuthorize.setFriendID(friendID);
		deviceAuthorize.setShareChilds(childs);
		deviceAuthorize.setShareYsDevices(ysDevices);
		deviceAuthorize.setSharePanles(panels);
		deviceAuthorize.setShareVstarcams(vstcs);
		
		//删除设备
		if (childs.size() > 0 || ysDevices.size() > 0 || panels.size() > 0 || vstcs.size() > 0) {
			new AsyncTask<String, Void, MhjHttpStatus>() {

				@Override
				protected MhjHttpStatus doInBackground(String... params) {
					MhjHttpTools mhjHttpTools = new MhjHttpTools();
					MhjPostEntity entity = new MhjPostEntity();
					// doInBackground runs off the UI thread. An empty reply, or one whose V2
					// success flag is false, counts as an error.
					entity.setShareDevices(HCToolsJson.getJsonObject(deviceAuthorize).toString());
					String post = mhjHttpTools.Post(params[0], entity, true);
					Log.d("chat", "share----" + post);
					if (!TextUtils.isEmpty(post)) {
						MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
						if (convertToObject.getV2Success()) {
							return MhjHttpStatus.SUCCESS;
						}
					}
					return MhjHttpStatus.ERROR;
				}

				@Override
				protected void onPostExecute(MhjHttpStatus result) {
					super.onPostExecute(result);
					// The finish flag is set whatever the result; on success deleteDeviceData
					// refreshes the list, on failure restoreDevices puts the removed rows back.
					deleteDeviceFinish = true;
					if (MhjHttpStatus.SUCCESS.equals(result)) {
						deleteDeviceData(groupPosition);
					} else {
						restoreDevices(list, groupPosition, false);
					}
				}

			}.execute(mhjDefault.getUrl(true, "removeSharedFriendDevices"));
		
		} else {
			deleteDeviceFinish = true;
		}
		
		//场景
		if (scenes.size() > 0) {
			new AsyncTask<String, Void, MhjHttpStatus>() {
				@Override
				protected MhjHttpStatus doInBackground(String... params) {
					MhjHttpTools mhjHttpTools = new MhjHttpTools();
					MhjPostEntity entity = new MhjPostEntity();
					entity.setShareScenesEntity(HCToolsJson.getJsonArray(scenes).toString());
					String post = mhjHttpTools.Post(params[0], entity, true);
					Log.d("chat", "share----" + post);
					if (!TextUtils.isEmpty(post)) {
						MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
						if (convertToObject.getV2Success()) {
							return MhjHttpStatus.SUCCESS;
						}
					}
					return MhjHttpStatus.ERROR;
				}

				@Override
				protected void onPostExecute(MhjHttpStatus result) {
					super.onPostExecute(result);
					deleteSceneFinish = true;
					if (MhjHttpStatus.SUCCESS.equals(result)) {
						deleteDeviceData(groupPosition);
					} else {
						// true restores only MhjScene items, so devices whose own request may
						// already have succeeded stay removed.
						restoreDevices(list, groupPosition, true);
					}
				}
			}.execute(mhjDefault.getUrl(true, "removeSharedFriendScenes"));

		} else {
			deleteSceneFinish = true;
		}
	}

	/**
	 * Called from a request's onPostExecute after success. It stores the group's selection array
	 * and the same live list object back under the group's title, refreshes the list, leaves
	 * selection mode, tells the handler with TAG_BOTTOM_DISMISS and resets both finish flags. With
	 * items of both kinds it can run twice, once per successful request.
	 */
	public void deleteDeviceData(int groupPosition) {
		SparseArray<Boolean> array = selectedGroup.get(groupPosition);
		List<MhjDevice> devices = getDevices(groupPosition);
		selectedGroup.put(groupPosition, array);
		String groupString = groups[groupPosition];
		map.put(groupString, devices);
		// 改变状态
		notifyDataSetChanged();
		isChildItemClickable = true;
		isStateVisible = false;
		sendMessage(null, TAG_BOTTOM_DISMISS);
		deleteDeviceFinish = false;
		deleteSceneFinish = false;
	}

	/**
	 * 全删除
	 */
	public void deleteAllDevice(final List<MhjDevice> list, final int groupPosition) {
		int friendID = PreferenceManager.getInstance().getShareDeviceToFriendId();
		List<SharedSceneEntity> scenes = new ArrayList<>();
		for (MhjDevice mhjDevice : list) {
			if (mhjDevice instanceof MhjScene) {
				MhjScene mhjScene = (MhjScene) mhjDevice;
				SharedSceneEntity scene = new SharedSceneEntity();

				scene.setFriendID(friendID);
				scene.setUsersceneId(mhjScene.getId());
				scene.setStartdate(mhjScene.getStartdate());
				scene.setEnddate(mhjScene.getEnddate());
				scene.setGivetype(mhjScene.getGivetype());
				scene.setSync(true);
				scenes.add(scene);
			}
		}
		
		//场景
		if (scenes.size() > 0) {
			new AsyncTask<String, Void, MhjHttpStatus>() {
				String post = null;
				@Override
				protected MhjHttpStatus doInBackground(String... params) {
					MhjHttpTools mhjHttpTools = new MhjHttpTools();
					MhjPostEntity entity = new MhjPostEntity();
					entity.setShareScenesEntity(HCToolsJson.getJsonArray(scenes).toString());
					post = mhjHttpTools.Post(params[0], entity, true);
					Log.d("chat", "share----" + post);
					if (!TextUtils.isEmpty(post)) {
						MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
						if (convertToObject.getV2Success()) {
							return MhjHttpStatus.SUCCESS;
						}
					}
					return MhjHttpStatus.ERROR;
				}

				@Override
				protected void onPostExecute(MhjHttpStatus result) {
					super.onPostExecute(result);
					deleteSceneFinish = true;
					if (MhjHttpStatus.SUCCESS.equals(result)) {
						deleteDeviceData(groupPosition);
					} else {
						restoreDevices(list, groupPosition, true);
					}
				}
			}.execute(mhjDefault.getUrl(true, "removeSharedFriendScenes"));

		} else {
			deleteSceneFinish = true;
		}
		
		//设备
		if (list.size() != 0 && scenes.size() != list.size()) {
			new AsyncTask<String, Void, MhjHttpStatus>() {
				@Override
				protected MhjHttpStatus doInBackground(String... params) {
					MhjHttpTools mhjHttpTools = new MhjHttpTools();
					MhjPostEntity entity = new MhjPostEntity();
					entity.setFriendID(friendID);
					String post = mhjHttpTools.Post(params[0], entity, true);
					Log.d("chat", "share----" + post);
					if (!TextUtils.isEmpty(post)) {
						MHJReturn mhjr = HCToolsJson.convertToObject(MHJReturn.class, post);
						// This branch also checks the converted reply for null before it reads the
						// success flag.
						if (mhjr != null && mhjr.getV2Success()) {
							return MhjHttpStatus.SUCCESS;
						}
					}
					return MhjHttpStatus.ERROR;
				}

				@Override
				protected void onPostExecute(MhjHttpStatus result) {
					super.onPostExecute(result);
					deleteDeviceFinish = true;
					if (MhjHttpStatus.SUCCESS.equals(result)) {
						deleteDeviceFinish = true;
						deleteDeviceData(groupPosition);
					} else {
						restoreDevices(list, groupPosition, false);
					}

				}
			}.execute(mhjDefault.getUrl(true, "removeAllSharedFriendDevices"));

		} else {
			deleteDeviceFinish = true;
		}

	}

	/**
	 * Message.obtain reuses a pooled message. The bundle is attached only when one is given, so
	 * receivers of the selection codes and TAG_BOTTOM_DISMISS get no data.
	 */
	private void sendMessage(Bundle data, int what) {
		Message msg = Message.obtain();
		if (data != null) {
			msg.setData(data);
		}
		msg.what = what;
		mHandler.sendMessage(msg);
	}

	// get the group and his children.
	public List<MhjDevice> getDevices(int groupPosition) {
		return map.get(groups[groupPosition]);
	}

	/**
	 * Appends each item of the requested kind that the live list no longer holds (scenes when
	 * scenes is true, every other class when it is false), then refreshes. Items are added at the
	 * end, so a restored item that was at index 0 appears after the ones that stayed.
	 */
	private void restoreDevices(List<MhjDevice> list, int groupPosition, boolean scenes) {
		List<MhjDevice> devices = getDevices(groupPosition);
		for (MhjDevice device : list) {
			if ((device instanceof MhjScene) == scenes && !devices.contains(device)) {
				devices.add(device);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Applies one date to every item in the adapter. what selects the start (TAG_START) or the end
	 * (TAG_END), and date must parse with Timestamp.valueOf, which accepts yyyy-[m]m-[d]d
	 * hh:mm:ss[.f...] and throws IllegalArgumentException for anything else. Items are changed in
	 * memory first, then each category is posted on its own thread.
	 */
	public void notifyAllChildsTimeChanged(boolean isAllSelected, String date, int what) {
		// An empty date shows a failure toast and changes nothing.
		if (TextUtils.isEmpty(date)) {
			Toast.makeText(context, "修改失败", Toast.LENGTH_SHORT).show();
		} else {

			List<MhjDevice> devices = null;
			final List<YsDeviceAuthorize> ysSharedList = new ArrayList<>();
			final List<MhjPanelAuthorize> pannelSharedList = new ArrayList<>();
			final List<VstarcamAuthorize> vstcSharedList = new ArrayList<>();
			final List<MhjDeviceChildDefine> childSharedList = new ArrayList<>();
			final List<SharedSceneEntity> sceneSharedList = new ArrayList<>();

			int friendID = PreferenceManager.getInstance().getShareDeviceToFriendId();
			for (int i = 0; i < map.size(); i++) {
				devices = getDevices(i);
				for (int j = 0; j < devices.size(); j++) {
					MhjDevice mhjDevice = devices.get(j);
					if (what == TAG_START) {
						// Child definitions are queued as they are. The other kinds get a fresh
						// authorization entity that carries only the id and the chosen date.
						if (mhjDevice instanceof MhjDeviceChildDefine) {
							MhjDeviceChildDefine ysDevice = (MhjDeviceChildDefine) mhjDevice;
							ysDevice.setStartDate(Timestamp.valueOf(date).getTime());
							childSharedList.add(ysDevice);
						} else if (mhjDevice instanceof YsDeviceShared) {
							YsDeviceShared ysDevice = (YsDeviceShared) mhjDevice;
							ysDevice.setStartDate(Timestamp.valueOf(date).getTime());
							YsDeviceAuthorize ysDeviceAuthorize = new YsDeviceAuthorize();
							ysDeviceAuthorize.setYsdeviceId(ysDevice.getYsdeviceId());
							ysDeviceAuthorize.setStartdate(Timestamp.valueOf(date));
							ysSharedList.add(ysDeviceAuthorize);
						} else if (mhjDevice instanceof VstarcamcamerasShared) {
							VstarcamcamerasShared vstcDevice = (VstarcamcamerasShared) mhjDevice;
							vstcDevice.setStartDate(Timestamp.valueOf(date).getTime());
							VstarcamAuthorize vstarcamAuthorize = new VstarcamAuthorize();
							vstarcamAuthorize.setVstarcamId(vstcDevice.getVstarcamId());
							vstarcamAuthorize.setStartdate(Timestamp.valueOf(date));
							vstcSharedList.add(vstarcamAuthorize);
						} else if (mhjDevice instanceof MainGridViewEntity) {
							// 场景
							MainGridViewEntity scene = (MainGridViewEntity) mhjDevice;
							scene.getSceneObj().setStartDate(Timestamp.valueOf(date).getTime());
							final SharedSceneEntity sharedSceneEntity = new SharedSceneEntity();
							sharedSceneEntity.setFriendID(friendID);
							sharedSceneEntity.setStartdate(Timestamp.valueOf(date));
							sharedSceneEntity.setUsersceneId(scene.getSceneObj().getSceneId());
							sharedSceneEntity.setGivetype(scene.getSceneObj().getGiveType());
							sceneSharedList.add(sharedSceneEntity);
						} else if (mhjDevice instanceof ReturnPannels) {
							ReturnPannels returnPannels = (ReturnPannels) mhjDevice;
							returnPannels.setStartDate(Timestamp.valueOf(date).getTime());
							MhjPanelAuthorize panelAuthorize = new MhjPanelAuthorize();
							panelAuthorize.setPanelId(returnPannels.getId());
							panelAuthorize.setStartdate(Timestamp.valueOf(date));
							pannelSharedList.add(panelAuthorize);
						}
					}
					if (what == TAG_END) {
						if (mhjDevice instanceof MhjDeviceChildDefine) {
							MhjDeviceChildDefine ysDevice = (MhjDeviceChildDefine) mhjDevice;
							ysDevice.setEndDate(Timestamp.valueOf(date).getTime());
							childSharedList.add(ysDevice);
						} else if (mhjDevice instanceof YsDeviceShared) {
							YsDeviceShared ysDevice = (YsDeviceShared) mhjDevice;
							ysDevice.setEndDate(Timestamp.valueOf(date).getTime());
							YsDeviceAuthorize ysDeviceAuthorize = new YsDeviceAuthorize();
							ysDeviceAuthorize.setYsdeviceId(ysDevice.getYsdeviceId());
							ysDeviceAuthorize.setEnddate(Timestamp.valueOf(date));
							ysSharedList.add(ysDeviceAuthorize);
						} else if (mhjDevice instanceof VstarcamcamerasShared) {
							VstarcamcamerasShared vstcDevice = (VstarcamcamerasShared) mhjDevice;
							vstcDevice.setEndDate(Timestamp.valueOf(date).getTime());
							VstarcamAuthorize vstarcamAuthorize = new VstarcamAuthorize();
							vstarcamAuthorize.setVstarcamId(vstcDevice.getVstarcamId());
							vstarcamAuthorize.setEnddate(Timestamp.valueOf(date));
							vstcSharedList.add(vstarcamAuthorize);
						} else if (mhjDevice instanceof MainGridViewEntity) {
							// 场景
							MainGridViewEntity scene = (MainGridViewEntity) mhjDevice;
							scene.getSceneObj().setEndDate(Timestamp.valueOf(date).getTime());
							final SharedSceneEntity sharedSceneEntity = new SharedSceneEntity();
							sharedSceneEntity.setFriendID(friendID);
							sharedSceneEntity.setEnddate(Timestamp.valueOf(date));
							sharedSceneEntity.setUsersceneId(scene.getSceneObj().getSceneId());
							sharedSceneEntity.setGivetype(scene.getSceneObj().getGiveType());
							sceneSharedList.add(sharedSceneEntity);
						} else if (mhjDevice instanceof ReturnPannels) {
							ReturnPannels returnPannels = (ReturnPannels) mhjDevice;
							returnPannels.setEndDate(Timestamp.valueOf(date).getTime());
							MhjPanelAuthorize panelAuthorize = new MhjPanelAuthorize();
							panelAuthorize.setPanelId(returnPannels.getId());
							panelAuthorize.setEnddate(Timestamp.valueOf(date));
							pannelSharedList.add(panelAuthorize);
						}
					}
				}
			}
			// 同时修改大组所有项目
			if (sceneSharedList.size() > 0) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						String url = mhjDefault.getUrl(mhjDefault.urlupdateSharedScenes);
						int friendID = PreferenceManager.getInstance().getShareDeviceToFriendId();
						JSONArray data = new JSONArray();
						try {
							// Entries are written by explicit index with a running counter, which
							// keeps the list order. Every scene is sent with the fixed TEMPSCENE
							// give type, not its own.
							int i = 0;
							for (SharedSceneEntity sharedScene : sceneSharedList) {
								JSONObject sJo = new JSONObject();
								sJo.put("sceneid", sharedScene.getUsersceneId());
								// Only one of the two dates was set on each SharedSceneEntity
								// above; the other is whatever a new entity holds.
								sJo.put("startDate", sharedScene.getStartdate());
								sJo.put("endDate", sharedScene.getEnddate());
								sJo.put("friendID", friendID);
								sJo.put("giveType", ShareAuthType.TEMPSCENE.getType());
								data.put(i, sJo);
								i++;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						MhjHttpTools mhjHttpTools = new MhjHttpTools();
						com.lanvabex.common.MhjPostEntity entity = new com.lanvabex.common.MhjPostEntity();
						entity.setPostData(data.toString());
						String post = mhjHttpTools.Post(url, entity);
						Log.d("chat", "share----" + post);
						if (!TextUtils.isEmpty(post)) {
							MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
							boolean success = convertToObject.getSuccess();
							if (success) {
								ShareDeviceToFriend.sharedSceneIsFinish = true;
								Intent intent = new Intent();
								intent.setAction("com.lanvabex.share.scene.adapter");
								// setPackage limits delivery of the broadcast to receivers in this
								// app.
								intent.setPackage(context.getPackageName());
								context.sendBroadcast(intent);
							}
						}
					}
				}).start();
			} else {
				// With no scenes, the flag is still set and the scene action is broadcast, the
				// same as after a successful post.
				ShareDeviceToFriend.sharedSceneIsFinish = true;
				Intent intent = new Intent();
				intent.setAction("com.lanvabex.share.scene.adapter");
				intent.setPackage(context.getPackageName());
				context.sendBroadcast(intent);
			}

			if (childSharedList.size() > 0) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						String url = mhjDefault.getUrl("updateSharedchilds");
						int friendID = PreferenceManager.getInstance().getShareDeviceToFriendId();
						JSONArray data = new JSONArray();
						try {
							int i = 0;
							for (MhjDeviceChildDefine mhjChild : childSharedList) {
								JSONObject sJo = new JSONObject();
								sJo.put("childID", mhjChild.getId());
								sJo.put("startDate", mhjChild.getStartDate());
								sJo.put("endDate", mhjChild.getEndDate());
								sJo.put("friendID", friendID);
								// Children are sent with the NONE give type; the child entity
								// itself supplies the id and both dates.
								sJo.put("giveType", ShareAuthType.NONE.getType());
								data.put(i, sJo);
								i++;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						MhjHttpTools mhjHttpTools = new MhjHttpTools();
						com.lanvabex.common.MhjPostEntity entity = new com.lanvabex.common.MhjPostEntity();
						entity.setPostData(data.toString());
						String post = mhjHttpTools.Post(url, entity);
						Log.d("chat", "share----" + post);
						if (!TextUtils.isEmpty(post)) {
							MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
							boolean success = convertToObject.getSuccess();
							if (success) {
								// Children set sharedDeviceIsFinish, while the YS, panel and VSTC
								// posts all set sharedDevicesIsFinish. All four send the same
								// device action, so one call can broadcast it up to four times.
								ShareDeviceToFriend.sharedDeviceIsFinish = true;
								Intent intent = new Intent();
								intent.setAction("com.lanvabex.share.device.adapter");
								intent.setPackage(context.getPackageName());
								context.sendBroadcast(intent);
							}
						}
					}
				}).start();
			} else {
				ShareDeviceToFriend.sharedDeviceIsFinish = true;
				Intent intent = new Intent();
				intent.setAction("com.lanvabex.share.device.adapter");
				intent.setPackage(context.getPackageName());
				context.sendBroadcast(intent);
			}
			if (ysSharedList.size() > 0) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						String url = mhjDefault.getUrl("updateSharedYsDevices");
						MhjHttpTools mhjHttpTools = new MhjHttpTools();
						com.lanvabex.common.MhjPostEntity entity = new com.lanvabex.common.MhjPostEntity();
						// The authorization list is passed through setPostEntityArray instead of a
						// hand-built JSON array.
						entity.setPostEntityArray(ysSharedList);
						String post = mhjHttpTools.Post(url, entity);
						Log.d("chat", "share----" + post);
						if (!TextUtils.isEmpty(post)) {
							MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
							boolean success = convertToObject.getSuccess();
							if (success) {
								ShareDeviceToFriend.sharedDevicesIsFinish = true;
								Intent intent = new Intent();
								intent.setAction("com.lanvabex.share.device.adapter");
								intent.setPackage(context.getPackageName());
								context.sendBroadcast(intent);
							}
						}
					}
				}).start();
			} else {
				ShareDeviceToFriend.sharedDevicesIsFinish = true;
				Intent intent = new Intent();
				intent.setAction("com.lanvabex.share.device.adapter");
				intent.setPackage(context.getPackageName());
				context.sendBroadcast(intent);
			}
			if (pannelSharedList.size() > 0) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						// Panels are posted the same way as YS devices, to their own endpoint.
						String url = mhjDefault.getUrl("updateSharedMhjpanels");
						MhjHttpTools mhjHttpTools = new MhjHttpTools();
						com.lanvabex.common.MhjPostEntity entity = new com.lanvabex.common.MhjPostEntity();
						entity.setPostEntityArray(pannelSharedList);
						String post = mhjHttpTools.Post(url, entity);
						Log.d("chat", "share----" + post);
						if (!TextUtils.isEmpty(post)) {
							MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
							boolean success = convertToObject.getSuccess();
							if (success) {
								ShareDeviceToFriend.sharedDevicesIsFinish = true;
								Intent intent = new Intent();
								intent.setAction("com.lanvabex.share.device.adapter");
								intent.setPackage(context.getPackageName());
								context.sendBroadcast(intent);
							}
						}
					}
				}).start();
			} else {
				ShareDeviceToFriend.sharedDevicesIsFinish = true;
				Intent intent = new Intent();
				intent.setAction("com.lanvabex.share.device.adapter");
				intent.setPackage(context.getPackageName());
				context.sendBroadcast(intent);
			}
			if (vstcSharedList.size() > 0) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						// VSTC cameras are posted the same way again, to their own endpoint.
						String url = mhjDefault.getUrl("updateSharedFriendVstarcams");
						MhjHttpTools mhjHttpTools = new MhjHttpTools();
						com.lanvabex.common.MhjPostEntity entity = new com.lanvabex.common.MhjPostEntity();
						entity.setPostEntityArray(vstcSharedList);
						String post = mhjHttpTools.Post(url, entity);
						Log.d("chat", "share----" + post);
						if (!TextUtils.isEmpty(post)) {
							MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
							boolean success = convertToObject.getSuccess();
							if (success) {
								ShareDeviceToFriend.sharedDevicesIsFinish = true;
								Intent intent = new Intent();
								intent.setAction("com.lanvabex.share.device.adapter");
								intent.setPackage(context.getPackageName());
								context.sendBroadcast(intent);
							}
						}
					}
				}).start();
			} else {
				ShareDeviceToFriend.sharedDevicesIsFinish = true;
				Intent intent = new Intent();
				intent.setAction("com.lanvabex.share.device.adapter");
				intent.setPackage(context.getPackageName());
				context.sendBroadcast(intent);
			}
		}

	}

	// hold discription class
	private static class GroupHolder {
		TextView title;

	}

	// hold discription class
	private static class ChildHolder {
		ImageView icon;
		TextView name;
		TextView start;
		TextView end;
		ImageView arrow;
		LinearLayout state;
	}

	/**
	 * 去除子item状态
	 */
	public void clearChildSelectedState(int whichGroupSelected) {
		isStateVisible = false;
		isChildItemClickable = true;
		this.whichGroupSelected = whichGroupSelected;
		SparseArray<Boolean> array = selectedGroup.get(whichGroupSelected);
		if (array != null) {
			array.clear();
			selectedGroup.put(whichGroupSelected, array);
			// 改变状态
			notifyDataSetChanged();
		}
	}

	/**
	 * Set by showPopup and cleared by the popup's dismiss listener.
	 */
	private PopupWindow popup;
	private TimePopupWindow pwTime;
	/**
	 * Told false when the change popup or the time picker opens, and true when either one closes.
	 */
	private ShareDeviceToFriend.OnPopupWindowDismissListener listener;
	/**
	 * Adapter-wide, not per row: the last picked start and end in milliseconds. changeTime
	 * compares them and updateTime writes them into the item.
	 */
	private long tempStart, tempEnd;
	/**
	 * True after a start pick and false after an accepted end pick; the end row will not open the
	 * picker until it is true.
	 */
	private boolean isStartTimeChange;

	/**
	 * Builds a full-screen popup anchored at the bottom of the window, with rows for start time,
	 * end time, select-all and cancel. A tap on the outer layout (mostOut) also closes it.
	 */
	private void showPopup(final int groupPosition, final int childPosition, final View root) {
		popup = new PopupWindow(context);
		popup.setBackgroundDrawable(new ColorDrawable());
		popup.setTouchable(true);
		popup.setOutsideTouchable(false);
		popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		View view = LayoutInflater.from(context).inflate(R.layout.popup_device_change, null);
		RelativeLayout mostOut = (RelativeLayout) view.findViewById(R.id.popup_change_mostout_relative);
		RelativeLayout end = (RelativeLayout) view.findViewById(R.id.popup_change_end_time_container);
		RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.popup_cancel);
		RelativeLayout start = (RelativeLayout) view.findViewById(R.id.popup_change_start_time_container);
		RelativeLayout selectedAll = (RelativeLayout) view.findViewById(R.id.popup_change_all);
		end.setTag(TAG_END);
		start.setTag(TAG_START);

		// root is the long-pressed row from getChildView, so its tag is that row's ChildHolder,
		// and the picked time is written into its start or end TextView.
		final ChildHolder holder = (ChildHolder) root.getTag();
		start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss(popup);
				changeTime(root, holder.start, "修改开始时间", TAG_START, groupPosition, childPosition);
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss(popup);
			}
		});

		mostOut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss(popup);
			}
		});

		// Select-all tells the handler which group to act on through the "group" bundle key, then
		// switches that group into selection mode.
		selectedAll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss(popup);
				Bundle b = new Bundle();
				b.putInt("group", groupPosition);
				sendMessage(b, TAG_BOTTOM_VISIBLITY);
				notifyItemsStateOfWhichGroupChange(groupPosition, true);
			}
		});

		end.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An end date can be chosen only after a start, because the order check in
				// changeTime compares the new end against tempStart.
				if (!isStartTimeChange) {
					Toast.makeText(context, "请先设置开始日期", Toast.LENGTH_SHORT).show();
				} else {
					dismiss(popup);
					changeTime(root, holder.end, "修改结束时间", TAG_END, groupPosition, childPosition);
				}
			}
		});

		popup.setContentView(view);
		// The popup is shown before its dismiss listener is attached and before
		// listener.dismiss(false) runs. Closing it through dismiss() triggers onDismiss, which
		// clears the field and reports true.
		popup.showAtLocation(root.getRootView(), Gravity.BOTTOM, 0, 0);
		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				popup = null;
				listener.dismiss(true);
			}
		});
		listener.dismiss(false);
	}

	private void dismiss(PopupWindow popup) {
		popup.dismiss();
	}

	/**
	 * Opens a date-and-time wheel picker titled by the caller and starting at the current time. A
	 * pick is stored in tempStart or tempEnd, an end pick is checked against the start, and then
	 * the child goes to updateTime with a Handler that writes the formatted time into updateView
	 * when the request succeeds.
	 */
	private void changeTime(View rootView, TextView updateView, String title, final int tag, final int groupPosition, final int childPosition) {
		pwTime = new TimePopupWindow(context, WheelTime.Type.ALL);
		// 时间选择后回调
		pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

			@Override
			public void onTimeSelect(Date date) {
				// The row text uses this dashed format, while the stored value is the raw
				// millisecond time from the picker.
				final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				final String time = sdf.format(date);
				if (tag == TAG_START) {
					tempStart = date.getTime();
				} else {
					tempEnd = date.getTime();
				}

				// The order check runs only for an end pick while a start pick is pending. Equal times are
				// rejected: a start of 1000 ms and an end of 1000 ms fails, because the end must
				// be strictly later.
				if (tag == TAG_END && (tempEnd <= tempStart) && isStartTimeChange) {
					Toast.makeText(context, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
					return;
				}

				// The child is looked up again by its group and child position when the pick
				// arrives.
				final MhjDevice child = getChild(groupPosition, childPosition);

				if (tag == TAG_START) {// start time
					// new Handler() binds to the looper of the thread running onTimeSelect, so the
					// worker's what == 1 message is handled there and setText runs on that thread.
					// The two branches build identical handlers.
					Handler mHandler = new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							// 更改成功
							if (msg.what == 1) {
								updateView.setText(time);
							}
						}
					};
					updateTime(tag, mHandler, child);

				} else {// end time
					Handler mHandler = new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							// 更改成功
							if (msg.what == 1) {
								updateView.setText(time);
							}
						}
					};
					updateTime(tag, mHandler, child);
				}

				// Reached only after an accepted pick. A rejected end returns early and leaves
				// isStartTimeChange true, so the user can pick the end again.
				if (tag == TAG_START) {
					isStartTimeChange = true;
				} else {
					isStartTimeChange = false;
				}

			}
		});
		// 弹出时间选择器
		pwTime.setTitle(title);
		pwTime.setCyclic(true);
		pwTime.showAtLocation(rootView.getRootView(), Gravity.BOTTOM, 0, 0, new Date());

		listener.dismiss(false);
		pwTime.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				pwTime = null;
				listener.dismiss(true);
			}
		});
	}

	/** A share date as the v1 update calls send it: epoch milliseconds, or null (key left out). */
	private static Long millis(Timestamp date) {
		// Example: a Timestamp at 1500 ms gives 1500L, and null gives null.
		return date == null ? null : date.getTime();
	}

	/**
	 * Writes tempStart or tempEnd into the matching date of the item, then posts that single item
	 * on a new thread to the update endpoint for its kind; a reply whose success flag is true
	 * sends what = 1 to handler. The date in memory changes before the request, and a failed
	 * request sends no message, so the row text keeps its earlier value.
	 */
	public void updateTime(final int tag, final Handler handler, final MhjDevice mhjDevice) {
		if (mhjDevice instanceof ShareDevice) {
			final ShareDevice mhjDeviceChildDefine = (ShareDevice) mhjDevice;
			if (tag == TAG_START) {
				mhjDeviceChildDefine.setStartdate(new Timestamp(tempStart));
			} else {
				mhjDeviceChildDefine.setEnddate(new Timestamp(tempEnd));
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					String url = mhjDefault.getUrl("updateSharedchilds");
					int friendID = PreferenceManager.getInstance().getShareDeviceToFriendId();
					JSONArray data = new JSONArray();
					try {
						JSONObject sJo = new JSONObject();
						// Child shares send both dates as milliseconds through millis, with the
						// NONE give type and the child id.
						sJo.put("childID", mhjDeviceChildDefine.getChild());
						sJo.put("startDate", millis(mhjDeviceChildDefine.getStartdate()));
						sJo.put("endDate", millis(mhjDeviceChildDefine.getEnddate()));
						sJo.put("friendID", friendID);
						sJo.put("giveType", ShareAuthType.NONE.getType());
						data.put(0, sJo);
					} catch (Exception e) {
						e.printStackTrace();
					}
					MhjHttpTools mhjHttpTools = new MhjHttpTools();
					com.lanvabex.common.MhjPostEntity entity = new com.lanvabex.common.MhjPostEntity();
					entity.setPostData(data.toString());
					String post = mhjHttpTools.Post(url, entity);
					Log.d("chat", "share----" + post);
					if (!TextUtils.isEmpty(post)) {
						MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
						boolean success = convertToObject.getSuccess();
						if (success) {
							Message message = handler.obtainMessage();
							message.what = 1;
							handler.sendMessage(message);
						}
					}
				}
			}).start();

		} else if (mhjDevice instanceof MhjScene) {
			final MhjScene scene = (MhjScene) mhjDevice;
			if (tag == TAG_START) {
				scene.setStartdate(new Timestamp(tempStart));
			} else {
				scene.setEnddate(new Timestamp(tempEnd));
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					String url = mhjDefault.getUrl(mhjDefault.urlupdateSharedScenes);
					int friendID = PreferenceManager.getInstance().getShareDeviceToFriendId();
					JSONArray data = new JSONArray();
					try {
						JSONObject sJo = new JSONObject();
						sJo.put("sceneid", scene.getId());
						sJo.put("startDate", millis(scene.getStartdate()));
						sJo.put("endDate", millis(scene.getEnddate()));
						sJo.put("friendID", friendID);
						// Scenes send their own give type and an extra "asyc" flag, which the
						// child payload does not have.
						sJo.put("giveType", scene.getGivetype());
						sJo.put("asyc", true);
						data.put(0, sJo);
					} catch (Exception e) {
						e.printStackTrace();
					}
					MhjHttpTools mhjHttpTools = new MhjHttpTools();
					com.lanvabex.common.MhjPostEntity entity = new com.lanvabex.common.MhjPostEntity();
					entity.setPostData(data.toString());
					String post = mhjHttpTools.Post(url, entity);
					Log.d("chat", "share----" + post);
					if (!TextUtils.isEmpty(post)) {
						MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
						boolean success = convertToObject.getSuccess();
						if (success) {
							Message message = handler.obtainMessage();
							message.what = 1;
							handler.sendMessage(message);
						}
					}
				}
			}).start();

		} else if (mhjDevice instanceof ShareYsDevice) {
			final ShareYsDevice shared = (ShareYsDevice) mhjDevice;
			if (tag == TAG_START) {
				shared.setStartdate(new Timestamp(tempStart));
			} else {
				shared.setEnddate(new Timestamp(tempEnd));
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					List<YsDeviceAuthorize> data = new ArrayList<>();
					String url = mhjDefault.getUrl("updateSharedYsDevices");
					PreferenceManager.getInstance().getShareDeviceToFriendId();
					YsDeviceAuthorize auth = new YsDeviceAuthorize();
					// Unlike the JSON branches, the authorization entity carries the Timestamp
					// dates and the item's give type directly, and the whole list is passed to
					// setPostEntityArray.
					auth.setYsdeviceId(shared.getDeviceId());
					auth.setStartdate(shared.getStartdate());
					auth.setEnddate(shared.getEnddate());
					auth.setGivetype(shared.getGivetype());
					data.add(auth);
					MhjHttpTools mhjHttpTools = new MhjHttpTools();
					com.lanvabex.common.MhjPostEntity entity = new com.lanvabex.common.MhjPostEntity();
					entity.setPostEntityArray(data);
					String post = mhjHttpTools.Post(url, entity);
					Log.d("chat", "share----" + post);
					if (!TextUtils.isEmpty(post)) {
						MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
						boolean success = convertToObject.getSuccess();
						if (success) {
							Message message = handler.obtainMessage();
							message.what = 1;
							handler.sendMessage(message);
						}
					}
				}
			}).start();

		} else if (mhjDevice instanceof ShareVSTCDevice) {
			final ShareVSTCDevice shared = (ShareVSTCDevice) mhjDevice;
			if (tag == TAG_START) {
				shared.setStartdate(new Timestamp(tempStart));
			} else {
				shared.setEnddate(new Timestamp(tempEnd));
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					List<VstarcamAuthorize> data = new ArrayList<>();
					String url = mhjDefault.getUrl("updateSharedFriendVstarcams");
					PreferenceManager.getInstance().getShareDeviceToFriendId();
					VstarcamAuthorize auth = new VstarcamAuthorize();
					// Same shape as the YS branch, keyed by the camera id.
					auth.setVstarcamId(shared.getCameraId());
					auth.setStartdate(shared.getStartdate());
					auth.setEnddate(shared.getEnddate());
					auth.setGivetype(shared.getGivetype());
					data.add(auth);
					MhjHttpTools mhjHttpTools = new MhjHttpTools();
					com.lanvabex.common.MhjPostEntity entity = new com.lanvabex.common.MhjPostEntity();
					entity.setPostEntityArray(data);
					String post = mhjHttpTools.Post(url, entity);
					Log.d("chat", "share----" + post);
					if (!TextUtils.isEmpty(post)) {
						MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
						boolean success = convertToObject.getSuccess();
						if (success) {
							Message message = handler.obtainMessage();
							message.what = 1;
							handler.sendMessage(message);
						}
					}
				}
			}).start();

		} else if (mhjDevice instanceof SharePanelDevice) {
			final SharePanelDevice pannels = (SharePanelDevice) mhjDevice;
			if (tag == TAG_START) {
				pannels.setStartdate(new Timestamp(tempStart));
			} else {
				pannels.setEnddate(new Timestamp(tempEnd));
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					List<MhjPanelAuthorize> data = new ArrayList<>();
					String url = mhjDefault.getUrl("updateSharedMhjpanels");
					PreferenceManager.getInstance().getShareDeviceToFriendId();
					MhjPanelAuthorize auth = new MhjPanelAuthorize();
					// Same shape again, keyed by the panel id. This is the last kind checked, so
					// any other element type gets no request and no handler message.
					auth.setPanelId(pannels.getPanelId());
					auth.setStartdate(pannels.getStartdate());
					auth.setEnddate(pannels.getEnddate());
					auth.setGivetype(pannels.getGivetype());
					data.add(auth);
					MhjHttpTools mhjHttpTools = new MhjHttpTools();
					com.lanvabex.common.MhjPostEntity entity = new com.lanvabex.common.MhjPostEntity();
					entity.setPostEntityArray(data);
					String post = mhjHttpTools.Post(url, entity);
					Log.d("chat", "share----" + post);
					if (!TextUtils.isEmpty(post)) {
						MHJReturn convertToObject = HCToolsJson.convertToObject(MHJReturn.class, post);
						boolean success = convertToObject.getSuccess();
						if (success) {
							Message message = handler.obtainMessage();
							message.what = 1;
							handler.sendMessage(message);
						}
					}
				}
			}).start();
		}
	}

}
