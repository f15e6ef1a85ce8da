/*
 * Decodes a 16-hex-character device id into a security code, a 32-bit device id, a type and a
 * flag, and encodes them back to a string or to 8 bytes. The id is read as 8 bytes: byte 7 (high)
 * and byte 0 form the security code, bytes 1 to 4 hold the device id least significant first, byte
 * 5 is the type and byte 6 is the flag. getStrDeviceID and getBytes write the same byte order. A
 * decoded id therefore round-trips, except that letters come back in lowercase and an id above
 * 0x7FFFFFFF comes back as zero bytes.
 */
package com.lanvabex.entity;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 设备标识类
 */
public class MhjDeviceBaseMark {
	private Logger log = Logger.getLogger(this.getClass().getSimpleName());
	private int idsecurity; // 安全码
	private int deviceID; // 设备ID
	private int deviceType; // 设备类型
	private int deviceFlag; // 设备刷新、开机标志
	private String strDeviceID;

	public MhjDeviceBaseMark() {

	}

	public MhjDeviceBaseMark(String deviceId) {
		// Any other length leaves every field at 0 after a FINE log entry; a null id throws
		// NullPointerException here.
		if (deviceId.length() != 16) {
			log.log(Level.FINE, "**deviceId error！");
			return;
		}
		String deviceIDs = deviceId.substring(0, 2);

		// For "0102030405060708" this builds "0801", so idsecurity is 2049.
		String idsecurityStr = deviceId.substring(14, 16) + deviceIDs;
		idsecurity = Integer.parseInt(idsecurityStr, 16);

		String s2 = deviceId.substring(8, 10); // 设备ID最高字节
		String s3 = deviceId.substring(6, 8); // 设备ID次高字节
		String s4 = deviceId.substring(4, 6); // 设备ID次低字节
		String s5 = deviceId.substring(2, 4); // 设备ID最低字节
		String dID = s2 + s3 + s4 + s5;

		// Parsed as a long because eight hex digits can exceed the int range: "FFFFFFFF" is
		// 4294967295. For the example id, dID is "05040302", which is 84148994.
		Long value = Long.parseLong(dID, 16);

		// The comparison is inclusive, so exactly 0x7FFFFFFF is kept.
		if (value <= 0x7fffffff) // 超出int范围时设备ID置为0
			deviceID = value.intValue();
		else
			deviceID = 0;

		String dt = deviceId.substring(10, 12); // 设备类型
		deviceType = Integer.parseInt(dt, 16);
		String df = deviceId.substring(12, 14); // 刷新、开机标识
		deviceFlag = Integer.parseInt(df, 16);

	}

	public int getDeviceFlag() {
		return deviceFlag;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public Integer getDeviceID() {
		return deviceID;
	}

	public int getIdsecurity() {
		return idsecurity;
	}

	public String getStrDeviceID() {
		// For idsecurity 2049, part1 is "01" and part2 is "08", the two ends of the id string.
		String s_part1 = getHexString(getIdsecurity() & 0xff);

		String s_part2 = getHexString(getIdsecurity() >> 8 & 0xff);

		// Writes the device id least significant byte first, so 84148994 becomes "02030405", the
		// reverse of the parse order.
		String s_part3 = getHexString(getDeviceID() & 0xff) + getHexString(getDeviceID() >> 8 & 0xff)
				+ getHexString(getDeviceID() >> 16 & 0xff) + getHexString(getDeviceID() >> 24 & 0xff);

		// Type and flag are not masked, so a value above 255 set through a setter would produce
		// more than two characters.
		String s_part5 = getHexString(getDeviceType()) + getHexString(getDeviceFlag());

		// The example gives "01" + "02030405" + "0607" + "08", which is the original id again.
		return s_part1 + s_part3 + s_part5 + s_part2;
	}

	// 生成8字节设备标识
	public byte[] getBytes() {
		byte[] cmd = new byte[8];
		Integer p01 = getIdsecurity() & 0xff;

		Integer p0203 = getIdsecurity() >> 8;
		p0203 = p0203 & 0xff;

		// The (byte) casts keep only the low 8 bits, so values above 255 are cut here, unlike in
		// getStrDeviceID.
		cmd[0] = p01.byteValue();
		cmd[1] = (byte) (getDeviceID() & 0xff);
		cmd[2] = (byte) (getDeviceID() >> 8 & 0xff);
		cmd[3] = (byte) (getDeviceID() >> 16 & 0xff);
		cmd[4] = (byte) (getDeviceID() >> 24 & 0xff);
		cmd[5] = (byte) getDeviceType();
		cmd[6] = (byte) getDeviceFlag();
		cmd[7] = p0203.byteValue();

		return cmd;
	}

	/**
	 * 转为至少两位的十六进制字符串，null 时返回 "00"
	 */
	private static String getHexString(Integer value) {
		if (value == null)
			return "00";

		// toHexString gives lowercase digits with no sign, so a negative value comes out as eight
		// characters, for example -1 gives "ffffffff".
		String result = Integer.toHexString(value);

		if (result.length() == 1)
			result = "0" + result;

		return result;
	}

	public void setStrDeviceID(String strDeviceID) {
		this.strDeviceID = strDeviceID;
	}

	public void setDeviceFlag(int deviceFlag) {
		this.deviceFlag = deviceFlag;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void setDeviceID(int deviceID) {
		this.deviceID = deviceID;
	}

	public void setIdsecurity(int idsecurity) {
		this.idsecurity = idsecurity;
	}

}
