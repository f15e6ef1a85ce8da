/*
 * Serializable bean of scene and device fields: boxed Integer ids and order values plus device
 * serial, name, camera id and image icon strings, read and written through get/set pairs.
 */
package com.lanvabex.entity.def;

import java.io.Serializable;

public class YSSceneEntity implements Serializable {

	/**
	 * Boxed Integer fields start as null rather than 0, so a caller unboxing a getter result on an
	 * unset field gets a NullPointerException.
	 */
	private Integer id;
		
	private Integer sceneid;
	
	private Integer ysdeviceId;
	
	private Integer orderIndex;
	
	private Integer viewindex;
	
	private String deviceSerial;
	
	private String deviceName;
	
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

	private String cameraId;
	
	private String Imgico; 

	public Integer getSceneid() {
		return sceneid;
	}

	public void setSceneid(Integer sceneid) {
		this.sceneid = sceneid;
	}

	public Integer getYsdeviceId() {
		return ysdeviceId;
	}

	public void setYsdeviceId(Integer ysdeviceId) {
		this.ysdeviceId = ysdeviceId;
	}

	public Integer getOrderIndex() {
		return orderIndex;
	}

	public void setOrderIndex(Integer orderIndex) {
		this.orderIndex = orderIndex;
	}

	public String getDeviceSerial() {
		return deviceSerial;
	}

	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getImgico() {
		return Imgico;
	}

	/**
	 * Stores the given string in the Imgico field; the parameter name differs from the property
	 * name.
	 */
	public void setImgico(String img) {
		this.Imgico = img;
	}
	
}
