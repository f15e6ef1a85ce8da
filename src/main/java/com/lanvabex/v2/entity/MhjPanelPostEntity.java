/*
 * Holds a panel ID and name pair with direct accessors and no Serializable marker; PanelId
 * defaults to 0 until set.
 */
package com.lanvabex.v2.entity;

public class MhjPanelPostEntity {

	private  int PanelId;//遥控板Id
	private  String PanelName;
	public int getPanelId() {
		return PanelId;
	}
	public void setPanelId(int panelId) {
		PanelId = panelId;
	}
	public String getPanelName() {
		return PanelName;
	}
	public void setPanelName(String panelName) {
		PanelName = panelName;
	}
}
