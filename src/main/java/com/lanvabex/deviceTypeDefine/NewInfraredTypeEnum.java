/*
 * Lists infrared appliance kinds by childType, each annotated with its icon. getNewInfraredIcon
 * matches on childType, which is unique here. getInfraredChildIconMap keys on keyDefine, which is
 * shared: childTypes 1 to 10 all carry 0x5D, and only 101 carries 0x56.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.Annotation.ChildDeviceAnnotation;

public enum NewInfraredTypeEnum {
	@ChildDeviceAnnotation(childType = 1, res = "infrared_air", type = 8, name = "空气净化器", keyDefine = 0x5D)
	INFRARED_TYPE_AIR(1),

	@ChildDeviceAnnotation(childType = 2, res = "infrared_ohp", type = 8, name = "投影仪", keyDefine = 0x5D)
	INFRARED_TYPE_PJT(2),

	@ChildDeviceAnnotation(childType = 3, res = "infrared_fan", type = 8, name = "风扇", keyDefine = 0x5D)
	INFRARED_TYPE_FAN(3),

	@ChildDeviceAnnotation(childType = 4, res = "infrared_stb", type = 8, name = "机顶盒", keyDefine = 0x5D)
	INFRARED_TYPE_TVBOX(4),

	@ChildDeviceAnnotation(childType = 5, res = "infrared_tv", type = 8, name = "电视", keyDefine = 0x5D)
	INFRARED_TYPE_TV(5),

	@ChildDeviceAnnotation(childType = 6, res = "infrared_iptv", type = 8, name = "网络电视", keyDefine = 0x5D)
	INFRARED_TYPE_IPTV(6),

	@ChildDeviceAnnotation(childType = 7, res = "infrared_dvd", type = 8, name = "DVD", keyDefine = 0x5D)
	INFRARED_TYPE_DVD(7),

	@ChildDeviceAnnotation(childType = 8, res = "infrared_water", type = 8, name = "热水器", keyDefine = 0x5D)
	INFRARED_TYPE_WATER(8),

	@ChildDeviceAnnotation(childType = 9, res = "infrared_camera", type = 8, name = "单反相机", keyDefine = 0x5D)
	INFRARED_TYPE_SLR(9),

	@ChildDeviceAnnotation(childType = 10, res = "infrared_arc", type = 8, name = "空调", keyDefine = 0x5D)
	INFRARED_TYPE_ARC(10),

	/**
	 * childType 101 stands apart from 1 to 10 and has its own keyDefine.
	 */
	@ChildDeviceAnnotation(childType = 101, res = "infrare_433_curtain", type = 8, name = "窗帘", keyDefine = 0x56)
	INFRARED_TYPE_CURTAIN(101);
	/**
	 * Holds the same number as the annotation's childType.
	 */
	private Integer value;

	private NewInfraredTypeEnum(int value) {
		this.value = value;

	}

	public Integer value() {
		return this.value;
	}
}
