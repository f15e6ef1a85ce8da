/*
 * A class-level annotation describing a 433 device type, kept at runtime so reflection can read
 * it. Every member has a default, so an omitted value reads as empty or 0.
 */
package com.lanvabex.v2.entity.infrared.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 433设备支持的设备
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Infrare433Device {    // @interface 是自定义注释标签
	String name() default "";  // 设备描述

    int type() default   0; // 设备类型

    int size() default 0;   // 字段大小，告知硬件

    int firstKey() default 0; // 编码起始值，字段id与此值相加，即为告知硬件的编码号

    int studyid() default 0;  // 类型学习id

}
