/*
 * View kinds coded 0 to 2, with a lookup from code to constant.
 */
package com.lanvabex.entity.def;

public enum RedirectViewType {
	navTab(0), navDalog(1), Pop(2);
	private int value = 0;

	private RedirectViewType(int value) {
		this.value = value;
	}

	/**
	 * Overloads the built-in valueOf(String); codes outside 0 to 2 return null.
	 */
	public static RedirectViewType valueOf(int value) {
		switch (value) {
		case 0:
			return navTab;
		case 1:
			return navDalog;
		case 2:
			return Pop;
		default:
			return null;
		}
	}

	public int value() {
		return this.value;
	}
}
