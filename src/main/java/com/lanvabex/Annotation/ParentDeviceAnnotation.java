/*
 * Annotation with defaulted title and res strings, using default retention.
 */
package com.lanvabex.Annotation;

public @interface ParentDeviceAnnotation {
	String title() default "";
	String res() default "0";
}
