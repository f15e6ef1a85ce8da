/*
 * Maps device types and key definitions to drawable names, display names and filter decisions by
 * reading annotations on device enum constants through reflection. Icon lookups come in pairs. A
 * String form scans the public fields of MHJDeviceType, MHJDeviceSwitch, MHJDeviceCurtain,
 * MHJDeviceCommon, MhjElecSocket, MHJDeviceDryer or NewInfraredTypeEnum and returns the first
 * matching annotation's name. A Context form turns that name into a resource id with
 * getIdentifier. Icon lookups that find nothing return "0", while name lookups return "" or null.
 * Every method is static and no state is kept between calls.
 */
package com.lanvabex.deviceTypeDefine;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.lanvabex.Annotation.ChildDeviceAnnotation;
import com.lanvabex.Annotation.HCToolsAnnotation;
import com.lanvabex.Annotation.ParentDeviceName;
import com.lanvabex.v2.entity.MhjSceneChild;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

/***
 * 
 * @ClassName: MHJDeviceTools
 * @Description: 设备类型工具
 * 
 */

public class MHJDeviceTools {

	/**
	 * Wraps the Context in a WeakReference and reads it back at once; since the argument still
	 * holds the object strongly, the same Context is returned.
	 */
	private static Context _getWeakContext(Context caller) {
		WeakReference<Context> weakReference = new WeakReference<Context>(caller);
		Context weakActivity = weakReference.get();
		return weakActivity;
	}

	/**
	 * @Title: getParentIcon
	 * @param deviceType
	 * @return String
	 * @throws
	 * @Description: 获取父设备icon
	 */
	public static int getParentIcon(int deviceType, List<MhjSceneChild> mAssType, Context context) {
		Context _context = _getWeakContext(context);
		// The String overload picks the name; an unmatched type yields "0", and getIdentifier
		// returns 0 when no drawable of that name exists.
		String resid = getParentIcon(deviceType, mAssType);
		int result = _context.getResources().getIdentifier(resid, "drawable", _context.getPackageName());
		return result;
	}

	/**
	 * @Title: getParentIcon
	 * @param deviceType
	 * @return String
	 * @throws
	 * @Description: 获取父设备icon
	 */
	public static String getParentIcon(int deviceType, List<MhjSceneChild> mAssType) {
		Annotation ant;
		// getFields returns the public fields, which include the enum constants; the first
		// constant whose ParentDeviceName type equals deviceType decides the result.
		Field[] f = MHJDeviceType.class.getFields();
		for (Field field : f) {
			ant = field.getAnnotation(ParentDeviceName.class);
			if (ant == null) {
				continue;
			}
			if (((ParentDeviceName) ant).type() == deviceType) {
				// For a transponder the children are scanned in list order and the first child in
				// either key set decides the icon; if none is, control falls through to the
				// annotation's res.
				if (deviceType == MHJDeviceType.MDT_Transponder.value()) { //处理红外转发设备   门锁显示不一样
					if (mAssType != null && mAssType.size() > 0) {
						MhjSceneChild assType;
						for (Iterator<MhjSceneChild> iterator = mAssType.iterator(); iterator.hasNext();) {
							assType = iterator.next();
							int assTypeKeyDefine = assType.getKeydefine();
							if (assTypeKeyDefine == MHJDeviceCommon.MDKTS_VSRFID_DOOR.value() || assTypeKeyDefine == MHJDeviceCommon.MDKTS_DO_NOT_DISTURB.value() || assTypeKeyDefine == MHJDeviceCommon.MDKTS_DOORCONTACT_LEFT.value() || assTypeKeyDefine == MHJDeviceCommon.MDKTS_DOORCONTACT_RIGHT.value()) {
								return "icon_lock";
							} else if ((assTypeKeyDefine >= MHJDeviceCurtain.MDKTS_VIRTUAL_KEY1.value() && assTypeKeyDefine <= MHJDeviceCurtain.MDKTS_VIRTUAL_KEY_LIMIT.value()) || assTypeKeyDefine == MHJDeviceCommon.MDKTS_RFIRLEARN.value() || assTypeKeyDefine == MHJDeviceCommon.MDKTS_315.value() || assTypeKeyDefine == MHJDeviceCommon.MKDTS_433.value() || assTypeKeyDefine == MHJDeviceCommon.MDKTS_INFRARED_HXD019D.value()) {
								return "icon_transponder";
							}
						}
					}

				} else if (deviceType == MHJDeviceType.MDT_SWITCH.value()) {
					// A switch with any light-belt child, physical or virtual, gets
					// icon_switch_open5; a null or empty list, or one without such a child, keeps
					// the annotation res.
					if (mAssType != null && mAssType.size() > 0) {
						MhjSceneChild assType;
						/*
						 * 判断是否有灯带
						 */
						for (Iterator<MhjSceneChild> iterator = mAssType.iterator(); iterator.hasNext();) {
							assType = iterator.next();
							int assTypeKeyDefine = assType.getKeydefine();
							if (assTypeKeyDefine == MHJDeviceSwitch.MDKTS_VIRTUAL_KEY_LightBelt.value() || assTypeKeyDefine == MHJDeviceSwitch.MDKTS_KEY_LightBelt.value()) {
								return "icon_switch_open5";
							}
						}
					} else {
						return ((ParentDeviceName) ant).res();
					}
				}
				// Reached by every other matching type, e.g. deviceType 6 returns icon_curtain
				// from MHJDeviceType.
				return ((ParentDeviceName) ant).res();
			}
		}
		// No constant carries this type, e.g. deviceType 3.
		return "0";
	}

