/*
 * Runtime field annotation holding a date pattern string, like the HCDateFormatDefine patterns,
 * for one field.
 */
package com.lanvabex.Annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
/**
 * Date 字段注解不满足的情况下，可选使用此字段定义时间格式
 */
public @interface HCDateFormat {
	String value();
}
