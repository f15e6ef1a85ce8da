/*
 * Links one panel id to one user-scene id with a sort index, as four primitive ints that read 0
 * when unset. The getters and setters pass values through unchanged.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;

public class MhjpanelScenes extends MhjDevice implements  Serializable {
	private int Id;
	private int PanelId;
	private int UsersceneId;
	private int Orderindex;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public int getOrderindex() {
		return Orderindex;
	}

	public void setOrderindex(int orderindex) {
		Orderindex = orderindex;
	}

	public int getPanelId() {
		return PanelId;
	}

	public void setPanelId(int panelId) {
		PanelId = panelId;
	}

	public int getUsersceneId() {
		return UsersceneId;
	}

	public void setUsersceneId(int usersceneId) {
		UsersceneId = usersceneId;
	}
}
