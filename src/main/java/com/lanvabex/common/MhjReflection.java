/*
 * Two reflection utilities: getRName finds the name of a field whose value equals a given int, and
 * CopyObject makes a shallow copy through the no-arg constructor.
 */
package com.lanvabex.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class MhjReflection {
	public static String getRName(Class<?> infoClass,int value){
		for(Field field:infoClass.getDeclaredFields()){
			try{
				// getInt ignores its object argument for static fields, so only static fields
				// readable as int can match. Instance fields and inaccessible fields throw and are
				// skipped, and "" means no match.
				if(value==field.getInt(field.getName())){
					return field.getName();
				}
			}catch(Exception ex){
				
			}
		}
		return "";
	}
	public static <T> T CopyObject(T object){
		Object _r=null;
		try {
			_r=object.getClass().newInstance();
			// Only non-static fields declared by the object's own class are copied, and they are
			// copied as references. Superclass fields keep their constructor values and nested
			// objects are shared; a failed construction returns null.
			for(Field data:object.getClass().getDeclaredFields()){
				if(Modifier.isStatic(data.getModifiers())){
					continue;
				}
				data.setAccessible(true);
				data.set(_r, data.get(object));
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return (T)_r;
	}

}
