/*
 * Runtime annotation naming a secured entry, with sort index, view open mode and menu level;
 * getDisplayname falls back to its value.
 */
package com.lanvabex.Annotation;

import com.lanvabex.entity.def.RedirectViewType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HcAuthorize {
	String value();

	int orderIndex() default 99999999;

	/** 打开的方式 */
	RedirectViewType RedirectViewType() default RedirectViewType.navTab;

	/**
	 * 菜单级别
	 */
	MenuLevel menulevel() default MenuLevel.Flash;
}
