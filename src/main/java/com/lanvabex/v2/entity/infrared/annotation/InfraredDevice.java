package com.lanvabex.v2.entity.infrared.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 红外支持的设备
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface InfraredDevice {    // @interface 是自定义注释标签
	// Shares its simple name with the marker interface com.lanvabex.v2.entity.infrared.InfraredDevice,
	// so a file that uses both must write one of them in full.
	String name() default "";  // 设备描述

    int type() default   0; // 设备类型

}
