/*
 * Converts between model objects and org.json through reflection on declared fields. getJsonObject
 * writes each non-null field whose type lies outside the model namespace, after formatting it with
 * MhjModel.dataFormatConvert. convertToObject goes the other way: it matches each JSON key to a
 * field, first by the same name and then through MhjModel.getPropertyName, and coerces the value
 * with MhjModel.matchFieldValue. The list methods apply these per element, and parse failures
 * return null.
 */
package com.lanvabex.common;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HCToolsJson {

	// modelObj 实例
	public static JSONObject getJsonObject(Object modelObj) {

		JSONObject jsonObject = new JSONObject();

		Field[] fields = modelObj.getClass().getDeclaredFields();
		Object value = null;
		boolean exclude = false;

		// 循环所有非model类型的属性
		for (Field feild : fields) {
			// getExclude returns true for fields to keep, so model-typed fields are skipped and
			// nested models are not written.
			exclude = getExclude(feild);
			if (!exclude) {
				continue;
			}
			value = null;
			feild.setAccessible(true);
			try {
				value = feild.get(modelObj);
				// 初始化特殊的数据类型
				// 日期类型转换
				value = MhjModel.dataFormatConvert(feild, value);

			} catch (IllegalArgumentException | IllegalAccessException e) {
			}
			// Null fields leave their key out entirely rather than writing a JSON null.
			if (value != null) {
				try {
					jsonObject.put(feild.getName(), value);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		return jsonObject;
	}

	@SuppressWarnings("deprecation")
	public static boolean getExclude(Field field) {

		// Type toString looks like "class com.lanvabex.model.X"; a substring test, so any type
		// whose name contains the namespace counts as a model.
		if (field.getType().toString().indexOf(HCDefault.NamespaceForModel) < 0) {
			return true;
		} else {
			return false;
		}
	}

	public static <T> T convertToObject(Class<T> clazz, String content) {

		if (content == null) {
			return null;
		}
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(content);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return convertToObject(clazz, jsonObject);
	}

	/**
	 * Only fields declared on clazz itself are looked up, so inherited fields are never set.
	 */
	public static <T> T convertToObject(Class<T> clazz, JSONObject jsonObject) {
		Iterator<String> iterator = jsonObject.keys();

		T modelObject = null;
		try {
			// Needs an accessible no-argument constructor.
			modelObject = clazz.newInstance();
		} catch (InstantiationException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		}
		Integer count = 0;
		while (iterator.hasNext()) {
			String key = iterator.next();
			Object objValue = null;
			try {
				objValue = jsonObject.get(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// JSONObject.NULL prints as "null", so both JSON null and the string "null" are
			// skipped.
			if (objValue == null || objValue.toString().equals("null")) {
				continue;
			}
			// 取出属性对象
			Field field = null;
			try {
				field = clazz.getDeclaredField(key);
			} catch (NoSuchFieldException | SecurityException e) {
				Log.d("chat",
						"HCToolsJson----" + e.toString());

			}

			// Falls back to the converted key name when no field has the key's exact name.
			if (field == null) {
				String fieldName = MhjModel.getPropertyName(key);
				try {
					field = clazz.getDeclaredField(fieldName);
				} catch (Exception e) {
					Log.d("chat",
							"HCToolsJson----" + e.toString());
				}
			}

			if (field != null) {
				field.setAccessible(true);
				objValue = MhjModel.matchFieldValue(field, objValue);
				// A null result means the value could not be converted, so the field keeps its
				// default.
				if (objValue == null) {
					continue;
				}
				try {
					field.set(modelObject, objValue);
					count++;
				} catch (Exception e) {
					e.printStackTrace();

				}
			}
		}
		// Null when no field was set, so {"unknown":1} gives null, not an empty object.
		if (count == 0) {
			return null;
		} else {
			return modelObject;
		}
	}

	/**
	 * Reads the array stored under key prop; bad JSON or a missing key returns null.
	 */
	public static <T> ArrayList<T> convertToObjectList(Class<T> clazz,
			String jsonString, String prop) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(jsonString);
			return convertToObjectList(clazz, jsonObject.getJSONArray(prop));
		} catch (JSONException e1) {
			e1.printStackTrace();

			return null;
		}

	}

	// 指定属性转换
	public static <T> ArrayList<T> getJsonArrayWithProperty(Class<T> clazz,
			String jsonString, String prop) {

		return convertToObjectList(clazz, jsonString, prop);
	}

	public static <T> ArrayList<T> convertToObjectList(Class<T> clazz,
			String content) {
		JSONArray jsonArray = null;
		try {
			jsonArray = new JSONArray(content);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return convertToObjectList(clazz, jsonArray);
	}

	public static <T> ArrayList<T> convertToObjectList(Class<T> clazz,
			JSONArray jsonArray) {
		ArrayList<T> arrayList = new ArrayList<T>();
		JSONObject jsonObject = null;
		T modelObject = null;
		for (int i = 0; i < jsonArray.length(); i++) {

			modelObject = null;
			try {
				jsonObject = jsonArray.getJSONObject(i);
				modelObject = convertToObject(clazz, jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Null entries are kept for failed or unmatched elements, so the list is as long as
			// the array.
			arrayList.add(modelObject);
		}
		return arrayList;
	}

	/**
	 * Each item becomes one object through getJsonObject, in list order.
	 */
	public static <T> JSONArray getJsonArray(List<T> modelList) {

		JSONArray jsonArray = new JSONArray();
		for (T item : modelList) {
			jsonArray.put(getJsonObject(item));
		}
		return jsonArray;

	}
}
