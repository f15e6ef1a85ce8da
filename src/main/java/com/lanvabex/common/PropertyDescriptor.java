/*
 * Finds a field's accessor methods on aClass by naming rule: the first letter of fieldName is
 * upper-cased and prefixed, so "ssid" gives getSsid and setSsid. The getter must take no
 * arguments; the setter is the first one-parameter method of that name in getDeclaredMethods
 * order. Only methods declared on aClass itself are searched, and each call looks them up afresh.
 */
package com.lanvabex.common;

import java.lang.reflect.Method;

 /**
 * 当对象中的属性不好访问时，利用set、get方法完成属性的读写操作
 *
 * @param fieldName
 *            : 字段名
 *
 * @param aClass
 *            : 字段所在的类型
 */
@SuppressWarnings("rawtypes")
public class PropertyDescriptor {
	private final String fieldName;

	private final Class<? extends Object> aClass;

	private Method readMethod;

	public PropertyDescriptor(String fieldName,
			Class<? extends Object> aClass) {
		this.fieldName = fieldName;
		this.aClass = aClass;
	}

	public Method getReadMethod() throws NoSuchMethodException {
		StringBuilder buf = new StringBuilder("get");
		buf.append(fieldName.substring(0, 1).toUpperCase());
		buf.append(fieldName.substring(1));

		return this.aClass.getDeclaredMethod(buf.toString());
	}

	public Method getWriteMethod() throws NoSuchMethodException {
		StringBuilder buf = new StringBuilder("set");
		buf.append(fieldName.substring(0, 1).toUpperCase());
		buf.append(fieldName.substring(1));

		String name = buf.toString();
		for (Method m : this.aClass.getDeclaredMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
				return m;
			}
		}
		throw new NoSuchMethodException(name);
	}
}
