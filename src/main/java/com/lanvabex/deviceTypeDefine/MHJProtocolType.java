/*
 * Numbers protocol roles 0 to 5 and stores each as a Byte; valueOf(Integer) delegates the reverse
 * lookup to HCToolsEnumValues.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.common.HCToolsEnumValues;

public enum MHJProtocolType {

	MPT_NONE(0),
	MPT_APP(1),
	MPT_SERVER(2),
	MPT_HOST(3),
	MPT_ADMIN(4),
	MPT_SWITCH(5);
	
	private Byte value = 0 ;

	MHJProtocolType(Integer value)
	{
		// byteValue keeps the low eight bits, so 0 to 5 are unchanged.
		this.value = value.byteValue();
	}
	
	public static MHJProtocolType valueOf(Integer value)
	{
		return HCToolsEnumValues.valueOf(MHJProtocolType.class, value) ;
	}

	public Byte value()
	{
		return this.value ;
		
	}

}
