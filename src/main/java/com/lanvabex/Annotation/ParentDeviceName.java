/*
 * Runtime field annotation naming a parent device, with a resource string and numeric type, each
 * defaulted.
 */
package com.lanvabex.Annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParentDeviceName {
	String name() default "";

	String res() default "0";

	int type() default 0;
}
