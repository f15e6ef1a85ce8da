/*
 * Transponder sub-device key codes (infrared learning, door lock, do-not-disturb, left and right
 * door contacts, window contacts) whose numbers repeat those in MHJDeviceCommon. Each constant's
 * code is read through value(), and valueOf(Integer) passes the class and code to
 * HCToolsEnumValues for the reverse lookup.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.Annotation.DisplayName;
import com.lanvabex.common.HCToolsEnumValues;

public enum MDTDeviceTransponder
{
	@DisplayName("红外")
	MDKTS_RFIRLEARN(82),
	@DisplayName("威萨的门锁")
	MDKTS_VSRFID_DOOR(83),
	@DisplayName("请勿打扰")
	MDKTS_DO_NOT_DISTURB(84),
	
	@DisplayName("左门磁")
	MDKTS_DOORCONTACT_LEFT(151),
	@DisplayName("右门磁")
	MDKTS_DOORCONTACT_RIGHT(152),
	
	/**
	 * Four window-contact codes (129, 143, 145, 159) share this display name, so only value()
	 * tells them apart.
	 */
	@DisplayName("窗磁")
	MDKTS_DOORCONTACT_NOTDEFENSESTATE(129),
	@DisplayName("窗磁")
	MDKTS_DOORCONTACT_NOTDEFENSESTATE_LIMIT(143),
	@DisplayName("窗磁")
	MDKTS_DOORCONTACT_DEFENSESTATE(145),
	@DisplayName("窗磁")
	MDKTS_DOORCONTACT_DEFENSESTATE_LIMIT(159),
	
	;
	
    private Integer value = 0;

    private MDTDeviceTransponder() { }

    MDTDeviceTransponder(Integer value) {
        this.value = value;
    }

    public static MDTDeviceTransponder valueOf(Integer value) {
        return HCToolsEnumValues.valueOf(MDTDeviceTransponder.class, value);
    }

    public Integer value() {
        return this.value;
    }

}
