/*
 * Holds one camera record tied to a scene: device identity and login strings, the user id it was
 * released to, a sort order, a start/end time window, a give type and an icon. Every accessor
 * stores or returns its value unchanged, with no checks, so null is accepted anywhere. Equality
 * and hashing use only Deviceid and ReleaseuserId. So records that differ only in Id, sceneid or
 * any other field count as one entry in a HashSet or as one HashMap key.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.sql.Timestamp;

public class MhjSceneVstarcamcamera extends MhjDevice implements Serializable{
	private Integer Id;
	private String Deviceid;
	private String Alias;
	private String AppVersion;
	private String Mac;
	private String Wifimac;
	private String Devicename;
	private String Username;
	private String Pwd;
	private String Expanddata;
	private Integer ReleaseuserId;
	private Integer Orderindex;
	private Timestamp Startdate;
	private Timestamp Enddate ;
	private Integer Givetype;
	/**
	 * Unlike the boxed fields around it, sceneid is a primitive int, so it reads 0 until set and
	 * can never be null.
	 */
	private int sceneid;
	private String Imgico;

	public Integer getId() {
		return Id;
	}

	public void setId(Integer id) {
		Id = id;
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

	public Integer getReleaseuserId() {
		return ReleaseuserId;
	}

	public void setReleaseuserId(Integer releaseuserId) {
		ReleaseuserId = releaseuserId;
	}

	public Integer getOrderindex() {
		return Orderindex;
	}

	public void setOrderindex(Integer orderindex) {
		Orderindex = orderindex;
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

	public int getSceneid() {
		return sceneid;
	}

	public void setSceneid(int sceneid) {
		this.sceneid = sceneid;
	}

	public String getImgico() {
		return Imgico;
	}

	public void setImgico(String imgico) {
		Imgico = imgico;
	}

	@Override
	public boolean equals(Object o) {
		// Null or any other type fails the instanceof test and gives false. On a match, the
		// argument's Deviceid and ReleaseuserId must be non-null, because equals is called on
		// them; a null there throws NullPointerException. Example: Deviceid "A1" with
		// ReleaseuserId 7 on both sides gives true even when Id is 1 on one and 2 on the other.
		if(o instanceof MhjSceneVstarcamcamera){
			MhjSceneVstarcamcamera sceenvs = (MhjSceneVstarcamcamera)o;
			if(sceenvs.getDeviceid().equals(this.getDeviceid())&& sceenvs.getReleaseuserId().equals(this.getReleaseuserId())){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal records always share a hash;
		// Objects.hash accepts nulls, unlike equals.
		return java.util.Objects.hash(Deviceid, ReleaseuserId);
	}
}
