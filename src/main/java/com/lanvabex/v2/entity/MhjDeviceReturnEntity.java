/*
 * Groups a device-list result into four lists: base devices, devices authorized to the user,
 * Vstarcam cameras and Ys devices. Each accessor stores or returns the list reference as is. Any
 * list that was never set stays null, so iterating it throws NullPointerException.
 */
package com.lanvabex.v2.entity;

import java.io.Serializable;
import java.util.List;

public class MhjDeviceReturnEntity implements Serializable{
	private List<MhjDeviceEntity> DeviceBase;//基础设备
	private List<AuthMhjDeviceEntity> AuthorizeDevices;//List<AuthMhjDevice>  授权设备
	private List<MhjSceneVstarcamcamera> Vstarcams;//摄像头
	private List<MhjSceneYsdevice> YsDevices;
	public List<MhjDeviceEntity> getDeviceBase() {
		return DeviceBase;
	}
	public void setDeviceBase(List<MhjDeviceEntity> deviceBase) {
		DeviceBase = deviceBase;
	}
	public List<AuthMhjDeviceEntity> getAuthorizeDevices() {
		return AuthorizeDevices;
	}
	public void setAuthorizeDevices(List<AuthMhjDeviceEntity> authorizeDevices) {
		AuthorizeDevices = authorizeDevices;
	}
	public List<MhjSceneVstarcamcamera> getVstarcams() {
		return Vstarcams;
	}
	public void setVstarcams(List<MhjSceneVstarcamcamera> vstarcams) {
		Vstarcams = vstarcams;
	}
	public List<MhjSceneYsdevice> getYsDevices() {
		return YsDevices;
	}
	public void setYsDevices(List<MhjSceneYsdevice> ysDevices) {
		YsDevices = ysDevices;
	}
	
}
