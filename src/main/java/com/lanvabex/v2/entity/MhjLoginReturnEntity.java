/*
 * Carries a login result: user ID, name, key string, phone, token, two activation flags, the
 * user's devices held in one MhjMainSceneDevice, and two scene lists split into authorized and
 * personal. Unlike the serializable entities beside it, it does not implement Serializable, so it
 * fails where Java serialization is required. The scene lists are typed as ArrayList rather than
 * List, so the setters accept only that concrete type.
 */
package com.lanvabex.v2.entity;

import java.util.ArrayList;

public class MhjLoginReturnEntity {
	private int UserID;// int 用户主键ID
	private String Username;// string 用户昵称
	private String UserKey;// string 头像路径
	private String Phone;// String 手机号
	private String UserToken;// string 用户存储获取列表键值
	/**
	 * Both activation flags default to false when never set.
	 */
	private boolean ActiveYS;// boolean 萤石云平台激活信息
	private boolean ActiveHX;// boolean 环信平台激活信息
	/**
	 * Holds a single object, not a list; the actual device lists live inside it.
	 */
	private MhjMainSceneDevice MainSceneDevices;// MhjMainSceneDevice 个人设备
	private ArrayList<MhjScene> AuthSceneList;// List<Scene> 授权场景
	private ArrayList<MhjScene> SceneList;// List<Scene> 个人场景

	public MhjMainSceneDevice getMainSceneDevices() {
		return MainSceneDevices;
	}
	public void setMainSceneDevices(MhjMainSceneDevice mainSceneDevices) {
		MainSceneDevices = mainSceneDevices;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public String getUsername() {
		return Username;
	}
	public void setUsername(String username) {
		Username = username;
	}
	public String getUserKey() {
		return UserKey;
	}
	public void setUserKey(String userKey) {
		UserKey = userKey;
	}
	public String getPhone() {
		return Phone;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public String getUserToken() {
		return UserToken;
	}
	public void setUserToken(String userToken) {
		UserToken = userToken;
	}
	public boolean isActiveYS() {
		return ActiveYS;
	}
	public void setActiveYS(boolean activeYS) {
		ActiveYS = activeYS;
	}
	public boolean isActiveHX() {
		return ActiveHX;
	}
	public void setActiveHX(boolean activeHX) {
		ActiveHX = activeHX;
	}
	public ArrayList<MhjScene> getSceneList() {
		return SceneList;
	}
	public void setSceneList(ArrayList<MhjScene> sceneList) {
		SceneList = sceneList;
	}
	public ArrayList<MhjScene> getAuthSceneList() {
		return AuthSceneList;
	}
	public void setAuthSceneList(ArrayList<MhjScene> authSceneList) {
		AuthSceneList = authSceneList;
	}
}
