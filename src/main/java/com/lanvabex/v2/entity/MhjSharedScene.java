/*
 * Holds a scene's settings for a user: a name, disable and service flags, a user id, a sort order,
 * a start/end time window, a give type and an icon. Numbers and flags are primitives, so unset
 * ones read 0 or false; the name, icon and timestamps read null.
 */
package com.lanvabex.v2.entity;

import java.sql.Timestamp;

public class MhjSharedScene {
	private int Id;
	private String Scenename;
	private boolean Isdisable;
	private String Imgico;
	private boolean Issecvice;
	private int UserId;
	private int Orderindex;
	private Timestamp Startdate;
	private Timestamp Enddate ;
	private int Givetype;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getScenename() {
		return Scenename;
	}
	public void setScenename(String scenename) {
		Scenename = scenename;
	}
	public boolean isdisable() {
		return Isdisable;
	}
	public void setIsdisable(boolean isdisable) {
		Isdisable = isdisable;
	}
	public String getImgico() {
		return Imgico;
	}
	public void setImgico(String imgico) {
		Imgico = imgico;
	}
	public boolean issecvice() {
		return Issecvice;
	}
	public void setIssecvice(boolean issecvice) {
		Issecvice = issecvice;
	}
	public int getUserId() {
		return UserId;
	}
	public void setUserId(int userId) {
		UserId = userId;
	}
	public int getOrderindex() {
		return Orderindex;
	}
	public void setOrderindex(int orderindex) {
		Orderindex = orderindex;
	}
	public Timestamp getStartdate() {
		return Startdate;
	}
	public void setStartdate(Timestamp startdate) {
		Startdate = startdate;
	}
	/**
	 * The accessor names for Enddate and Givetype differ from the field names: getEndDate,
	 * getGivetypel and setGivetypel. Callers must use these exact names.
	 */
	public Timestamp getEndDate() {
		return Enddate;
	}
	public void setEnddate(Timestamp enddate) {
		Enddate = enddate;
	}
	public int getGivetypel() {
		return Givetype;
	}
	public void setGivetypel(int givetype) {
		Givetype = givetype;
	}
}
