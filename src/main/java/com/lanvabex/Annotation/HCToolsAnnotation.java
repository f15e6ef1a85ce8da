/*
 * Static reflection helpers that read display names and other annotations from classes, fields,
 * getters and enum constants. Property lookups resolve a class and property name, then
 * getAnnotation(Class, String, Class) picks a same-named no-argument method or else a declared
 * field and reads its annotation through getClassPropertyAnnotation. Lookup failures are
 * swallowed, so callers get null or the name they passed in.
 */
package com.lanvabex.Annotation;

import com.lanvabex.common.HCDefault;
import com.lanvabex.common.HCModelProperty;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public class HCToolsAnnotation {

	/**
	 * @Description 获取实体类注解 DisplayName 或 HcAuthorize 中value属性值
	 * @Title: getDisplayname
	 * @param instanceClassName
	 *            :实体类
	 * @return 注解DisplayName 或 HcAuthorize 中value属性值 没有注解 返回类名
	 */
	public static String getDisplayname(Class<?> instanceClassName) {
		instanceClassName.getAnnotations();
		// Preference order is the DisplayName value, then the HcAuthorize value, then the simple
		// class name.
		DisplayName tg = instanceClassName.getAnnotation(DisplayName.class);
		if (tg != null && !tg.equals("null")) {
			return tg.value();
		} else {

			// 标注了权限的
			HcAuthorize ha = instanceClassName.getAnnotation(HcAuthorize.class);
			if (ha != null) {
				return ha.value();
			}
		}
		return instanceClassName.getSimpleName();
	}

	/**
	 * 
	 * 取得类上指定的Annotation.
	 * 
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getAnnotation(Class<?> obj, Class<T> myAnnoation) {
		// 从obj(Class)中取Method,创建取得Annoation的Method对象.
		Method[] ms = obj.getClass().getDeclaredMethods();
		// Class's own getAnnotation is found among Class.class's declared methods and invoked on
		// obj, so this equals obj.getAnnotation(myAnnoation), or null if the call fails.
		Method m = null;
		for (Method item : ms) {
			if (item.getName().equals("getAnnotation")) {
				m = item;
				break;
			}
		}
		if (m != null) { // 找到
			try {
				return (T) m.invoke(obj, myAnnoation);
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				// 方法取得失败
			}
		}
		return null;
	}

	/**
	 * 取最后一个属性的注解DisplayName 中value属性值
	 * 
	 */
	public static String getDisplayname(Class<?> clazz, String paramertName) {
		// A name with no dot, or one starting with a dot, takes the single-level lookup below.
		if (paramertName.indexOf(".") > 0) {
			// 多层关联,可能是list 包含.
			String[] pns = paramertName.split("\\.");
			ArrayList<Field> fs = new ArrayList<Field>();
			Class<?> cnow = null;// 当前循环的class,主要保存泛型class.
			try {
				for (String pn : pns) {
					// 第一次用来构造
					Field f = null;
					// The first segment resolves on clazz; later segments resolve on the previous
					// field's type, or on a collection field's element class.
					if (cnow == null) {
						// class对象
						f = clazz.getDeclaredField(pn);

					} else {
						// 去泛型

						if (Collection.class.isAssignableFrom(cnow)) {
							// 用上一次解析的.
							Field ftemp = fs.get(fs.size() - 1);
							// A collection field's element class comes from the generic type text, e.g.
							// java.util.Set<a.B> gives a.B.
							String classname = ftemp.getGenericType().toString();
							String pureclassname = classname.substring(classname.indexOf("<") + 1,
									classname.lastIndexOf(">"));
							cnow = Class.forName(pureclassname);
							f = cnow.getDeclaredField(pn);
						}
						f = cnow.getDeclaredField(pn);
					}
					// 保存
					fs.add(f);
					// 预处理泛型.
					cnow = f.getType();
				}

			} catch (NoSuchFieldException | SecurityException | ClassNotFoundException e1) {
				// 解析中断,使用已取得的字段
			}

			// If resolution stopped early, the last field found supplies the annotation, e.g.
			// "a.b.c" with no field b uses a's; if nothing was found the path itself is returned.
			if (fs.isEmpty()) {
				return paramertName;
			}

			// 最后一个.
			DisplayName annoation = fs.get(fs.size() - 1).getAnnotation(DisplayName.class);
			return annoation != null ? annoation.value() : paramertName;
		} else {
			// 非..
			DisplayName nowannoation = HCToolsAnnotation.getAnnotation(clazz, paramertName, DisplayName.class);
			return nowannoation != null ? nowannoation.value() : paramertName;
		}
	}

	/**
	 * 
	 * 取得类中指定名称的方法或字段上的Annotation, 方法存在时只取方法的.
	 * 
	 */
	public static <T> T getAnnotation(Class<?> clazz, String paramertName, Class<T> myAnnoation) {
		StringBuffer sbBuffer = new StringBuffer(paramertName);
		// 从clazz(Class)中取Method,创建取得Annoation的Method对象.
		Method m = null;
		try {
			// Only a declared no-argument method named exactly paramertName counts, e.g. name()
			// and not getName(); if it exists the field is never checked, even when the method
			// lacks the annotation.
			m = clazz.getDeclaredMethod(paramertName, new Class[] {});
		} catch (NoSuchMethodException | SecurityException e1) {
			// 只创建方法对象. 非常规java命名 会找不到方法
		}
		if (m != null) {
			// 尝试取方法的Anuation
			T mT = getClassPropertyAnnotation(m, myAnnoation);
			if (mT != null) {
				return mT;
			}
		} else {

			Field f = null;
			try {
				f = clazz.getDeclaredField(paramertName);
			} catch (NoSuchFieldException | SecurityException e1) {
				// 没有同名字段
			}

			if (f != null) {
				// 尝试取字段的Anuation
				T fT = getClassPropertyAnnotation(f, myAnnoation);
				if (fT != null) {
					return fT;
				}
			}
		}
		return null;
	}

	/**
	 * Invokes the first public getAnnotation(Class) method on t's class, as on Field or Method,
	 * and returns null if none succeeds.
	 */
	private static <T, A> A getClassPropertyAnnotation(T t, Class<A> a) {
		Method[] ms = t.getClass().getMethods();
		for (Method item : ms) {
			if (item.getName().equals("getAnnotation")) {
				try {
					return (A) item.invoke(t, a);
				} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
					// 方法取得失败
				}
			}
		}
		return null;
	}

	/**
	 * @Description 获取枚举名称
	 * @param bd
	 *            枚举类对象
	 * @return 注解HCValueName 中value属性值
	 */
	public static String getEnumValueName(Enum<?> bd) {

		Field f = null;
		try {
			// The field is found by toString(), so MenuLevel.Menu yields "菜单" while
			// HCDateFormatDefine constants, whose toString is the pattern, yield null.
			f = bd.getClass().getDeclaredField(bd.toString());
		} catch (NoSuchFieldException | SecurityException e) {

		}
		if (f != null) {
			HCValueName valuename = f.getAnnotation(HCValueName.class);
			if (valuename != null) {
				return valuename.value();
			}
		}
		return null;
	}

	/**
	 * 取mo类的datamap key的注解
	 * 
	 * 
	 */
	public static <T> T getAnnotation(HCModelProperty motoget, Class<T> anno) {

		// mo 只取model的注释.
		String classname = motoget.getClass().getName().replace(HCDefault.moToModelRemove, "");

		// The class name is the property's runtime class name minus HCDefault.moToModelRemove; an
		// unloadable class gives null, otherwise toField() names the property.
		Class<?> clazz = null;
		try {
			clazz = Class.forName(classname);
		} catch (ClassNotFoundException e) {
		}
		if (clazz == null) {
			return null;
		}

		T anuation = HCToolsAnnotation.getAnnotation(clazz, motoget.toField(), anno);
		return anuation;
	}

}
