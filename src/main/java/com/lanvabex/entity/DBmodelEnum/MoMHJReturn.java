/*
 * Shared HCModelProperty name constants for the success, code and data fields of a returned
 * result, each built from its property name.
 */
package com.lanvabex.entity.DBmodelEnum;

import com.lanvabex.common.HCModelProperty;

public class MoMHJReturn extends HCModelProperty {
	public static MoMHJReturn success=new MoMHJReturn("success");
	public static MoMHJReturn code=new MoMHJReturn("code");
	public static MoMHJReturn data=new MoMHJReturn("data");

	public static String getTableName()
	{
		return "";
	}
	public MoMHJReturn(String name) {
		super(name);
	}
}
