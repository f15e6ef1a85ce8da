package com.lanvabex.Annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 
 * 用于声明字段为页面显示的默认字段
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultDisplay {

}
