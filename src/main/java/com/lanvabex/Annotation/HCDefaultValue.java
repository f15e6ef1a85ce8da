package com.lanvabex.Annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 
 * 自动创建对象时，给字段默认值
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HCDefaultValue {

	// Byte型 Short型 Int型 Long型 默认值为0
	int value();

}
