/*
 * Enum of menu groups; it has only the DefaultMenu constant.
 */
package com.lanvabex.Annotation;

public enum MenuGroup {
	DefaultMenu;
}
