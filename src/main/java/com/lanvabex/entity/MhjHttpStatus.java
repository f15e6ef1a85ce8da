/*
 * Status codes, each with a fixed integer state. The declaration order differs from the numeric
 * order (STATUS_NULL 4 comes after codes 6, 108 and 109), so ordinal() does not match getState().
 */
package com.lanvabex.entity;

/**
 * 枚举类
 */
public enum MhjHttpStatus {
	// 初始状态
	NONE(0),
	SUCCESS(1),
	ERROR(2),
	PASSWORDERROR(3),
	STATUS_NONE_CONTEXT(6),
	//用户名不存在
	MhjCode_AppLoginNoUser(108),
	//密码错误
	MHJCode_AppLoginPwdErr(109),
	//为空
	STATUS_NULL(4),
	//转码错误
	STATUS_DECODE_ERROR(5);

	private int state;

	private MhjHttpStatus(int state) {
		this.state = state;
	}

	public int getState() {
		return this.state;
	}

}
