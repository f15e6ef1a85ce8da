/*
 * A field-level annotation naming one key of a 433 device. It gives the key's description, device
 * type, id and image name, with defaults when omitted.
 */
package com.lanvabex.v2.entity.infrared.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention with a FIELD target means reflection reads it off a declared field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Infrare433Key {
    String desciption() default "未知";  // 按键描述

    int type() default  0; // 设备类型

    int id()  default 0;  // 按键id,与设备公用字段id对应，

    String res()  default "433_curtain_open";  // 按键图片

}