	/***
	 * 
	 * @Title: getChildDeviceIcon
	 * @Description: get deviceType childDevice Icon
	 * @return int
	 * @throws
	 */
	public static int getChildDeviceIcon(int state, int deviceType, int keyDefine, Context context, String type) {
		Context _context = _getWeakContext(context);
		String resid = getChildDeviceIcon(state, deviceType, keyDefine);
		// The type argument names the resource type that getIdentifier searches.
		int result = _context.getResources().getIdentifier(resid, type, _context.getPackageName());
		return result;
	}

	/***
	 * 
	 * @Title: getChildDeviceIcon
	 * @Description: get deviceType childDevice Icon
	 * @return int
	 * @throws
	 */
	public static int getChildDeviceIcon(int deviceType, int keyDefine, Context context, String type) {
		// Defaults state to open, so the String lookup returns res rather than resClose.
		return getChildDeviceIcon(MHJDeviceSwitchState.open.value(), deviceType, keyDefine, context, type);
	}

	/**
	 * 根据遥控器ID获取遥控器图片
	 *
	 * @param deviceType
	 * @return
	 */
	public static String getChildDeviceIcon(int state, int deviceType, int keyDefine) {

		if (deviceType == MHJDeviceType.MDT_SWITCH.value()) {
			// Switch keys outside both the entity range and the switch virtual range skip the
			// lookup and end at "0".
			if (isSwitchEntityKey(keyDefine) || isVirtualKey(deviceType, keyDefine)) {
				return getString(MHJDeviceSwitch.class, keyDefine, state);
			}
		} else if (deviceType == MHJDeviceType.MDT_CURTAIN.value()) {
			// Curtain icons ignore state; only res is read.
			return getString(MHJDeviceCurtain.class, keyDefine);
		} else if (deviceType == MHJDeviceType.MDT_Transponder.value()) {
			// Both lock ranges map to one icon and their bounds are inclusive; any other
			// transponder key is looked up in MHJDeviceCommon.
			if (keyDefine >= MHJDeviceCommon.MDKTS_DOORCONTACT_NOTDEFENSESTATE.value() && keyDefine <= MHJDeviceCommon.MDKTS_DOORCONTACT_NOTDEFENSESTATE_LIMIT.value() || keyDefine >= MHJDeviceCommon.MDKTS_DOORCONTACT_DEFENSESTATE.value() && keyDefine <= MHJDeviceCommon.MDKTS_DOORCONTACT_DEFENSESTATE_LIMIT.value()) {//因为门锁有非布防状态图标和布防状态图标
				return "newlock";
			} else {
				return getString(MHJDeviceCommon.class, keyDefine);
			}
		} else if (deviceType == MHJDeviceType.MDT_BluetoothDOOR.value()) {
			// Only the Bluetooth lock key has an icon; other keys of this type fall to "0".
			if (keyDefine == MHJDeviceCommon.MDKTS_Buletooth_Lock.value()) {
				return "bluetoothopen";
			}
		} else if (deviceType == MHJDeviceType.MDT_SOCKED.value()) {
			// Socket icons honour state, e.g. keyDefine 2 with the close state gives
			// elec_socket_socket2_close.
			return getString(MhjElecSocket.class, keyDefine, state);
		} else if (deviceType == MHJDeviceType.MDT_DRYER.value()) {
			return getString(MHJDeviceDryer.class, keyDefine);
		}
		return "0";
	}

