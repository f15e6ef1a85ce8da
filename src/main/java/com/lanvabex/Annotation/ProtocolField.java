/*
 * Runtime field annotation giving a field's protocol sequence number and default size, plus a
 * size-field index defaulting to -1 and a scale defaulting to 1.
 */
package com.lanvabex.Annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * protocol字段注解
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtocolField {
	// 序号
	int value();

	// size的值,--一般来说这是默认值.
	int size() default 0;

	int sizeFieldIndex() default -1;

	int sizeFieldScale() default 1;
}
