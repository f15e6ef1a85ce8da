/*
 * Enum of date patterns whose toString returns the pattern, e.g. yyyy_MM gives "yyyy-MM", not the
 * constant name.
 */
package com.lanvabex.Annotation;

public enum HCDateFormatDefine {
	yyyy_MM_dd("yyyy-MM-dd"), yyyy_MM("yyyy-MM"), yyyy_MM_dd_HH_mm_ss("yyyy-MM-dd HH:mm:ss");
	@Override
	public String toString() {
		return value;
	}

	private HCDateFormatDefine(String value) {
		this.value = value;
	}

	private String value;

}
