/*
 * Runtime field annotation giving the text shown for a boolean field's true and false values.
 */
package com.lanvabex.Annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface HCBoolValueName {

	String truestring();

	String falsestring();
}
