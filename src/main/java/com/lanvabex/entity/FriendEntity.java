/*
 * Describes one friend of the user: row id, friend id, name, sex, description, nickname, email, an
 * hxInfo string and one agreement flag for each side. LoginReturnEntity holds a set of these.
 */
package com.lanvabex.entity;

import java.io.Serializable;

import javax.persistence.Entity;

/**
 * 好友表实体
 */
@Entity
public class FriendEntity implements Serializable {

	/**
	 * A primitive int while its accessors use Integer, so it reads back 0 when never set and
	 * setId(null) throws NullPointerException on unboxing.
	 */
	private int id;
	private Integer sex;
	/**
	 * Read by getFriendID and filled by the four-argument constructor; it is a separate field from
	 * firendID below, which has its own accessors.
	 */
	private Integer FriendID;
	private String username;
	private String discription;
	private String usertitle;
	private String hxInfo;

	/**
	 * Boolean wrappers, so each flag stays null, not false, until it is set.
	 */
	private Boolean meAgree;// 我确认了
	private Boolean friedAgree;// 好友确认了

	private String email;

	private Integer firendID;

	public Integer getFirendID() {
		return firendID;
	}

	public void setFirendID(Integer firendID) {
		this.firendID = firendID;
	}

	public String getUsertitle() {
		return usertitle;
	}

	public void setUsertitle(String usertitle) {
		this.usertitle = usertitle;
	}

	public String getHxInfo() {
		return hxInfo;
	}

	public void setHxInfo(String hxInfo) {
		this.hxInfo = hxInfo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getDiscription() {
		return discription;
	}

	public void setDiscription(String discription) {
		this.discription = discription;
	}

	/**
	 * Sets only FriendID, username, sex and discription; id stays 0 and every other field stays
	 * null, including firendID.
	 */
	public FriendEntity(Integer friendID, String username, Integer sex, String descritpion) {
		this.FriendID = friendID;
		this.username = username;
		this.sex = sex;
		this.discription = descritpion;
	}

	public FriendEntity() {
	}

	public Boolean getMeAgree() {
		return meAgree;
	}

	public void setMeAgree(Boolean meAgree) {
		this.meAgree = meAgree;
	}

	public Boolean getFriedAgree() {
		return friedAgree;
	}

	public void setFriedAgree(Boolean friedAgree) {
		this.friedAgree = friedAgree;
	}

	public Integer getFriendID() {
		return FriendID;
	}

	public void setFriendID(Integer friendID) {
		FriendID = friendID;
	}

}
