/*
 * Runtime field annotation with display text and an optional code; getEnumValueName reads it from
 * enum constants such as MenuLevel's.
 */
package com.lanvabex.Annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * 用于页面显示
 */
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface HCValueName {

	String value();

	// 枚举才有值
	int code() default 0;
}