	/**
	 * 根据遥控器ID获取遥控器图片
	 *
	 * @param deviceType
	 * @return
	 */
	public static String getChildDeviceIcon(int deviceType, int keyDefine) {
		return getChildDeviceIcon(MHJDeviceSwitchState.open.value(), deviceType, keyDefine);
	}

	/**
	 * Returns the first field whose ChildDeviceAnnotation keyDefine matches. Only the close state
	 * selects resClose; any other state value selects res. Returns "0" when no field matches.
	 */
	private static String getString(Class<?> clazz, int keyDefine, int state) {
		Annotation ant;
		Field[] f = clazz.getFields();
		for (Field field : f) {
			ant = field.getAnnotation(ChildDeviceAnnotation.class);

			if (ant == null) {
				continue;
			}

			if (((ChildDeviceAnnotation) ant).keyDefine() == keyDefine) {
				if (state == MHJDeviceSwitchState.close.value()) {
					return ((ChildDeviceAnnotation) ant).resClose();
				}
				return ((ChildDeviceAnnotation) ant).res();
			}
		}
		return "0";
	}

	/**
	 * Same scan as the three-argument form, but it always returns res.
	 */
	public static String getString(Class<?> clazz, int keyDefine) {
		Annotation ant;
		Field[] f = clazz.getFields();
		for (Field field : f) {
			ant = field.getAnnotation(ChildDeviceAnnotation.class);

			if (ant == null) {
				continue;
			}

			if (((ChildDeviceAnnotation) ant).keyDefine() == keyDefine) {
				return ((ChildDeviceAnnotation) ant).res();
			}
		}
		return "0";
	}

	public static int getNewInfraredIcon(int childType, int keyDefine, Context context) {
		Context _context = _getWeakContext(context);
		String resid = getNewInfraredIcon(childType, keyDefine);
		int result = _context.getResources().getIdentifier(resid, "drawable", _context.getPackageName());
		return result;
	}

	private static String getNewInfraredIcon(int childType, int keyDefine) {
		// Only these two key definitions have per-appliance icons. The match is on childType, not
		// on the annotation's keyDefine, e.g. childType 7 gives infrared_dvd and 101 gives
		// infrare_433_curtain.
		if (keyDefine == MHJDeviceCommon.MDKTS_INFRARED_HXD019D.value() || keyDefine == MHJDeviceCommon.MKDTS_433.value()) {
			Annotation ant;
			Field[] f = NewInfraredTypeEnum.class.getFields();
			for (Field field : f) {
				ant = field.getAnnotation(ChildDeviceAnnotation.class);
				if (ant == null) {
					continue;
				}
				if (((ChildDeviceAnnotation) ant).childType() == childType) {
					return ((ChildDeviceAnnotation) ant).res();
				}
			}
		}
		return "0";
	}

	/* ----------------------------------------------Device Name----------------------------------------------- */

