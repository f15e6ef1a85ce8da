/*
 * Enum of menu levels, each with an integer code and HCValueName display text; valueOf(int) maps a
 * code back to its constant.
 */
package com.lanvabex.Annotation;

/**
 * 菜单级别
 */
public enum MenuLevel {
	@HCValueName("根系统")
	RootMainMenu(-10),
	@HCValueName("系统菜单")
	SystemMainMenu(0),
	@HCValueName("菜单目录")
	MainMenudirectory(10),
	@HCValueName("菜单")
	Menu(100),
	@HCValueName("按钮")
	Button(1000),
	@HCValueName("刷新")
	Flash(99000),
	@HCValueName("提示计数")
	Prompt(99900);

	private int value = 0;

	private MenuLevel(int value) {
		this.value = value;
	}

	/**
	 * Exact-code lookup: valueOf(1000) gives Button, while a code not listed, such as 5, gives
	 * null instead of throwing.
	 */
	public static MenuLevel valueOf(int value) {
		switch (value) {
		case -10:
			return RootMainMenu;
		case 0:
			return SystemMainMenu;
		case 10:
			return MainMenudirectory;
		case 100:
			return Menu;
		case 1000:
			return Button;
		case 99000:
			return Flash;
		case 99900:
			return Prompt;
		default:
			return null;
		}
	}

	public int value() {
		return this.value;
	}
}
