/*
 * Describes one registered device as returned to the app. It covers the device's identity and
 * type, Security and activation data, tag and name, and the user it is tied to and when. It also
 * carries a Virtualkeydefine string, current and newer software versions with a Newsofturl, online
 * status, and a list of MhjSceneChild entries. Dates and times are Strings, so their format is
 * whatever the filling code writes. It is a plain Serializable bean and parses nothing.
 */
package com.lanvabex.v2.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 业务:返回设备信息
 *
 */
public class V2MhjAppRegisterDevice implements Serializable {
	private String Deviceid;
	private int Devicetype;
	private String Security;
	private String Activationdate;
	private String Devicetag;
	private String Devicename;
	private String TiedUserTitle;
	/**
	 * An int, so a device with no tied user set reads 0, not null.
	 */
	private int TiedUsreID;
	private String TiedTime;
	/**
	 * Kept as an opaque string; nothing in this class reads its contents.
	 */
	private String Virtualkeydefine;
	private String Softver;
	private String Newsofturl;
	private String Newsoftver;
	/**
	 * Because the accessors are isOnline and setOnline, JavaBeans introspection sees a boolean
	 * property named online, not isOnline.
	 */
	private boolean IsOnline;
	/**
	 * Holds whatever list reference setChilds received and returns that same reference; it stays
	 * null until set, so check before iterating.
	 */
	private List<MhjSceneChild> Childs;

	public boolean isOnline() {
		return IsOnline;
	}

	public void setOnline(boolean online) {
		IsOnline = online;
	}

	public String getDeviceid() {
		return Deviceid;
	}

	public void setDeviceid(String deviceid) {
		Deviceid = deviceid;
	}

	public int getDevicetype() {
		return Devicetype;
	}

	public void setDevicetype(int devicetype) {
		Devicetype = devicetype;
	}

	public String getSecurity() {
		return Security;
	}

	public void setSecurity(String security) {
		Security = security;
	}

	public String getActivationdate() {
		return Activationdate;
	}

	public void setActivationdate(String activationdate) {
		Activationdate = activationdate;
	}

	public String getDevicetag() {
		return Devicetag;
	}

	public void setDevicetag(String devicetag) {
		Devicetag = devicetag;
	}

	public String getDevicename() {
		return Devicename;
	}

	public void setDevicename(String devicename) {
		Devicename = devicename;
	}

	public int getTiedUsreID() {
		return TiedUsreID;
	}

	public void setTiedUsreID(int tiedUsreID) {
		TiedUsreID = tiedUsreID;
	}

	public String getTiedUserTitle() {
		return TiedUserTitle;
	}

	public void setTiedUserTitle(String tiedUserTitle) {
		TiedUserTitle = tiedUserTitle;
	}

	public String getTiedTime() {
		return TiedTime;
	}

	public void setTiedTime(String tiedTime) {
		TiedTime = tiedTime;
	}

	public String getVirtualkeydefine() {
		return Virtualkeydefine;
	}

	public void setVirtualkeydefine(String virtualkeydefine) {
		Virtualkeydefine = virtualkeydefine;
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
}
