/*
 * Holds one personalised icon: its id, icon type, an extra data string read according to that
 * type, the icon URLs for the selected and unselected states, and a selected flag that defaults to
 * false.
 */
package com.lanvabex.entity;

/**
 * 个性化图标
 */

public class Mhjdeviceicon {

	private int Id;// ID
	private int Icontype;// 个性化图标类型
	private String Expanddata;// 扩展字段，意思要根据个性化类型
	private String Icononurl;// 选择时上方图标
	private String Iconoffurl;// 未选时上方图标
	private boolean isSelect;// 是否已经选中

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		// The field Id and the parameter id differ only in case, so this assignment targets the
		// field without needing this.
		Id = id;
	}

	public int getIcontype() {
		return Icontype;
	}

	public void setIcontype(int icontype) {
		Icontype = icontype;
	}

	public String getExpanddata() {
		return Expanddata;
	}

	public void setExpanddata(String expanddata) {
		Expanddata = expanddata;
	}

	public String getIcononurl() {
		return Icononurl;
	}

	public void setIcononurl(String icononurl) {
		Icononurl = icononurl;
	}

	public String getIconoffurl() {
		return Iconoffurl;
	}

	public void setIconoffurl(String iconoffurl) {
		Iconoffurl = iconoffurl;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
}
