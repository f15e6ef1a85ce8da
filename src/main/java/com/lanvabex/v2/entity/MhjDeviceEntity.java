/*
 * Holds a device record on top of the inherited MhjDevice fields: several integer IDs, string
 * marks and tags, a name, current and latest software versions with the latest link, a security
 * string, child and panel lists, and an online flag. Each accessor reads or writes one field
 * directly. The Integer fields are boxed, so missing values remain null, while IsOnline is a
 * primitive and defaults to false.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.util.List;

public class MhjDeviceEntity extends MhjDevice implements Serializable{
	/**
	 * Device and Deviceid are separate fields with separate accessors, and nothing here links
	 * their values.
	 */
	private Integer Device;//int 设备ID
	private Integer Deviceid;//int 设备建立ID
	private Integer Idsecurity;//int 设备密钥ID
	/**
	 * Deviceflag and StrDeviceMark both carry a mark, one as an int and one as a string; they are
	 * set independently and never kept in sync.
	 */
	private Integer Deviceflag;//int 设备标识
	private Integer Devicetype;//int 设备类型ID
	private String StrDeviceMark;//string 设备标识
	private String Virtualkeydefine;//sting 自定义按键信息
	private String Devicetag;//string 设备标签
	private Integer User;//int 用户ID
	private String Devicename;//string 设备名称
	private String 	Softver;//string 设备软件版本号
	private String Newsofturl;//string 最新版本链接地址
	/**
	 * Softver and Newsoftver are plain strings, and this class never compares them.
	 */
	private String Newsoftver;//string 最新版本号
	/**
	 * Stays null until setChilds runs, so iterating it beforehand throws NullPointerException.
	 */
	private List<MhjSceneChild> Childs;//List<MhjSceneChild> 子设备
	private String Security;//string 设备密钥
	private List<MhjScenePanel> Mhjpanels;//List<MhjScenePanel>  红外转发器添加的遥控面板
	/**
	 * The accessors are named isOnline and setOnline, so JavaBeans tools see the property as
	 * "online", not "isOnline".
	 */
	private boolean IsOnline;//是否在线
	
	public boolean isOnline() {
		return IsOnline;
	}
	public void setOnline(boolean isOnline) {
		IsOnline = isOnline;
	}
	public Integer getDevice() {
		return Device;
	}
	public void setDevice(Integer device) {
		Device = device;
	}
	public Integer getDeviceid() {
		return Deviceid;
	}
	public void setDeviceid(Integer deviceid) {
		Deviceid = deviceid;
	}
	public Integer getIdsecurity() {
		return Idsecurity;
	}
	public void setIdsecurity(Integer idsecurity) {
		Idsecurity = idsecurity;
	}
	public Integer getDeviceflag() {
		return Deviceflag;
	}
	public void setDeviceflag(Integer deviceflag) {
		Deviceflag = deviceflag;
	}
	public Integer getDevicetype() {
		return Devicetype;
	}
	public void setDevicetype(Integer devicetype) {
		Devicetype = devicetype;
	}
	public String getStrDeviceMark() {
		return StrDeviceMark;
	}
	public void setStrDeviceMark(String strDeviceMark) {
		StrDeviceMark = strDeviceMark;
	}
	public String getVirtualkeydefine() {
		return Virtualkeydefine;
	}
	public void setVirtualkeydefine(String virtualkeydefine) {
		Virtualkeydefine = virtualkeydefine;
	}
	public String getDevicetag() {
		return Devicetag;
	}
	public void setDevicetag(String devicetag) {
		Devicetag = devicetag;
	}
	public Integer getUser() {
		return User;
	}
	public void setUser(Integer user) {
		User = user;
	}
	public String getDevicename() {
		return Devicename;
	}
	public void setDevicename(String devicename) {
		Devicename = devicename;
	}

	public String getSoftver() {
		return Softver;
	}

	public void setSoftver(String softver) {
		Softver = softver;
	}

	public String getNewsofturl() {
		return Newsofturl;
	}

	public void setNewsofturl(String newsofturl) {
		Newsofturl = newsofturl;
	}

	public String getNewsoftver() {
		return Newsoftver;
	}


	public void setNewsoftver(String newsoftver) {
		Newsoftver = newsoftver;
	}
	public List<MhjSceneChild> getChilds() {
		return Childs;
	}
	public void setChilds(List<MhjSceneChild> childs) {
		Childs = childs;
	}
	public String getSecurity() {
		return Security;
	}
	public void setSecurity(String security) {
		Security = security;
	}
	public List<MhjScenePanel> getMhjpanels() {
		return Mhjpanels;
	}
	public void setMhjpanels(List<MhjScenePanel> mhjpanels) {
		Mhjpanels = mhjpanels;
	}
	
	

}
