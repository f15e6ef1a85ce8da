/*
 * Runtime annotation carrying a display text in its single value element.
 */
package com.lanvabex.Annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于页面显示
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HCDisplayName {
	@HCDisplayName("")
	String value();
}
