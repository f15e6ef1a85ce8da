/*
 * An uploaded device record whose identity is its deviceId string: equals and hashCode use only
 * that field. The key count comes from the flag byte of the id through MhjDeviceBaseMark. Each key
 * definition is read from virtualKeyDefine as a two-hex-digit slice.
 */
package com.lanvabex.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 上传设备对象实体
 */
@Entity
@Table(name = "mhjdevicebase", catalog = "mhj")
public class MhjAppRegisterDevicePost extends MhjDevice implements Serializable {

	private String deviceId;

	private String sn;

	private String virtualKeyDefine;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getVirtualKeyDefine() {
		return virtualKeyDefine;
	}

	public void setVirtualKeyDefine(String virtualKeyDefine) {
		this.virtualKeyDefine = virtualKeyDefine;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getSn() {
		return sn;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj instanceof MhjAppRegisterDevicePost) {
			// Calls equals on the other object's deviceId, so comparing against an instance whose
			// deviceId is null throws NullPointerException; the other fields are ignored.
			return ((MhjAppRegisterDevicePost) obj).getDeviceId().equals(this.deviceId);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return deviceId == null ? 0 : deviceId.hashCode();
	}

	public int getKeyNumber() {
		// The flag is hex characters 12 and 13 of the id, so "0102030405060708" gives 7. An id
		// that is not 16 characters long gives 0.
		return new MhjDeviceBaseMark(this.deviceId).getDeviceFlag();
	}

	// 每个按键定义占两位十六进制字符
	public int getKeyDefine(int id) {

		String s = this.virtualKeyDefine;
		// With virtualKeyDefine "0A1F" and id 1, substring(2, 4) is "1F", which returns 31. An id
		// past the end of the string throws StringIndexOutOfBoundsException.
		return Integer.valueOf(s.substring(id * 2, id * 2 + 2), 16);
	}
}
