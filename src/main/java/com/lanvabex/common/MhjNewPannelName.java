/*
 * Serializable holder that pairs a panel's int id with its name through plain getters and setters;
 * the id is 0 until set.
 */
package com.lanvabex.common;

import java.io.Serializable;

public class MhjNewPannelName implements Serializable{

	private int panelId;
	private String pannelName;

	public int getPanelId() {
		return panelId;
	}

	public String getPannelName() {
		return pannelName;
	}

	public void setPanelId(int panelId) {
		this.panelId = panelId;
	}

	public void setPannelName(String pannelName) {
		this.pannelName = pannelName;
	}
	
}