	/**
	 * 
	 * @Title: getParentDeviceName
	 * @Description:get deviceType parent name
	 * @return String
	 * @throws
	 */
	public static String getParentDeviceName(int deviceType, List<MhjSceneChild> mAssType) {
		Annotation ant;
		Field[] f = MHJDeviceType.class.getFields();
		for (Field field : f) {
			ant = field.getAnnotation(ParentDeviceName.class);
			if (ant == null) {
				continue;
			}
			if (((ParentDeviceName) ant).type() == deviceType) {
				// Unlike getParentIcon, this child check applies to every device type: a
				// lock-related child switches the name to the fixed lock name, and any other child
				// leaves the annotation name.
				if (mAssType != null && mAssType.size() > 0) {
					MhjSceneChild assType;
					for (Iterator<MhjSceneChild> iterator = mAssType.iterator(); iterator.hasNext();) {
						assType = iterator.next();
						int assTypeKeyDefine = assType.getKeydefine();
						if (assTypeKeyDefine == MHJDeviceCommon.MDKTS_VSRFID_DOOR.value() || assTypeKeyDefine == MHJDeviceCommon.MDKTS_DO_NOT_DISTURB.value() || assTypeKeyDefine == MHJDeviceCommon.MDKTS_DOORCONTACT_LEFT.value() || assTypeKeyDefine == MHJDeviceCommon.MDKTS_DOORCONTACT_RIGHT.value()) {
							return "门锁";
						} else if ((assTypeKeyDefine >= 49 && assTypeKeyDefine <= 54) || assTypeKeyDefine == MHJDeviceCommon.MDKTS_RFIRLEARN.value() || assTypeKeyDefine == MHJDeviceCommon.MDKTS_315.value() || assTypeKeyDefine == MHJDeviceCommon.MKDTS_433.value()) {
							return ((ParentDeviceName) ant).name();
						}
					}
				}
				return ((ParentDeviceName) ant).name();
			}
		}
		// An unknown type returns an empty string, while the display-name helpers below can return
		// null.
		return "";
	}

	/**
	 * 适合于拿keyDefine获取icon
	 * 
	 * @param keyDefine
	 * @return
	 */

	public static int getSwitchChildDeviceIcon(int state, int keyDefine, Context context) {
		// Uses the given Context directly and always resolves in the drawable type.
		String resid = getSwitchChildDeviceIcon(state, keyDefine);
		int result = context.getResources().getIdentifier(resid, "drawable", context.getPackageName());
		return result;
	}

	public static String getSwitchChildDeviceIcon(int state, int keyDefine) {
		return getString(MHJDeviceSwitch.class, keyDefine, state);
	}

	public static String getSwitchChildDeviceIcon(int keyDefine) {
		return getString(MHJDeviceSwitch.class, keyDefine, MHJDeviceSwitchState.open.value());
	}

	public static String getCurtainChildDeviceIcon(int keyDefine, boolean isOpen) {
		// When isOpen is false, any curtain key gets its annotation res; when true, only the two
		// group-open keys have names and every other key gives "0".
		if (!isOpen) {
			return getString(MHJDeviceCurtain.class, keyDefine);
		} else {
			if (keyDefine == MHJDeviceCurtain.MDKTC_GROUP1_OPEN.value()) {
				return "curtain";
			} else if (keyDefine == MHJDeviceCurtain.MDKTC_GROUP2_OPEN.value()) {
				return "curtain2";
			}
		}

		return "0";
	}

	public static String getDryerChildDeviceIcon(int keyDefine) {
		return getString(MHJDeviceDryer.class, keyDefine);
	}

	/**
	 * Only curtain and switch types have display names. Other types return "", while an unmatched
	 * key of those two types returns null.
	 */
	public static String getDisplayName(int deviceType, int keyDefine) {
		if (deviceType == MHJDeviceType.MDT_CURTAIN.value()) {
			return getCurtainDisplayName(keyDefine);
		} else if (deviceType == MHJDeviceType.MDT_SWITCH.value()) {
			return getSwitchDisplayName(keyDefine);
		}

		return "";
	}

	private static String getSwitchDisplayName(int keyDefine) {
		// A null key returns null rather than "", so callers must handle both.
		MHJDeviceSwitch key = MHJDeviceSwitch.valueOf(keyDefine);
		if (key == null) {
			return null;
		}

		// The display name is read through HCToolsAnnotation using the constant's name.
		return HCToolsAnnotation.getDisplayname(key.getClass(), key.name());
	}

