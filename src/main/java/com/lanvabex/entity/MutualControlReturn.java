/*
 * Linkage result holding an array of device keys and a group id; the setter keeps the given array
 * reference itself.
 */
package com.lanvabex.entity;

import java.io.Serializable;

/**
 * 联动返回实体
 */

public class MutualControlReturn implements Serializable {
	private int[] DeviceKeys;
	private String GroupId;

	public int[] getDeviceKeys() {
		return DeviceKeys;
	}

	public void setDeviceKeys(int[] deviceKeys) {
		DeviceKeys = deviceKeys;
	}

	public String getGroupId() {
		return GroupId;
	}

	public void setGroupId(String groupId) {
		GroupId = groupId;
	}

}
