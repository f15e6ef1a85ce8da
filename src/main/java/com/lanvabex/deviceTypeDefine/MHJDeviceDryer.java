/*
 * Dryer key codes 10–15: power, fan, heater and sterilization lamp carry type-12 child-device
 * annotations whose keyDefine repeats the code, while 14 and 15 step the timer down and up by 15
 * minutes and carry only display names. Codes are read with value() and mapped back through
 * HCToolsEnumValues.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.Annotation.ChildDeviceAnnotation;
import com.lanvabex.Annotation.DisplayName;
import com.lanvabex.common.HCToolsEnumValues;

/**
 * Description :烘干设备类型
 * 
 *
 */
public enum MHJDeviceDryer {

	
	@ChildDeviceAnnotation(keyDefine = 10, name = "主开关", res = "dryer_small_icon", type = 12) 
	MDKTC_DRYER_POWER(10),
	@ChildDeviceAnnotation(keyDefine = 11, name = "风扇开关", res = "dry_aeration_config", type = 12) 
	MDKTC_FAN_SWITCH(11),
	@ChildDeviceAnnotation(keyDefine = 12, name = "加热器", res = "dry_dry_config", type = 12) 
	MDKTC_DRYER_HEATER(12),
	@ChildDeviceAnnotation(keyDefine = 13, name = "消毒灯", res = "dry_sterilization_config", type = 12) 
	MDKTC_DRYER_STERILIZATION(13),
	@DisplayName("定时减15分钟")
	MDKTC_DRYER_REDUCE(14),
	@DisplayName("定时加加15分钟") 	
    MDKTC_DRYER_ADD(15),
    ;

    private Integer value = 0;

    private MHJDeviceDryer() { }

    MHJDeviceDryer(Integer value) {
        this.value = value;
    }

    public static MHJDeviceDryer valueOf(Integer value) {
        return HCToolsEnumValues.valueOf(MHJDeviceDryer.class, value);
    }

    public Integer value() {
        return this.value;
    }

	
}
