package com.lanvabex.Annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 
 * 字符串最大长度
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HCMaxLength {

	// 最多允许输入长度
	int value();

}
