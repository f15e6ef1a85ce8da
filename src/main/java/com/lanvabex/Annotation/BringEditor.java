package com.lanvabex.Annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 
 * 用于必填项提示
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BringEditor {

}
