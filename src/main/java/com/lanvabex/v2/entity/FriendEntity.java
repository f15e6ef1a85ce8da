/*
 * Carries one friend record as a plain serializable bean: key, remark name, two agreement flags,
 * name, sex, avatar and Hx string. Each getter and setter reads or writes one field directly, with
 * no checks.
 */
package com.lanvabex.v2.entity;

import java.io.Serializable;

public class FriendEntity implements Serializable{
	private int Id;//int 主键ID
	private String Description;//string 备注名称
	/**
	 * Primitive booleans default to false, so a record built without these setters reads as not
	 * agreed on both sides.
	 */
	private boolean Meagree;//boolean 同意状态 true=同意 false=未同意
	private boolean Friendagree;//boolean 好友同意状态 true=同意 false=未同意
	private String Username;//string 好友名称
	/**
	 * A raw int with no range check; its codes are not defined in this class.
	 */
	private int Sex;//int 性别
	private String Usertitle;//string 好友头像
	private String Hxinfo;//string 好友环信号
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public boolean isMeagree() {
		return Meagree;
	}
	public void setMeagree(boolean meagree) {
		Meagree = meagree;
	}
	public boolean isFriendagree() {
		return Friendagree;
	}
	public void setFriendagree(boolean friendagree) {
		Friendagree = friendagree;
	}
	public String getUsername() {
		return Username;
	}
	public void setUsername(String username) {
		Username = username;
	}
	public int getSex() {
		return Sex;
	}
	public void setSex(int sex) {
		Sex = sex;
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
