/*
 * Holds one device record: its ID, type code, security string, name, activation time, the user it
 * is tied to and when, a virtual key definition, an authorization type with start and end times,
 * the current software version alongside a newer version and its download URL, a tag, and a list
 * of child entries. Every method only reads or writes one field, and no value is checked or
 * converted.
 */
package com.lanvabex.temp.device;

import java.sql.Timestamp;
import java.util.List;

/**
 * Unlike LoginReturnEntity, this class does not implement Serializable, so Java serialization of a
 * Device throws NotSerializableException.
 */
public class Device{

    /**
     * Exposed as childList through getChildList and setChildList; the list reference is kept as
     * given and stays null until set.
     */
    private List<DeviceChild> child;
	private String deviceId;
	/**
	 * The Integer fields may be null, so callers unboxing deviceType, tiedUserID or authorizeType
	 * into int must check first.
	 */
	private Integer deviceType;
	private String security;
	private Timestamp activationDate;
	private String deviceName;
	private Integer tiedUserID;
	private String tiedUserTitle;
	private Timestamp tiedTime;
	private String virtualKeyDefine;
	private Integer authorizeType;
    private Timestamp authorizeEndTime;
	private Timestamp authorizeStartTime; //授权开始时间
	/**
	 * softVer, newSoftVer and newSoftUrl are stored as given; this class never compares the two
	 * versions.
	 */
	private String softVer;
	private String newSoftUrl;
	private String newSoftVer;
	private String deviceTag;


	public List<DeviceChild> getChildList() {
		return child;
	}

	public void setChildList(List<DeviceChild> child) {
		this.child = child;
	}




	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public Integer getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	public String getSecurity() {
		return security;
	}

	public void setSecurity(String security) {
		this.security = security;
	}

	public Timestamp getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(Timestamp activationDate) {
		this.activationDate = activationDate;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public Integer getTiedUserID() {
		return tiedUserID;
	}

	public void setTiedUserID(Integer tiedUserID) {
		this.tiedUserID = tiedUserID;
	}

	public String getTiedUserTitle() {
		return tiedUserTitle;
	}

	public void setTiedUserTitle(String tiedUserTitle) {
		this.tiedUserTitle = tiedUserTitle;
	}

	public Timestamp getTiedTime() {
		return tiedTime;
	}

	public void setTiedTime(Timestamp tiedTime) {
		this.tiedTime = tiedTime;
	}



	public String getVirtualKeyDefine() {
		return virtualKeyDefine;
	}

	public void setVirtualKeyDefine(String virtualKeyDefine) {
		this.virtualKeyDefine = virtualKeyDefine;
	}

	public Integer getAuthorizeType() {
		return authorizeType;
	}

	public void setAuthorizeType(Integer authorizeType) {
		this.authorizeType = authorizeType;
	}

	public Timestamp getAuthorizeEndTime() {
		return authorizeEndTime;
	}

	public void setAuthorizeEndTime(Timestamp authorizeEndTime) {
		this.authorizeEndTime = authorizeEndTime;
	}

	public Timestamp getAuthorizeStartTime() {
		return authorizeStartTime;
	}

	public void setAuthorizeStartTime(Timestamp authorizeStartTime) {
		this.authorizeStartTime = authorizeStartTime;
	}

	public String getSoftVer() {
		return softVer;
	}

	public void setSoftVer(String softVer) {
		this.softVer = softVer;
	}

	public String getNewSoftUrl() {
		return newSoftUrl;
	}

	public void setNewSoftUrl(String newSoftUrl) {
		this.newSoftUrl = newSoftUrl;
	}

	public String getNewSoftVer() {
		return newSoftVer;
	}

	public void setNewSoftVer(String newSoftVer) {
		this.newSoftVer = newSoftVer;
	}

	public String getDeviceTag() {
		return deviceTag;
	}

	public void setDeviceTag(String deviceTag) {
		this.deviceTag = deviceTag;
	}
}