	private static String getCurtainDisplayName(int keyDefine) {
		MHJDeviceCurtain key = MHJDeviceCurtain.valueOf(keyDefine);
		if (key == null) {
			return null;
		}

		return HCToolsAnnotation.getDisplayname(key.getClass(), key.name());
	}

	// 通过遥控器特征码获取类型,例如碟机： 7777 6343 3200 40bf f83d
	public static int getDeviceType(String strDeviceCode) {
		// 类型在第11、12两个字节
		if (strDeviceCode.length() < 16) {
			// Codes shorter than 16 characters log an error and return 0.
			Log.e("**MHJDeviceTools", "device error");
			return 0;
		}
		// Zero-based characters 10 and 11 are parsed as hex, e.g. a code whose eleventh and
		// twelfth characters are "4F" gives 79; non-hex text throws NumberFormatException.
		return Integer.parseInt(strDeviceCode.substring(10, 12), 16);
	}

	/**
	 * 开关
	 * 
	 * @param deviceType
	 * @param keyDefine
	 * @return
	 */
	public static boolean isSwitchEntityKey(int deviceType, int keyDefine) {
		// Requires both the switch type and a switch entity key.
		return (deviceType == MHJDeviceType.MDT_SWITCH.value() && isSwitchEntityKey(keyDefine));
	}

	public static boolean isSwitchEntityKey(int keyDefine) {
		// 灯带 允许运作
		if (keyDefine == MHJDeviceSwitch.MDKTS_VIRTUAL_KEY_LightBelt.value())
			return true;

		// The light-belt virtual key passed above whether or not it lies in this range; the limit
		// itself is excluded.
		if (keyDefine >= MHJDeviceSwitch.MDKTS_KEY_SWITCH1.value() && keyDefine < MHJDeviceSwitch.MDKTS_KEY_SWITCH_LIMIT.value()) {
			return true;
		}
		return false;

	}

	public static boolean isVirtualKey(int deviceType, int keyDefine) {
		// Curtains use the curtain virtual range; switches, transponders and sensors share the
		// switch virtual range; any other type is never virtual.
		if (deviceType == MHJDeviceType.MDT_CURTAIN.value()) {
			return isCurtainVirtualKey(keyDefine);

		} else if (deviceType == MHJDeviceType.MDT_SWITCH.value()) {
			return isSwitchVirtualKey(keyDefine);
		}
		else if (deviceType == MHJDeviceType.MDT_Transponder.value()) {
			return isSwitchVirtualKey(keyDefine);
		}else if (deviceType == MHJDeviceType.MDT_SENSORS.value()) {
			return isSwitchVirtualKey(keyDefine);
		}
		return false;
	}
	
	/**
	 * Same dispatch on the child's keydefine; the child is read only for those four types.
	 */
	public static boolean isVirtualKey(int deviceType, MhjSceneChild childType) {
		if (deviceType == MHJDeviceType.MDT_CURTAIN.value()) {
			return isCurtainVirtualKey(childType.getKeydefine());

		} else if (deviceType == MHJDeviceType.MDT_SWITCH.value()) {
			return isSwitchVirtualKey(childType.getKeydefine());
		}
		else if (deviceType == MHJDeviceType.MDT_Transponder.value()) {
			return isSwitchVirtualKey(childType.getKeydefine());
		}else if (deviceType == MHJDeviceType.MDT_SENSORS.value()) {
			return isSwitchVirtualKey(childType.getKeydefine());
		}
		return false;
	}

	private static boolean isSwitchVirtualKey(int keyDefine) {
		// Upper bound exclusive, e.g. MDKTS_VIRTUAL_KEY_LIMIT itself returns false.
		if (keyDefine >= MHJDeviceSwitch.MDKTS_VIRTUAL_KEY1.value() && keyDefine < MHJDeviceSwitch.MDKTS_VIRTUAL_KEY_LIMIT.value()) {
			return true;
		}
		return false;
	}

