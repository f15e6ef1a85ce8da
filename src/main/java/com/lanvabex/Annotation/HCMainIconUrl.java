/*
 * Runtime annotation holding one required string value, with no target restriction.
 */
package com.lanvabex.Annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HCMainIconUrl {

	String value();
}
