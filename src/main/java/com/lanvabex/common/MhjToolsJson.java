/*
 * Turns JSON text or org.json objects into instances of a given class by reflection. The String
 * overloads parse first and fall back to an empty list or null on a parse error; the others do the
 * work. convertToObject creates the instance with the no-argument constructor, then for each key
 * sets the declared field of the same name to the value returned by MhjModel.matchFieldValue. The
 * list overloads convert each element in order, keeping nulls for elements that are not objects or
 * convert to nothing, so the result has one slot per array element.
 */
package com.lanvabex.common;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MhjToolsJson {

	@SuppressWarnings({ "hiding" })
	public static <T>ArrayList<T> convertToList(Class<T> clazz, String jsonArrayStr) {
		JSONArray jsonArray = null;
		try {
			jsonArray = new JSONArray(jsonArrayStr);
		} catch (JSONException e) {
			e.printStackTrace();
			return new ArrayList<T>();
		}
		//list of T
		ArrayList<T> list = new ArrayList<T>(jsonArray.length());
		for(int i = 0; i < jsonArray.length(); i++){
			T item = null;
			try {
				item = convertToObject(clazz, jsonArray.getJSONObject(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			list.add(item);
		}
		return list;
	}

	public static <T>List<T> convertToList(Class<T> clazz, JSONArray jsonArray) {
		//list of T
		List<T> list = new ArrayList<T>(jsonArray.length());
		for(int i = 0; i < jsonArray.length(); i++){
			T item = null;
			try {
				item = convertToObject(clazz, jsonArray.getJSONObject(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			list.add(item);
		}
		return list;
	}

	@SuppressWarnings({ "hiding" })
	public static <T>T convertToObject(Class<T> clazz, String jsonObjStr){
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(jsonObjStr);
			return convertToObject(clazz,jsonObj);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@SuppressWarnings("rawtypes")
	public static <T>T convertToObject(Class<T> clazz, JSONObject jsonObj)   
	{  
		Iterator it = jsonObj.keys();
		T obj = null; 
		int sum = 0;
		try {
			obj = clazz.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}  
		if(obj == null){
			return null;
		}
		while(it.hasNext()){
			try{
				String fieldName = (String) it.next();
				Object val = jsonObj.get(fieldName);

				// Only fields declared on clazz itself are found; a key with no such field throws
				// NoSuchFieldException, which is ignored so that key is skipped.
				Field field = clazz.getDeclaredField(fieldName);
				if(field != null){
					field.setAccessible(true);
					Object objValue = MhjModel.matchFieldValue(field, val);
					field.set(obj, objValue);
					sum++;
				}

			}catch (IllegalAccessException | NoSuchFieldException | SecurityException e) {

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}		
		// sum counts fields actually set, e.g. {"a":1} against a class without field a sets
		// nothing and returns null, as does {}.
		if(sum == 0){
			return null;
		}
		return obj;  
	}  

}
