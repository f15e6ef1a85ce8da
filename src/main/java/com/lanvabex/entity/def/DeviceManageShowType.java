/*
 * Three device-management display kinds, coded 0, 1 and 2 as boxed Integer values that getValue
 * returns.
 */
package com.lanvabex.entity.def;

public enum DeviceManageShowType {

	DeviceManageType(0),
	ShareDeviceType(1),
	SceneDeviceConfigType(2);
	
	private Integer value;
	private DeviceManageShowType(Integer value)
	{
		this.value=value;
	}
	public Integer getValue()
	{
		return this.value;
	}
	
}
