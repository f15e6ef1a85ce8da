/*
 * JPA entity mapped to table mhjdevicebase in catalog mhj, extending MhjDevice with a registered
 * device's data. That data covers identity and key, user binding, virtual and switch key counts,
 * an authorization window, child definitions and software update details. It is Serializable and
 * has plain getters and setters, apart from getDeviceTag, which returns a slice of the stored tag.
 */
package com.lanvabex.entity.shaed_device;

import com.lanvabex.entity.MhjDevice;
import com.lanvabex.entity.MhjDeviceChildDefine;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 注册到APP的设备数据
 * */
@Entity
@Table(catalog = "mhj", name = "mhjdevicebase")
public class MhjAppRegisterDevice extends MhjDevice implements Serializable {

	/**
	 * 设备ID
	 */
	private String deviceId;

	/**
	 * 设备密钥
	 */
	private String security;

	/**
	 * 激活时间
	 */
	private Timestamp activationDate;

	/**
	 * 设备名称
	 */
	private String deviceName;

	/**
	 * 绑定用户ID
	 */
	private Integer tiedUserID;
	/**
	 * 绑定时间
	 */
	private Timestamp tiedTime;
	/**
	 * 设备引用的虚拟键定义
	 */
	private String virtualKeyDefine;
	/**
	 * 虚拟键 个数
	 */
	private Integer virtualKeyCount;
	/**
	 * 开关通道数
	 */
	private Integer switchKeyCount;
	/**
	 * 所属用户昵称或标示
	 */
	private String tiedUserTitle;
	/**
	 * 授权类型
	 */
	private Integer authorizeType;
	/**
	 * 使用授权结束
	 */
	private Timestamp authorizeEndTime;
	/**
	 * 使用授权开始时间
	 */
	private Timestamp authorizeStartTime;
	/**
	 * 设备子项
	 */
	private ArrayList<MhjDeviceChildDefine> child;

	/**
	 * 软件版本
	 */
	private String softVer;

	/**
	 * 新软件升级服务器路径
	 */
	private String newSoftUrl;

	/**
	 * 新软件版本号
	 */
	private String newSoftVer;

	/**
	 * 设备类型
	 */
	private Integer deviceType;

	/**
	 * 设备标识
	 */
	private String deviceTag;

	/**
	 * @return the deviceType
	 */
	public Integer getDeviceType() {
		// The field is a wrapper Integer, so null means unset, and auto-unboxing it into an int
		// throws NullPointerException.
		return deviceType;
	}

	/**
	 * @param deviceType
	 *            the deviceType to set
	 */
	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * JPA requires this no-argument constructor for an entity; all fields start null.
	 */
	public MhjAppRegisterDevice() {
	}

	/**
	 * Sets only deviceId. Every other field, deviceTag included, stays null, so calling
	 * getDeviceTag on such an object throws NullPointerException.
	 */
	public MhjAppRegisterDevice(String id) {
		this.deviceId = id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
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

	public Integer getVirtualKeyCount() {
		return virtualKeyCount;
	}

	public void setVirtualKeyCount(Integer virtualKeyCount) {
		this.virtualKeyCount = virtualKeyCount;
	}

	public Integer getSwitchKeyCount() {
		return switchKeyCount;
	}

	public void setSwitchKeyCount(Integer switchKeyCount) {
		this.switchKeyCount = switchKeyCount;
	}

	public String getTiedUserTitle() {
		return tiedUserTitle;
	}

	public void setTiedUserTitle(String tiedUserTitle) {
		this.tiedUserTitle = tiedUserTitle;
	}

	/**
	 * Authorization values are stored as given, with no check that the start time comes before the
	 * end time.
	 */
	public void setAuthorizeType(Integer authorizeType) {
		this.authorizeType = authorizeType;
	}

	public Integer getAuthorizeType() {
		return authorizeType;
	}

	public void setAuthorizeEndTime(Timestamp authorizeEndTime) {
		this.authorizeEndTime = authorizeEndTime;
	}

	public Timestamp getAuthorizeEndTime() {
		return authorizeEndTime;
	}

	public void setAuthorizeStartTime(Timestamp authorizeStartTime) {
		this.authorizeStartTime = authorizeStartTime;
	}

	public Timestamp getAuthorizeStartTime() {
		return authorizeStartTime;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show in this object; setChild
	 * likewise keeps the caller's list.
	 */
	public ArrayList<MhjDeviceChildDefine> getChild() {
		return child;
	}

	public void setChild(ArrayList<MhjDeviceChildDefine> child) {
		this.child = child;
	}

	/**
	 * @return the softVer
	 */
	public String getSoftVer() {
		// softVer, newSoftVer and newSoftUrl are plain strings, and nothing in this class compares
		// the two versions.
		return softVer;
	}

	/**
	 * @param softVer
	 *            the softVer to set
	 */
	public void setSoftVer(String softVer) {
		this.softVer = softVer;
	}

	/**
	 * @return the newSoftUrl
	 */
	public String getNewSoftUrl() {
		return newSoftUrl;
	}

	/**
	 * @param newSoftUrl
	 *            the newSoftUrl to set
	 */
	public void setNewSoftUrl(String newSoftUrl) {
		this.newSoftUrl = newSoftUrl;
	}

	/**
	 * @return the newSoftVer
	 */
	public String getNewSoftVer() {
		return newSoftVer;
	}

	/**
	 * @param newSoftVer
	 *            the newSoftVer to set
	 */
	public void setNewSoftVer(String newSoftVer) {
		this.newSoftVer = newSoftVer;
	}

	/**
	 * 获取真正的标识
	 * 
	 * @return
	 */
	public String getDeviceTag() {
		// Returns the 12 characters at indexes 8 through 19 of the stored tag; for example, a
		// 24-character tag yields its ninth to twentieth characters. A null tag throws
		// NullPointerException, and a tag shorter than 20 characters throws
		// StringIndexOutOfBoundsException.
		return this.deviceTag.substring(8, 20);
	}

}
