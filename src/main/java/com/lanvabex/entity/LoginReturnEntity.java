/*
 * Holds what a login returns for one user: id, token and its replacement time, profile fields,
 * user key and two activation flags. It also holds a camera token object, a dispatch server
 * address and port, and sets of registered devices, friends, scenes and panels. LocalLoginEntity
 * caches an instance and stores it through MHJConfig. The fields have project annotations for
 * display labels, model property names and required marks, and four getters have JPA column
 * mappings.
 */
package com.lanvabex.entity;

import com.lanvabex.Annotation.DisplayName;
import com.lanvabex.Annotation.ModelProprtyName;
import com.lanvabex.Annotation.Required;
import com.lanvabex.entity.shaed_device.MhjAppRegisterDevice;
import com.lanvabex.smart.ReturnPannels;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 登录返回数据实体
 */
@Entity
public class LoginReturnEntity implements Serializable {

	/**
	 * An Integer, so it stays null until setUserID is called.
	 */
	private Integer userID;

	/**
	 * Read through the is-prefixed isActiveHX, while activeYS below uses getActiveYS.
	 */
	@ModelProprtyName(value = "activeHX")
	@DisplayName(value = "激活环信")
	private boolean activeHX;
	public boolean isActiveHX() {
		return activeHX;
	}

	public void setActiveHX(boolean activeHX) {
		this.activeHX = activeHX;
	}

	@ModelProprtyName(value = "userToken")
	@DisplayName(value = "用户免登陆令牌")
	private String userToken;

	private String phone;

	@DisplayName(value = "令牌更换时间")
	@ModelProprtyName(value = "tokenReplaceTime")
	@Required
	private Timestamp tokenReplaceTime;

	/**
	 * A String here, while CPassWordEntity and FriendEntity hold sex as Integer, so the value must
	 * be converted when it is copied between them.
	 */
	@DisplayName(value = "性别")
	@ModelProprtyName(value = "sex")
	private String sex;

	@DisplayName(value = "用户昵称")
	@ModelProprtyName(value = "usertitle")
	private String usertitle;

	@DisplayName(value = "邮箱")
	@ModelProprtyName(value = "email")
	private String email;

	@ModelProprtyName(value = "userkey")
	@Required
	private String userkey;
	/**
	 * Sets keep one element for each equal pair by the element's equals and hashCode. The devices,
	 * friends, scenes and panels sets are all null until set.
	 */
	private Set<MhjAppRegisterDevice> deviceList;

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getUserkey() {
		return userkey;
	}

	public void setUserkey(String userkey) {
		this.userkey = userkey;
	}

	@Column(name = "usertitle")
	public String getUsertitle() {
		return usertitle;
	}

	public void setUsertitle(String usertitle) {
		this.usertitle = usertitle;
	}

	@Column(name = "email")
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Column(name = "userToken")
	public String getUserToken() {
		return userToken;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	@Column(name = "tokenReplaceTime", length = 19, nullable = true)
	public Timestamp getTokenReplaceTime() {
		return tokenReplaceTime;
	}

	public void setTokenReplaceTime(Timestamp tokenReplaceTime) {
		this.tokenReplaceTime = tokenReplaceTime;
	}

	public Set<MhjAppRegisterDevice> getDeviceList() {
		return deviceList;
	}

	public void setDeviceList(Set<MhjAppRegisterDevice> deviceList) {
		this.deviceList = deviceList;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Primitive, so false until set.
	 */
	private boolean activeYS;

	public boolean getActiveYS() {
		return activeYS;
	}

	public void setActiveYS(boolean activeYS) {
		this.activeYS = activeYS;
	}

	/**
	 * Typed as YSDateReturn, while CameraReturnEntity holds its token as a plain String.
	 */
	private YSDateReturn ysToken;

	public YSDateReturn getYsToken() {
		return ysToken;
	}

	public void setYsToken(YSDateReturn ysToken) {
		this.ysToken = ysToken;
	}

	private Set<FriendEntity> friends;

	public Set<FriendEntity> getFriends() {
		return friends;
	}

	public void setFriends(Set<FriendEntity> friends) {
		this.friends = friends;
	}

	/**
	 * Dispatch server address and port from the login result; the port is a primitive int, so it
	 * reads 0 until set.
	 */
	private String dispatchServerIp;
	private int dispatchServerPort;
	private Set<MhjUserscenes> sceneList;

	public String getDispatchServerIp() {
		return dispatchServerIp;
	}

	public void setDispatchServerIp(String dispatchServerIp) {
		this.dispatchServerIp = dispatchServerIp;
	}

	public int getDispatchServerPort() {
		return dispatchServerPort;
	}

	public void setDispatchServerPort(int dispatchServerPort) {
		this.dispatchServerPort = dispatchServerPort;
	}

	public Set<MhjUserscenes> getSceneList() {
		return sceneList;
	}

	public void setSceneList(Set<MhjUserscenes> sceneList) {
		this.sceneList = sceneList;
	}

	private Set<ReturnPannels> pannelsList;

	public void setPannelsList(Set<ReturnPannels> pannelsList) {
		this.pannelsList = pannelsList;
	}

	public Set<ReturnPannels> getPannelsList() {
		return pannelsList;
	}

	public Integer getUserID() {
		return userID;
	}

	public void setUserID(Integer userID) {
		this.userID = userID;
	}

}
