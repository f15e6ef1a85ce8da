/*
 * Holds one device granted to a user. It adds to the inherited MhjDevice fields the user's ID and
 * title, plus four lists of granted sub-devices, Ys devices, Vstarcam cameras and panels. Each
 * setter stores the given list reference and each getter returns it, so later edits to a list
 * passed in show through the getter. All four lists stay null until their setters run.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.util.List;

/**
 * Class:AuthMhjDevice 授权设备
 */
public class AuthMhjDeviceEntity extends MhjDevice implements Serializable{
	/**
	 * Boxed Integer, so an ID that was never set reads as null rather than 0.
	 */
	private Integer UserID;
	private String TiedUserTitle;
	private List<MhjSceneChild> AuthChilds;// 授权子设备
	private List<MhjSceneYsdevice> AuthYsDevices;// 授权萤石设备
	private List<MhjSceneVstarcamcamera> AuthVstarcams;// 授权威视达摄像头
	private List<MhjScenePanel> AuthMhjPanels;// 授权遥控面板
	public Integer getUserID() {
		return UserID;
	}
	public void setUserID(Integer userID) {
		UserID = userID;
	}
	public String getTiedUserTitle() {
		return TiedUserTitle;
	}
	public void setTiedUserTitle(String tiedUserTitle) {
		TiedUserTitle = tiedUserTitle;
	}
	public List<MhjSceneChild> getAuthChilds() {
		return AuthChilds;
	}
	public void setAuthChilds(List<MhjSceneChild> authChilds) {
		AuthChilds = authChilds;
	}
	public List<MhjSceneYsdevice> getAuthYsDevices() {
		return AuthYsDevices;
	}
	public void setAuthYsDevices(List<MhjSceneYsdevice> authYsDevices) {
		AuthYsDevices = authYsDevices;
	}
	public List<MhjSceneVstarcamcamera> getAuthVstarcams() {
		return AuthVstarcams;
	}
	public void setAuthVstarcams(List<MhjSceneVstarcamcamera> authVstarcams) {
		AuthVstarcams = authVstarcams;
	}
	public List<MhjScenePanel> getAuthMhjPanels() {
		return AuthMhjPanels;
	}
	public void setAuthMhjPanels(List<MhjScenePanel> authMhjPanels) {
		AuthMhjPanels = authMhjPanels;
	}
	
}
