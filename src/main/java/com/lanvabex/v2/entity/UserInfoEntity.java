/*
 * Holds the user attributes returned to a caller: ID, name, sex, email, title and an Hxinfo
 * string, with a plain getter and setter each and no logic.
 */
package com.lanvabex.v2.entity;

import java.io.Serializable;

/**
 * 业务：返回用户的属性
 *
 */
public class UserInfoEntity  implements Serializable {
	/**
	 * UserID is a primitive int, so it reads 0 until set. Sex is a boxed Integer that stays null
	 * when unknown.
	 */
	private int UserID;
	private String Username;
	private Integer Sex;
	private String Email;
	private String Usertitle;
	private String Hxinfo;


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

	public Integer getSex() {
		return Sex;
	}
	public void setSex(Integer sex) {
		Sex = sex;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public String getUsertitle() {
		return Usertitle;
	}
	public void setUsertitle(String usertitle) {
		Usertitle = usertitle;
	}

	public String getHxinfo() {
		return Hxinfo;
	}

	public void setHxinfo(String hxinfo) {
		Hxinfo = hxinfo;
	}
}
