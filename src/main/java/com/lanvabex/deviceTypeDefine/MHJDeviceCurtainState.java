/*
 * Curtain state codes: open 1, close 0 and stop 3, with nothing defined for 2.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.common.HCToolsEnumValues;

/**
 * Description :窗帘状态
 * 
 *
 */
public enum MHJDeviceCurtainState {

	
	open(1), close(0), stop(3),
	;
	
    private Integer value = 0;

    MHJDeviceCurtainState(Integer value) {
        this.value = value;
    }

    public static MHJDeviceCurtainState valueOf(Integer value) {
        return HCToolsEnumValues.valueOf(MHJDeviceCurtainState.class, value);
    }

    public Integer value() {
        return this.value;
    }
    
    
    /**
     * Compares a raw int with the unboxed code, so a reported state can be tested without
     * converting it to the enum; isOpen(1) is true, isOpen(2) false.
     */
    public static boolean isOpen(int value){
    	return value == open.value;
    }
    
    public static boolean isClose(int value){
    	return value == close.value;
    }
    
    public static boolean isStop(int value){
    	return value == stop.value;
    }
    

	
}
