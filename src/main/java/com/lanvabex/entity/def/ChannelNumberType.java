/*
 * Two modes, each carrying the integer code that getValue returns: 0 and 1.
 */
package com.lanvabex.entity.def;

public enum ChannelNumberType {
	/**配网方式*/
	CONFIG_MODE(0),
	/**工作方式*/
	WROK_MODE(1);
	
	
	private int value;
	private ChannelNumberType(int value)
	{
		this.value=value;
	}
	
	public int getValue()
	{
		return this.value;
	}
	
}
