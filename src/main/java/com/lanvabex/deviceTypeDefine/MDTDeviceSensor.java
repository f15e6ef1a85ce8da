/*
 * Sensor sub-device key code with one constant, 76, the same code MHJDeviceCommon gives its light
 * sensor; reverse lookup from a code is handed to HCToolsEnumValues with this enum's class.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.Annotation.DisplayName;
import com.lanvabex.common.HCToolsEnumValues;

public enum MDTDeviceSensor
{
	@DisplayName("传感器")
	MDKTS_SENSORS_LIGHT(76),

	;
	
    private Integer value = 0;

    private MDTDeviceSensor(){ }

    MDTDeviceSensor(Integer value) {
        this.value = value;
    }

    public static MDTDeviceSensor valueOf(Integer value) {
        return HCToolsEnumValues.valueOf(MDTDeviceSensor.class, value);
    }

    public Integer value() {
        return this.value;
    }
}
