/*
 * Holds an add result code, a device id string and an integer id, each with a plain getter and
 * setter; the int fields read 0 until set.
 */
package com.lanvabex.entity;

public class AddVsReturn {

	private int Addcode;
	private String Deviceid;
	private int Id;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;

	}

	public String getDeviceid() {
		return Deviceid;
	}

	public void setDeviceid(String deviceid) {
		Deviceid = deviceid;
	}

	public int getAddcode() {
		return Addcode;
	}

	public void setAddcode(int addcode) {
		Addcode = addcode;
	}



}
