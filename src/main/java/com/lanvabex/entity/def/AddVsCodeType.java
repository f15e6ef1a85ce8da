/*
 * Result codes for adding a device, each constant holding its numeric code.
 */
package com.lanvabex.entity.def;

public enum AddVsCodeType {
	ADD_SUCCESS(200), // 设备添加成功
	BOUND_BY_YOURSELF(401), // 该摄像头已绑定当前账号下
	BOUND_BY_OTHER(402), // 该摄像头已被其他用户绑定
	PARAM_ERROR(403);// 参数错误
	private int value;

	private AddVsCodeType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * Reverse of getValue; any code other than 200, 401, 402 or 403, such as 500, falls back to
	 * ADD_SUCCESS instead of null.
	 */
	public static AddVsCodeType getValueType(int code) {
		switch (code) {
		case 200:
			return ADD_SUCCESS;
		case 401:
			return BOUND_BY_YOURSELF;
		case 402:
			return BOUND_BY_OTHER;
		case 403:
			return PARAM_ERROR;
		default:
			return ADD_SUCCESS;
		}
	}
}
