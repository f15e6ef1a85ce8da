/*
 * Describes one camera given from one user to another. It holds the UserId and GiveuserId pair, a
 * start/end time window with a give type, and a numeric CameraId. It also carries the camera's own
 * details: device id, alias, app version, both MAC values, name, login user name and password,
 * extra data and an icon. Every field is an object type that reads null until set, and the
 * accessors pass values through unchanged. Unlike MhjSceneVstarcamcamera, which has the same
 * device fields, this class declares no equals or hashCode.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.sql.Timestamp;

public class ShareVSTCDevice extends MhjDevice implements Serializable {
	private Integer Id;
	private Integer UserId;
	private Integer GiveuserId;
	private Timestamp Startdate;
	private Timestamp Enddate;
	private Integer Givetype;
	/**
	 * CameraId is an Integer while Deviceid is a String, so the two identify the camera in
	 * different forms and cannot be swapped for each other.
	 */
	private Integer CameraId;
	private String Deviceid;
	private String Alias;
	private String AppVersion;
	private String Mac;
	private String Wifimac;
	private String Devicename;
	private String Username;
	private String Pwd;
	/**
	 * Expanddata is held as an opaque string; this class neither parses nor validates it.
	 */
	private String Expanddata;
	private String Imgico;


	public Integer getId() {
		return Id;
	}

	public void setId(Integer id) {
		Id = id;
	}

	public Integer getUserId() {
		return UserId;
	}

	public void setUserId(Integer userId) {
		UserId = userId;
	}

	public Integer getGiveuserId() {
		return GiveuserId;
	}

	public void setGiveuserId(Integer giveuserId) {
		GiveuserId = giveuserId;
	}

	public Timestamp getStartdate() {
		return Startdate;
	}

	public void setStartdate(Timestamp startdate) {
		Startdate = startdate;
	}

	public Timestamp getEnddate() {
		return Enddate;
	}

	public void setEnddate(Timestamp enddate) {
		Enddate = enddate;
	}

	public Integer getGivetype() {
		return Givetype;
	}

	public void setGivetype(Integer givetype) {
		Givetype = givetype;
	}

	public Integer getCameraId() {
		return CameraId;
	}

	public void setCameraId(Integer cameraId) {
		CameraId = cameraId;
	}

	public String getDeviceid() {
		return Deviceid;
	}

	public void setDeviceid(String deviceid) {
		Deviceid = deviceid;
	}

	public String getAlias() {
		return Alias;
	}

	public void setAlias(String alias) {
		Alias = alias;
	}

	public String getAppVersion() {
		return AppVersion;
	}

	public void setAppVersion(String appVersion) {
		AppVersion = appVersion;
	}

	public String getMac() {
		return Mac;
	}

	public void setMac(String mac) {
		Mac = mac;
	}

	public String getWifimac() {
		return Wifimac;
	}

	public void setWifimac(String wifimac) {
		Wifimac = wifimac;
	}

	public String getDevicename() {
		return Devicename;
	}

	public void setDevicename(String devicename) {
		Devicename = devicename;
	}

	public String getUsername() {
		return Username;
	}

	public void setUsername(String username) {
		Username = username;
	}

	public String getPwd() {
		return Pwd;
	}

	public void setPwd(String pwd) {
		Pwd = pwd;
	}

	public String getExpanddata() {
		return Expanddata;
	}

	public void setExpanddata(String expanddata) {
		Expanddata = expanddata;
	}

	public String getImgico() {
		return Imgico;
	}

	public void setImgico(String imgico) {
		Imgico = imgico;
	}


}
