/*
 * Lists detector kinds, each bound to a lowercase string returned by getValue.
 */
package com.lanvabex.common;

public enum YsDetectorType {
	MAGNETOMETER("magnetometer"),//门磁
	MOVE_MAGNETOMETER("move_magnetometer"),//动磁
	TELECONTROL("telecontrol"),//遥控
	PIR("pir"),//探测
	ALERTOR("alertor"),//警笛
	WATERLOGGING("waterlogging"),//水浸
	CALLHELP("callhelp"),//紧急开关
	FIRE("fire"),//火警
	GAS("gas");//燃气
	private String value;
	private YsDetectorType(String type) {
		value=type;
	}
	public String getValue() {
		return value;
	}
	/**
	 * Exact, case-sensitive match: "pir" gives PIR but "PIR" or an unknown string gives null, and
	 * a null argument throws NullPointerException from the string switch.
	 */
	public static YsDetectorType getTypeEnmu(String type){
		switch (type) {
		case "magnetometer":
			return YsDetectorType.MAGNETOMETER;
		case "move_magnetometer":
			return YsDetectorType.MOVE_MAGNETOMETER;
		case "telecontrol":
			return YsDetectorType.TELECONTROL;
		case "pir":
			return YsDetectorType.PIR;
		case "alertor":
			return YsDetectorType.ALERTOR;
		case "waterlogging":
			return YsDetectorType.WATERLOGGING;
		case "callhelp":
			return YsDetectorType.CALLHELP;
		case "fire":
			return YsDetectorType.FIRE;
		case "gas":
			return YsDetectorType.GAS;
		}
		return null;
		
	}
}