	private static boolean isCurtainVirtualKey(int keyDefine) {
		if (keyDefine >= MHJDeviceCurtain.MDKTS_VIRTUAL_KEY1.value() && keyDefine < MHJDeviceCurtain.MDKTS_VIRTUAL_KEY_LIMIT.value()) {
			return true;
		}
		return false;
	}

	/**
	 * 过滤红外设备
	 */
	public static boolean filterTransponder(int keyDefine) {
		// True for these four keys, which getInfraredChildIconMap then leaves out.
		if (keyDefine == MHJDeviceCommon.MDKTS_315.value() || keyDefine == MHJDeviceCommon.MDKTS_cc1101.value() || keyDefine == MHJDeviceCommon.MKDTS_433.value() || keyDefine == MHJDeviceCommon.MDKTS_INFRARED_HXD019D.value()) {
			return true;
		}
		return false;
	}

	/**
	 * 过滤窗帘 按钮
	 */
	public static boolean filterCurtain(int keyDefine) {

		// Returns false only for the two group-open keys, so filtering with it in
		// getCurtainChildIconMap keeps just those two.
		if (keyDefine == MHJDeviceCurtain.MDKTC_GROUP1_OPEN.value() || keyDefine == MHJDeviceCurtain.MDKTC_GROUP2_OPEN.value()) {
			return false;
		}
		return true;
	}

	/**
	 * 过滤热风 按钮
	 */
	public static boolean filterDryer(int keyDefine) {

		// True for every dryer key except power.
		if (keyDefine != MHJDeviceDryer.MDKTC_DRYER_POWER.value()) {
			return true;
		}
		return false;
	}

	/**
	 * 获取窗帘 设备图片资源
	 * 
	 * @return
	 */
	public static SparseArray<String> getCurtainChildIconMap(boolean filter) {
		// Keyed by keyDefine; a later field with the same keyDefine overwrites an earlier one.
		SparseArray<String> map = new SparseArray<String>();
		Annotation ant;
		Field[] f = MHJDeviceCurtain.class.getFields();
		for (Field field : f) {
			ant = field.getAnnotation(ChildDeviceAnnotation.class);

			if (ant != null) {
				int type = ((ChildDeviceAnnotation) ant).keyDefine();
				// 必须处理的列表
				if (filter) {
					// With filter set, only entries that filterCurtain rejects are kept, i.e. the
					// two group-open keys.
					if (!filterCurtain(type)) {
						map.put(type, ((ChildDeviceAnnotation) ant).res());
					}
				} else {
					map.put(type, ((ChildDeviceAnnotation) ant).res());
				}
			}

		}
		return map;
	}

	/**
	 * 获取红外转发设备图片资源
	 * 
	 * @return
	 */
	public static SparseArray<String> getInfraredChildIconMap() {
		SparseArray<String> map = new SparseArray<String>();
		Annotation ant;
		Field[] f = NewInfraredTypeEnum.class.getFields();

		for (Field field : f) {
			ant = field.getAnnotation(ChildDeviceAnnotation.class);

			if (ant != null) {
				int type = ((ChildDeviceAnnotation) ant).keyDefine();
				// Keys accepted by filterTransponder are skipped. The ten appliance constants
				// share keyDefine 0x5D, so they collapse into one entry holding whichever res was
				// put last.
				if (!MHJDeviceTools.filterTransponder(type)) {
					map.put(type, ((ChildDeviceAnnotation) ant).res());
				}
			}
		}
		return map;
	}

	public static SparseArray<String> getChildDeviceIconMap(Class<?> cls) {
		SparseArray<String> map = new SparseArray<String>();
		try {
			// If instantiation throws, the stack trace is printed and the map built so far, empty
			// at this point, is returned.
			Field[] f = cls.newInstance().getClass().getFields();
			for (Field field : f) {
				ChildDeviceAnnotation ant = field.getAnnotation(ChildDeviceAnnotation.class);
				if (ant != null) {
					// A state of 1 selects res; any other state selects resClose.
					map.put(ant.keyDefine(), ant.state() == 1 ? ant.res() : ant.resClose());
				}
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return map;
	}

}
