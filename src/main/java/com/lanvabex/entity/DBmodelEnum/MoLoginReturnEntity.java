/*
 * Shared name constants for the properties of the LoginReturnEntity table; each constant is an
 * HCModelProperty built from its property name string, and getTableName returns the table those
 * names belong to.
 */
package com.lanvabex.entity.DBmodelEnum;

import com.lanvabex.common.HCModelProperty;

public class MoLoginReturnEntity extends HCModelProperty{
	public static MoLoginReturnEntity id=new MoLoginReturnEntity("id");
	public static MoLoginReturnEntity usertitle=new MoLoginReturnEntity("usertitle");
	public static MoLoginReturnEntity userToken=new MoLoginReturnEntity("userToken");
	public static MoLoginReturnEntity tokenReplaceTime=new MoLoginReturnEntity("tokenReplaceTime");
	public static MoLoginReturnEntity deviceList=new MoLoginReturnEntity("deviceList");
	
	public static String getTableName()
	{
		return "LoginReturnEntity";
	}
	public MoLoginReturnEntity(String name) {
		super(name);
	}

}
