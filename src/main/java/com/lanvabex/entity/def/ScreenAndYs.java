/*
 * Mutable bean of scene and device fields (ids, two serial numbers, camera id, name, order index),
 * each read and written through plain get/set pairs with no checks.
 */
package com.lanvabex.entity.def;

public class ScreenAndYs {

	/**
	 * Primitive int fields default to 0 when never set, so an unset id cannot be told apart from
	 * an id of 0.
	 */
	private int id;
	private int ysdeviceId;
	private String deviceSerial;
	private String cameraId;
	private String deviceName;
	/**
	 * scenesid and sceneid are separate fields with separate accessors; setting one leaves the
	 * other unchanged.
	 */
	private int scenesid;
	private String ysDeviceSerial;
	private int sceneid;
	private int orderIndex;

	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getYsdeviceId() {
		return ysdeviceId;
	}

	public void setYsdeviceId(int ysdeviceId) {
		this.ysdeviceId = ysdeviceId;
	}

	
	public String getDeviceSerial() {
		return deviceSerial;
	}

	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}

	public String getCameraId() {
		return cameraId;
	}

	public void setCameraId(String cameraId) {
		this.cameraId = cameraId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	
	public int getScenesid() {
		return scenesid;
	}
	
	public void setScenesid(int scenesid) {
		this.scenesid = scenesid;
	}

	
	public String getYsDeviceSerial() {
		return ysDeviceSerial;
	}

	
	public void setYsDeviceSerial(String ysDeviceSerial) {
		this.ysDeviceSerial = ysDeviceSerial;
	}

	public int getSceneid() {
		return sceneid;
	}

	public void setSceneid(int sceneid) {
		this.sceneid = sceneid;
	}

	/**
	 * Returns the same constant for every instance; it reads no field and has no setter.
	 */
	public  Integer getKeyDefine() {
		return 6789;
	}

	public int getOrderIndex() {
		return orderIndex;
	}

	public void setOrderIndex(int orderIndex) {
		this.orderIndex = orderIndex;
	}

}
