/*
 * Holds one key of a device: the device id, a key id, a name, a user id, a key definition, a
 * state, the time that definition changed, an icon and a sort index. The class is marked
 * @Deprecated, so the compiler warns wherever it is used. It adds only plain accessors and
 * declares no equals or hashCode of its own.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;

@Deprecated
public class Mhjdevicechild extends MhjDevice implements Serializable {
	private Integer Id;
	private Integer Device;
	private Integer Keyid;
	private String Name;
	private Integer User;
	private Integer Keydefine;
	private Integer State;
	/**
	 * Kept as a String here, while ShareDevice stores a field of the same name as a Timestamp.
	 * Moving a value between the two needs a conversion.
	 */
	private String Definechangetime;
	private String Imgico;
	private Integer Orderindex;
	public Integer getId() {
		return Id;
	}
	public void setId(Integer id) {
		Id = id;
	}
	public Integer getDevice() {
		return Device;
	}
	public void setDevice(Integer device) {
		Device = device;
	}
	public Integer getKeyid() {
		return Keyid;
	}
	public void setKeyid(Integer keyid) {
		Keyid = keyid;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public Integer getUser() {
		return User;
	}
	public void setUser(Integer user) {
		User = user;
	}
	public Integer getKeydefine() {
		return Keydefine;
	}
	public void setKeydefine(Integer keydefine) {
		Keydefine = keydefine;
	}
	public Integer getState() {
		return State;
	}
	public void setState(Integer state) {
		State = state;
	}
	public String getDefinechangetime() {
		return Definechangetime;
	}
	public void setDefinechangetime(String definechangetime) {
		Definechangetime = definechangetime;
	}
	public String getImgico() {
		return Imgico;
	}
	public void setImgico(String imgico) {
		Imgico = imgico;
	}
	public Integer getOrderindex() {
		return Orderindex;
	}
	public void setOrderindex(Integer orderindex) {
		Orderindex = orderindex;
	}
}
