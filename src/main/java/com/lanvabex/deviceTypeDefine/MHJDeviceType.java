/*
 * Enumerates parent device types, each with a numeric code and a ParentDeviceName annotation that
 * repeats the code as type and supplies an icon name and a display name. MHJDeviceTools matches on
 * the annotation's type, not on value(), so the two must stay equal.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.Annotation.ParentDeviceName;
import com.lanvabex.common.HCToolsEnumValues;

public enum MHJDeviceType {
	@ParentDeviceName(type = 5, res = "icon_switch", name = "开关")
	MDT_SWITCH("开关", 5),

	@ParentDeviceName(type = 6, res = "icon_curtain", name = "窗帘")
	MDT_CURTAIN("窗帘", 6),

	@ParentDeviceName(type = 7, res = "icon_lock", name = "蓝牙门锁")
	MDT_BluetoothDOOR("蓝牙门锁", 7),

	@ParentDeviceName(type = 8, res = "icon_transponder", name = "红外转发设备")
	MDT_Transponder("红外转发设备", 8),

	/**
	 * Sensors and the cc1101 panel set no res here.
	 */
	@ParentDeviceName(type = 9, name = "传感器")
	MDT_SENSORS("传感器", 9),

	@ParentDeviceName(type = 10, name = "cc1101开关面板")
	MDT_CC1101("cc1101开关面板", 10),

	@ParentDeviceName(type = 11, res = "icon_receptacle", name = "排插")
	MDT_SOCKED("排插", 11),

	@ParentDeviceName(type = 12, res = "dryer_icon",  name = "烘干机")
	MDT_DRYER("烘干机", 12);

	
	private Integer value = 0;

	/**
	 * The name argument is not stored; display names come from the annotation.
	 */
	private MHJDeviceType(String name, Integer value) {
		this.value = value;

	}

	public static MHJDeviceType valueOf(Integer _value) {
		return HCToolsEnumValues.valueOf(MHJDeviceType.class, _value);
	}

	public Integer value() {
		return this.value;
	}

}
