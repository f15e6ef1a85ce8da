/*
 * Binds three defence modes to fixed int codes returned by getValue.
 */
package com.lanvabex.common;

public enum YsDefenceType {
	DISARM(8),//撤防
	GOOUT(16),//出门
	SLEEP(0);//睡觉在家
	private int value;
	private YsDefenceType(int value){
		this.value=value;
	}
	public int getValue() {
		return value;
	}
}
