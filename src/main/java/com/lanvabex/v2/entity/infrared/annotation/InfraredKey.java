/*
 * A field-level annotation, kept at runtime, naming one virtual key with its description, device
 * type, id and image name. Each member has a default.
 */
package com.lanvabex.v2.entity.infrared.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *此类为无线设备的无线开关上的可以关联云端的虚拟按键
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface InfraredKey {
	String desciption() default "未知";  // 按键描述

    int type() default  0; // 设备类型

    int id()  default 0;  // 按键id,用于区分开关/,

    // Member names match Infrare433Key, including the spelling desciption, so code reading either
    // annotation calls the same names. Only the default res differs.
    String res()  default "icon_tv_on";  // 按键图片
}
