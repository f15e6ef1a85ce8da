package com.lanvabex.Annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 
 * 用于声明修改时作为更新标识的字段名称
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ChangeUpdate {

}
