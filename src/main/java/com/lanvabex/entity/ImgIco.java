package com.lanvabex.entity;

/**
 * Holds the icon URLs for the on state and the off state.
 */
public class ImgIco {
	private String OnIconUrl;
	private String OffIconUrl;

	public String getOnIconUrl() {
		return OnIconUrl;
	}

	public void setOnIconUrl(String onIconUrl) {
		OnIconUrl = onIconUrl;
	}

	public String getOffIconUrl() {
		return OffIconUrl;
	}

	public void setOffIconUrl(String offIconUrl) {
		OffIconUrl = offIconUrl;
	}

}
