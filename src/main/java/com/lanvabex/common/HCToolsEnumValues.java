/*
 * Finds the enum constant whose value() result equals an Integer. It calls the enum's static
 * values() reflectively, then calls value() on each constant in declaration order and returns the
 * first match.
 */
package com.lanvabex.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HCToolsEnumValues {

	/**
	 * 根据enum的方法value的返回值,找出enum实例
	 *
	 * @param clazz
	 *            外部enum类名传入
	 * @param intValue
	 *            为enum中的value()方法的返回值
	 * */
	public static <T> T valueOf(Class<T> clazz, Integer intValue) {
		Method valuesMethod = null;
		Method valueMethod = null;

		try {
			valuesMethod = clazz.getMethod("values");
		} catch (NoSuchMethodException | SecurityException e) {
		}
		try {
			valueMethod = clazz.getMethod("value");
		} catch (NoSuchMethodException | SecurityException e) {
		}
		Object[] values = null;
		try {
			values = (Object[]) valuesMethod.invoke(null);
		} catch (IllegalAccessException | IllegalArgumentException
				| InvocationTargetException e) {

		}
		Object value = null;
		for (Object enumItem : values) {
			value = null;
			try {
				value = valueMethod.invoke(enumItem);
			} catch (IllegalAccessException | IllegalArgumentException
					| InvocationTargetException e) {

			}
			// invoke boxes an int result to Integer, so equals matches on number; a value() that
			// returns another type, such as Long, never equals the Integer.
			if (value.equals(intValue)) {
				return (T) enumItem;
			}
		}
		// No constant matched.
		return null;
	}
}
