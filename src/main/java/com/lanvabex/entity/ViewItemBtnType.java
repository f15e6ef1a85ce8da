/*
 * Two view-item button kinds, each carrying a fixed integer, 0 or 1.
 */
package com.lanvabex.entity;

public enum ViewItemBtnType {	
	/** 设备选择管理 **/
	DEVICE_MANAGER(0),
	
	/** 添加情景 **/
	ADD_SCENE(1);
	
	private int value;
	
	private ViewItemBtnType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
