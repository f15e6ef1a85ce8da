/*
 * Runtime field annotation describing a child device: display name, numeric type, key definition,
 * open and close resource strings, display state and binding mode.
 */
package com.lanvabex.Annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ChildDeviceAnnotation {
	String name() default "";

	/** 1 智能地板锁 2门磁 3老人求助 **/
	int type() default 0;

	int keyDefine() default 0;

	String res() default "0";

	String resClose() default "0";

	/** 还没实现 0 不显示 1常规显示 **/
	int state() default 1;

	/*** 绑定方式 1二次 **/
	int childType() default 0;
}
