/*
 * Device record that extends MhjDevice with two names, two serials, a camera id, a view index, a
 * linked scene id, an allocated flag and an optional start and end time with a give type. Each
 * accessor reads or writes its field as is, except setEndDate, which turns null into 0.
 */
package com.lanvabex.entity;

import java.io.Serializable;

public class Ysdevices extends MhjDevice implements Serializable {

	/**
	 * The wrapper Integer and Long fields can stay null, unlike isAllocated.
	 */
	private Integer ysdeviceId;
	/**
	 * ysDeviceName and deviceName are separate fields, as are ysDeviceSerial and deviceSerial;
	 * setting one leaves the other untouched.
	 */
	private String ysDeviceName; 
	private String ysDeviceSerial; 
	private String deviceName; 
	private Integer viewindex;
	private String cameraId; 
	private String deviceSerial;
	private Integer scenesid;
	/**
	 * Primitive boolean, so it is false until setAllocated runs; its accessors are isAllocated and
	 * setAllocated.
	 */
	private boolean isAllocated;
	private Long startDate;
	private Long endDate;
	private Integer giveType;
	
	
	
	public Integer getScenesid() {
		return scenesid;
	}
	public void setScenesid(Integer scenesid) {
		this.scenesid = scenesid;
	}
	public boolean isAllocated() {
		return isAllocated;
	}
	public void setAllocated(boolean isAllocated) {
		this.isAllocated = isAllocated;
	}
	public Integer getYsdeviceId() {
		return ysdeviceId;
	}
	public void setYsdeviceId(Integer ysdeviceId) {
		this.ysdeviceId = ysdeviceId;
	}
	public String getYsDeviceSerial() {
		return ysDeviceSerial;
	}
	public void setYsDeviceSerial(String ysDeviceSerial) {
		this.ysDeviceSerial = ysDeviceSerial;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public Integer getViewindex() {
		return viewindex;
	}
	public void setViewindex(Integer viewindex) {
		this.viewindex = viewindex;
	}
	public String getCameraId() {
		return cameraId;
	}
	public void setCameraId(String cameraId) {
		this.cameraId = cameraId;
	}
	public String getDeviceSerial() {
		return deviceSerial;
	}
	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}
	
	public String getYsDeviceName() {
		return ysDeviceName;
	}
	public void setYsDeviceName(String ysDeviceName) {
		this.ysDeviceName = ysDeviceName;
	}
	public Long getStartDate() {
		return startDate;
	}
	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}
	public Long getEndDate() {
		return endDate;
	}
	public void setEndDate(Long endDate) {
		// Null becomes 0, e.g. setEndDate(null) then getEndDate() returns 0L. startDate gets no
		// such substitution, and endDate is still null before the first call.
		if (endDate==null) {
			this.endDate = new Long(0);
		}else
		this.endDate = endDate;
	}
	public Integer getGiveType() {
		return giveType;
	}
	public void setGiveType(Integer giveType) {
		this.giveType = giveType;
	}
	
	
}
