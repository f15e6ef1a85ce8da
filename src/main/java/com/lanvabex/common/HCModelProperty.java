/*
 * Wraps a property name string so that constants of this type can name model fields.
 * getAllProperty reflectively reads the static fields a subclass declares. getProperty finds the
 * class named NamespaceForModel + "." + ModelEnumFeature + the model's simple name and returns the
 * name held in its static field fieldName. toField maps the stored name through
 * MhjModel.getPropertyName.
 */
package com.lanvabex.common;

import java.lang.reflect.Field;

public class HCModelProperty{

	private String value;
	public static HCModelProperty Delimiter = new HCModelProperty("Delimiter");
	public HCModelProperty(String _value) {
		value = _value;
	}

	@Override
	@Deprecated
	public String toString() {
		return value;
	}

	public String toField() {
		return MhjModel.getPropertyName(value);
	}

	public String toPropertyName() {
		return value;
	}
	public static HCModelProperty[] getAllProperty(Class<? extends HCModelProperty> clazz)
	{
		// 取得所有字段
		Field[] field = clazz.getDeclaredFields();
		// The array has one slot per declared field; a slot stays null when reading its field
		// fails, for instance an instance field, since a Class is passed where an instance is
		// needed.
		HCModelProperty[] propertyArray = new HCModelProperty[field.length];
		Integer i=0;
		for (Field f : field) {
			Object obj = null;
			try {
				obj = f.get(clazz);
				propertyArray[i]=(HCModelProperty)obj;
			} catch (IllegalArgumentException | IllegalAccessException e) {
			}
			i++;
			
		}
		return propertyArray;
	}	
	/**
	 * Returns null when the class or field is missing or the field cannot be read.
	 */
	public static String getProperty(Class<?> modelClass,String fieldName) {
		//com.lanvabex.model.DBmodelEnum.MoSystemInformation
		//SystemInformation
		Class<?> clazz = null;
		try {
			clazz = Class.forName(HCDefault.NamespaceForModel + "." + HCDefault.ModelEnumFeature
					+ modelClass.getSimpleName());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		Field field = null;
		try {
			field = clazz.getDeclaredField(fieldName);
		}catch (NoSuchFieldException e) {
			return null;	
		}
		Object obj = null;
		try {
			// The null target only works for static fields.
			obj = field.get(null);
		} catch ( IllegalAccessException e) {
			return null;
		}
		return ((HCModelProperty) obj).toPropertyName();
	}
}
