/*
 * Holds one shared-device record: who owns it, who received it, which device it is, the Startdate
 * and Enddate window, a Givetype value, and the serial, name, camera number, view position and
 * icon used to show it. It is a plain Serializable bean with one getter and setter per field and
 * no logic. Its boxed Integer fields stay null until set.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Extends MhjDevice, so an instance also carries every inherited member and can be passed wherever
 * an MhjDevice is expected.
 */
public class ShareYsDevice extends MhjDevice implements Serializable{

	private Integer Id;         //ID
	private Integer UserId ;    //拥有人
	private Integer  BegivenuserId ;//被赠与人
	private Integer DeviceId ;//设备ID
	/**
	 * Startdate and Enddate are java.sql.Timestamp, which keeps nanoseconds on top of
	 * java.util.Date.
	 */
	private Timestamp Startdate ;
	private Timestamp   Enddate ;//过期时间
	private Integer  Givetype ;//增长类型
	private String Deviceserial ;//设备序列号
	private String Devicename ;//设备名称
	private String Cameraid ;//摄像头编号
	/**
	 * Boxed Integer, so null here means no position was set, not position 0.
	 */
	private Integer Viewindex ;
	private String Imgico ;//图片图标
	/**
	 * The explicit no-argument constructor lets reflection-based tools create an empty instance
	 * and fill it through the setters.
	 */
	public ShareYsDevice() {
	}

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

	public Integer getBegivenuserId() {
		return BegivenuserId;
	}

	public void setBegivenuserId(Integer begivenuserId) {
		BegivenuserId = begivenuserId;
	}

	public Integer getDeviceId() {
		return DeviceId;
	}

	public void setDeviceId(Integer deviceId) {
		DeviceId = deviceId;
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

	public String getDeviceserial() {
		return Deviceserial;
	}

	public void setDeviceserial(String deviceserial) {
		Deviceserial = deviceserial;
	}

	public String getDevicename() {
		return Devicename;
	}

	public void setDevicename(String devicename) {
		Devicename = devicename;
	}

	public String getCameraid() {
		return Cameraid;
	}

	public void setCameraid(String cameraid) {
		Cameraid = cameraid;
	}

	public Integer getViewindex() {
		return Viewindex;
	}

	public void setViewindex(Integer viewindex) {
		Viewindex = viewindex;
	}

	public String getImgico() {
		return Imgico;
	}

	public void setImgico(String imgico) {
		Imgico = imgico;
	}
}
