/*
 * Holds a top-level device entry for a device list. It extends MhjDevice and carries its list of
 * ChildDeviceBean children plus gateway details: online state, number, unique mark, device type,
 * icon, name, current and new software version with its link, and serial. All methods are plain
 * getters and setters with no checks, so fields keep Java defaults (false, 0, null) until set and
 * no call order is needed. It implements DeviceBean, which makes it serializable.
 */
package com.lanvabex.bean.deviceList;

import com.lanvabex.entity.MhjDevice;

import java.util.List;

/**
 * 列表Bean
 */
public class ParentDeviceBean extends MhjDevice implements DeviceBean{

	/**
	 * 所拥有的子设备列表
	 */
	private List<  ChildDeviceBean> childDeviceBeanList;

	/**
	 * Stores the given list by reference with no copy, and getChildDeviceBeanList returns that
	 * same object. The write and read names differ (childList vs childDeviceBeanList), so code
	 * that finds this property by JavaBeans naming will not pair them.
	 */
	public void setChildList(List< ChildDeviceBean> childList) {
		this.childDeviceBeanList = childList;
	}

	public List< ChildDeviceBean> getChildDeviceBeanList() {
		return childDeviceBeanList;
	}

	/**
	 * 是否共享设备
	 */
	private boolean isShared;
	/**
	 * Safety flag, written only through setSafe; defaults to false.
	 */
	private boolean isSafe;
	/**
	 * 是否在线
	 */
	private boolean isOnline;
	/**
	 * 设备编号 
	 */
	private String number;
	/**
	 * 设备唯一标识
	 */
	private String deviceMark;
	/**
	 * 设备类型
	 */
	private int deviceType;
	/**
	 * 设备图标ID 
	 */
	private int icon;
	/**
	 * 设备名称
	 */
	private String name;
	/**
	 * 设备版本号
	 */
	private String softver;
	/**
	 * 新版本链接
	 */
	private String newsofturl;
	/**
	 * 新版本号
	 */
	private String newsoftver;
	/**
	 * 设备详细信息图标可见性
	 */
	private boolean isInfoVisible;
	/**
	 * 网关序列号
	 */
	private String deviceSerail;

	public boolean isSafe() {
		return isSafe;
	}

	public void setSafe(boolean isSafe) {
		this.isSafe = isSafe;
	}

	public boolean isShared() {
		return isShared;
	}

	public void setShared(boolean isShared) {
		this.isShared = isShared;
	}

	public boolean isOnline() {
		return isOnline;
	}

	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getDeviceMark() {
		return deviceMark;
	}

	public void setDeviceMark(String deviceMark) {
		this.deviceMark = deviceMark;
	}

	public String getSoftver() {
		return softver;
	}

	public void setSoftver(String softver) {
		this.softver = softver;
	}

	public String getNewsofturl() {
		return newsofturl;
	}

	public void setNewsofturl(String newsofturl) {
		this.newsofturl = newsofturl;
	}

	public String getNewsoftver() {
		return newsoftver;
	}

	public void setNewsoftver(String newsoftver) {
		this.newsoftver = newsoftver;
	}

	public boolean isInfoVisible() {
		return isInfoVisible;
	}

	public void setInfoVisible(boolean isInfoVisible) {
		this.isInfoVisible = isInfoVisible;
	}

	public String getDeviceSerail() {
		return deviceSerail;
	}

	public void setDeviceSerail(String deviceSerail) {
		this.deviceSerail = deviceSerail;
	}

}
