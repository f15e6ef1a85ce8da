/*
 * Numbers three infrared modes 0 to 2; valueOf(Integer) delegates the reverse lookup to
 * HCToolsEnumValues, and value() returns the code.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.common.HCToolsEnumValues;

public enum MHJInfraredModelType {

	INFOARED_STUDY(0),
	INFOARED_TEST(1),
	INFRARED_CONFIG(2);
	private Integer value ;

	public static MHJInfraredModelType valueOf(Integer _value)
	{
		return HCToolsEnumValues.valueOf(MHJInfraredModelType.class, _value) ;
	}
	MHJInfraredModelType(Integer value)
	{
		this.value = value ;
	}

	public Integer value()
	{
		return this.value ;
	}
}
