package com.lanvabex.Annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于前台数据验证
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Required {

}
