package com.lanvabex.Annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 
 * 不在页面显示相关操作
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HCDisableView {

}
