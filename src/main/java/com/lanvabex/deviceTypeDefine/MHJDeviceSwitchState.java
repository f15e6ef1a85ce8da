/*
 * Switch state codes, open 1 and close 0; isOpen and isClose test a raw int against those codes,
 * so any other value, such as 2, makes both return false.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.common.HCToolsEnumValues;

/**
 * Description :开关状态
 * 
 * 
 */
public enum MHJDeviceSwitchState {

	
	open(1), close(0), 
	;
	
    private Integer value = 0;

    MHJDeviceSwitchState(Integer value) {
        this.value = value;
    }

    public static MHJDeviceSwitchState valueOf(Integer value) {
        return HCToolsEnumValues.valueOf(MHJDeviceSwitchState.class, value);
    }

    public Integer value() {
        return this.value;
    }
    
    
    public static boolean isOpen(int value){
    	return value == open.value;
    }
    
    public static boolean isClose(int value){
    	return value == close.value;
    }

}
