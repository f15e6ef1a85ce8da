/*
 * Maps integer share-authorisation codes 0 to 6 to constants and back, and says which codes count
 * as forever.
 */
package com.lanvabex.entity;

public enum ShareAuthType {

	NONE(0),
	
    FOREVERSWITCHAUTH(1),
    
    TEMPSWITCH(2),
    
    FOREVERSWITCH(3),
    
    FOREVERAUTHSCENE(4),
    
    FOREVERSCENE(5),
    
    TEMPSCENE(6);
    
	private int type;
	
	ShareAuthType(int type) {
		this.type = type;
	}
	
	public int getType() {
		return this.type;
	}
	
	
	/** 未知的取值按 NONE 处理 */
	public static ShareAuthType getShareAuthEnum(int type){
		switch(type){
		case 0: return NONE;
		case 1: return FOREVERSWITCHAUTH;
		case 2: return TEMPSWITCH;
		case 3: return FOREVERSWITCH;
		case 4: return FOREVERAUTHSCENE;
		case 5: return FOREVERSCENE;
		case 6: return TEMPSCENE;
		default: return NONE;
		}
	}
	
	/**
	 * Only NONE, FOREVERSWITCHAUTH and FOREVERAUTHSCENE give true. getShareAuthEnum maps unknown
	 * codes to NONE, so 9 also gives true, while 3 gives false.
	 */
	public static boolean isForever(int type){
		switch (getShareAuthEnum(type)) {
		case NONE:
			return true;
		case FOREVERSWITCHAUTH:
			return true;
		case FOREVERAUTHSCENE:
			return true;
		default:
			return false;
		}
	}
}
