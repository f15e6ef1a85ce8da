/*
 * Groups, in one object, what passes between one UserId and one GiveuserId: both ids with their
 * titles, plus four separate lists. The lists hold ShareDevice keys, ShareYsDevice items,
 * ShareVSTCDevice cameras and SharePanelDevice panels. The two ids are primitive ints that read 0
 * when unset. The setters keep the caller's list itself, not a copy.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.util.List;

public class ShareToFriendDeviceEntity extends MhjDevice implements Serializable {
	private int UserId;
	private String Usertitle;
	private int GiveuserId;
	private String GiveUsertitle;
	/**
	 * The lists stay null until their setters run, because the class never creates empty ones;
	 * callers that iterate them must check for null first.
	 */
	private List<ShareDevice> AuthChilds;
	private List<ShareYsDevice> AuthYs;
	private List<ShareVSTCDevice> AuthVs;
	private List<SharePanelDevice> AuthPanel;

	public int getUserId() {
		return UserId;
	}

	public void setUserId(int userId) {
		UserId = userId;
	}

	public String getUsertitle() {
		return Usertitle;
	}

	public void setUsertitle(String usertitle) {
		Usertitle = usertitle;
	}

	public int getGiveuserId() {
		return GiveuserId;
	}

	public void setGiveuserId(int giveuserId) {
		GiveuserId = giveuserId;
	}

	public String getGiveUsertitle() {
		return GiveUsertitle;
	}

	public void setGiveUsertitle(String giveUsertitle) {
		GiveUsertitle = giveUsertitle;
	}

	public List<ShareDevice> getAuthChilds() {
		return AuthChilds;
	}

	public void setAuthChilds(List<ShareDevice> authChilds) {
		AuthChilds = authChilds;
	}

	public List<ShareYsDevice> getAuthYs() {
		return AuthYs;
	}

	public void setAuthYs(List<ShareYsDevice> authYs) {
		AuthYs = authYs;
	}

	public List<ShareVSTCDevice> getAuthVs() {
		return AuthVs;
	}

	public void setAuthVs(List<ShareVSTCDevice> authVs) {
		AuthVs = authVs;
	}

	public List<SharePanelDevice> getAuthPanel() {
		return AuthPanel;
	}

	public void setAuthPanel(List<SharePanelDevice> authPanel) {
		AuthPanel = authPanel;
	}

}
