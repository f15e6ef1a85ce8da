/*
 * Holds one constant, childType 1, with the same icon and keyDefine 0x56 as childType 101 in
 * NewInfraredTypeEnum.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.Annotation.ChildDeviceAnnotation;

public enum NewInfrare433TypeEnum {
	@ChildDeviceAnnotation(childType = 1, res = "infrare_433_curtain", type = 8, name = "窗帘", keyDefine = 0x56)
	INFRARED_TYPE_CURTAIN(1);
	private Integer value;

	private NewInfrare433TypeEnum(int value) {
		this.value = value;

	}

	public Integer value() {
		return this.value;
	}
}
