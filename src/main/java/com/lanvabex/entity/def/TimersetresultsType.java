/*
 * Outcomes of timer set operations, each constant holding a numeric status code from 0 to 4.
 */
package com.lanvabex.entity.def;

public enum TimersetresultsType {
	/**删除所有定时*/
	TIMERS_NULL(0),
	/**删除单个定时成功*/
    TIMERS_DELETE_SUCESS(1),
	/**新增定时成功 */
	TIMERS_ADDNEW_SUCESS(2),
	/**定时修改成功*/
	TIMERS_CHANGE_SUCESS(3),
	/**定时改编类型错误*/
	TIMERS_TYPE_ERROR(4);


    private int value;
	/**
	 * Matches the status against fixed numbers, not against each constant's value; any other code,
	 * such as 5, leaves tp at null and returns it.
	 */
	public static TimersetresultsType getTimersetresultsType(int status){
		TimersetresultsType tp = null;
		switch (status) {
			case 0:
				tp=TIMERS_NULL;
				break;
			case 1:
				tp=TIMERS_DELETE_SUCESS;
				break;
			case 2:
				tp=TIMERS_ADDNEW_SUCESS;
				break;
			case 3:
				tp=TIMERS_CHANGE_SUCESS;
				break;
			case 4:
				tp=TIMERS_TYPE_ERROR;
				break;
		}
		return tp;
	}
	private TimersetresultsType(int value) {
		this.value = value;
	}
	
    public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
	
}
