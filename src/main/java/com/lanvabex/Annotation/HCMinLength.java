package com.lanvabex.Annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 
 * 字符串最小长度
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HCMinLength {

	// 最少允许输入长度
	int value();

}
