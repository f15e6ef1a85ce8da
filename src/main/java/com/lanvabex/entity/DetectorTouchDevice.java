/*
 * Serializable record of one device action linked to a detector. It holds the detector, child and
 * panel ids, a target new state, a delay time, a child type and a name. It also holds a key
 * definition, a device mark string, a version, a protocol data string, an infrared device type and
 * an icon string. Each field has only a plain getter and setter.
 */
package com.lanvabex.entity;

import java.io.Serializable;

public class DetectorTouchDevice implements Serializable{

	/**
	 * Every int field starts at 0, so a value that was never set looks the same as an explicit 0;
	 * the String fields start as null.
	 */
	private int Id;
	private int Ysdetectorid;
	private int Child;
	private int Targetnewstate;
	private int Delaytime;
	private int Childtype;
	private String Name;
	private int Keydefine;
	private String StrDeviceMark;
	private int Ver;
	private String Protocoldata;
	private int Irdevicetype;
	private String Imgico;

	public String getImgico() {
		return Imgico;
	}

	public void setImgico(String imgico) {
		Imgico = imgico;
	}

	public int getIrdevicetype() {
		return Irdevicetype;
	}

	public void setIrdevicetype(int irdevicetype) {
		Irdevicetype = irdevicetype;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public int getYsdetectorid() {
		return Ysdetectorid;
	}

	public void setYsdetectorid(int ysdetectorid) {
		Ysdetectorid = ysdetectorid;
	}

	public int getChild() {
		return Child;
	}

	public void setChild(int child) {
		Child = child;
	}

	public int getTargetnewstate() {
		return Targetnewstate;
	}

	public void setTargetnewstate(int targetnewstate) {
		Targetnewstate = targetnewstate;
	}

	public int getDelaytime() {
		return Delaytime;
	}

	public void setDelaytime(int delaytime) {
		Delaytime = delaytime;
	}

	public int getChildtype() {
		return Childtype;
	}

	public void setChildtype(int childtype) {
		Childtype = childtype;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getKeydefine() {
		return Keydefine;
	}

	public void setKeydefine(int keydefine) {
		Keydefine = keydefine;
	}

	public String getStrDeviceMark() {
		return StrDeviceMark;
	}

	public void setStrDeviceMark(String strDeviceMark) {
		StrDeviceMark = strDeviceMark;
	}

	public int getVer() {
		return Ver;
	}

	public void setVer(int ver) {
		Ver = ver;
	}

	public String getProtocoldata() {
		return Protocoldata;
	}

	public void setProtocoldata(String protocoldata) {
		Protocoldata = protocoldata;
	}

	/**
	 * Declared after the other fields but otherwise like them; it reads 0 until setPannelId is
	 * called.
	 */
	private int pannelId;

	public int getPannelId() {
		return pannelId;
	}

	public void setPannelId(int pannelId) {
		this.pannelId = pannelId;
	}

}
