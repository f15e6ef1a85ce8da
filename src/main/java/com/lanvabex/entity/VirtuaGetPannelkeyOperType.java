/*
 * Two ways of getting panel virtual keys, each with an integer code, plus a lookup from that code.
 */
package com.lanvabex.entity;

public enum VirtuaGetPannelkeyOperType {
	
	/** 默认直接获取面板虚拟按键 **/
	DEFAULT_GET_PANNEL_KEY(0),
	
	/** 选择是否获取面板虚拟按键 **/
	SELECT_GET_PANNEL_KEY(1);
	
	private int value;
	
	private VirtuaGetPannelkeyOperType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
	
	public static VirtuaGetPannelkeyOperType getOperType(int operType){
		VirtuaGetPannelkeyOperType type;
		switch(operType){
		case 0:
			type = DEFAULT_GET_PANNEL_KEY;
			break;
		case 1:
			type = SELECT_GET_PANNEL_KEY;
			break;
		// Any other code, e.g. 7, falls back to the default type, so the lookup never returns
		// null.
		default:
			type = DEFAULT_GET_PANNEL_KEY;
			break;
		}
		return type;
	}
}
