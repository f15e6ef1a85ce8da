/*
 * Binds each device category to a short, distinct code string returned by getValue.
 */
package com.lanvabex.common;

public enum YsDeviceType {
	ALARM_BOX("A"),//报警主机
	CAMERA("C"),//摄像头
	RECORDER("D"),//硬盘录像机
	RECORDERCS("CS-N"),//硬盘录像机
	RECORDERN("N");//硬盘录像机
	private String value;
	private YsDeviceType(String value){
		this.value=value;
	}
	public String getValue() {
		return value;
	}
}
