/*
 * Lists the power-strip keys: a main switch at 63 and sockets 1 to 4, each annotated with an open
 * icon and a close icon under device type 11. MHJDeviceTools.getChildDeviceIcon reads these
 * through getString with a state and chooses resClose only for the close state. Each constructor
 * value equals its annotation keyDefine.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.Annotation.ChildDeviceAnnotation;
import com.lanvabex.common.HCToolsEnumValues;

/**
 * 插排枚举
 * 
 *
 */
public enum MhjElecSocket {
	@ChildDeviceAnnotation(keyDefine = 63, res = "elec_socket_socket_5_open", resClose = "elec_socket_socket_5_close", type = 11, name = "主开关")
	MDKTC_ELEC_SOCKET_POWER(63),

	@ChildDeviceAnnotation(keyDefine = 1, res = "elec_socket_socket1_open", resClose = "elec_socket_socket1_close", type = 11, name = "插孔1")
	MDKTC_ELEC_SOCKET_SOCKET1(1),

	@ChildDeviceAnnotation(keyDefine = 2, res = "elec_socket_socket2_open", resClose = "elec_socket_socket2_close", type = 11, name = "插孔2")
	MDKTC_ELEC_SOCKET_SOCKET2(2),

	@ChildDeviceAnnotation(keyDefine = 3, res = "elec_socket_socket3_open", resClose = "elec_socket_socket3_close", type = 11, name = "插孔3")
	MDKTC_ELEC_SOCKET_SOCKET3(3),

	@ChildDeviceAnnotation(keyDefine = 4, res = "elec_socket_socket4_open", resClose = "elec_socket_socket4_close", type = 11, name = "插孔4")
	MDKTC_ELEC_SOCKET_SOCKET4(4);

	private int value;

	private MhjElecSocket(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * An instance method, so a constant is needed to call it, though the lookup does not use that
	 * constant.
	 */
	public MhjElecSocket getMhjElecSocket(int value) {
		return HCToolsEnumValues.valueOf(MhjElecSocket.class, value);
	}
}
