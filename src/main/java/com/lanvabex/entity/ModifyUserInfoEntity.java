/*
 * Carries the user profile fields to change: a friend id, a signature text, sex, a title, an email
 * and an hx info string. Each field is read and written through a plain accessor pair.
 */
package com.lanvabex.entity;

import java.io.Serializable;

/**
 * 
 * @Description: 修改用户信息实体
 */

public class ModifyUserInfoEntity implements Serializable {
	/**
	 * These two are key constants only; no field of this class uses them.
	 */
	public static final String KEY_IMAGEID = "imageID"; // 头像ID KEY
	public static final String KEY_IMAGEURL = "imageUrl"; // 头像URL KEY
	private int firendID;
	private String description; // 签名（备注）

	/**
	 * Integer, so it can stay null, whereas firendID is a primitive int that reads 0 until set.
	 */
	private Integer sex; // 性别

	private String usertitle;

	private String email;

	private String hxInfo;

	public int getFirendID() {
		return firendID;
	}

	public void setFirendID(int firendID) {
		this.firendID = firendID;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public String getUsertitle() {
		return usertitle;
	}

	public void setUsertitle(String usertitle) {
		this.usertitle = usertitle;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getHxInfo() {
		return hxInfo;
	}

	public void setHxInfo(String hxInfo) {
		this.hxInfo = hxInfo;
	}

}
