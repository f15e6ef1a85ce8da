/*
 * Reflection helpers for model objects: they find a model's ID field and value, resolve getters
 * and setters, pick display fields, describe a field's annotations as JSON, and convert raw values
 * such as strings or JSON into a field's declared type and back again. A class name containing
 * "_$$_" after its first character is cut at that marker and the base class reloaded by name, so
 * declared fields and annotations usually come from the base class while getters are resolved on
 * the runtime class. Most lookups catch reflection exceptions and return null instead.
 * matchFieldValue recurses through geCLassIDField, getModelIDField and HCToolsJson to build nested
 * models and sets, while dataFormatConvert turns field values into JSON-friendly ones. The only
 * shared state is the logger.
 */
package com.lanvabex.common;

import com.lanvabex.Annotation.DefaultDisplay;
import com.lanvabex.Annotation.DisplayName;
import com.lanvabex.Annotation.HCDisableView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.Id;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HCToolsModel {
    /**
     * Only matchFieldValue logs, at FINE level, when building a model or entity type fails or the
     * target type has no conversion branch.
     */
    private static final Logger log = Logger.getLogger(HCToolsModel.class.getName());

    //region 数据模型ID属性

    /**
     * 获取数据模型中的ID值
     */
    public static Object getModelID(Object model) {
        // A SecurityException during lookup and any exception thrown by invoke are caught and also
        // end in null.
        if (model == null) {
            return null;
        }
        Field field = null;
        @SuppressWarnings("unused")
        Object id = null;
        Method getKeyMethod = null;
        try {
            field = getModelIDField(model);
            if (field != null) {
                // The field comes from the base class, but its getter is resolved on the model's
                // runtime class; a model with no ID field or no getter falls through to null.
                getKeyMethod = getFieldgetMethod(model.getClass(), field);
            }

        } catch (SecurityException e1) {
            getKeyMethod = null;
        }

        if (getKeyMethod != null) {
            try {
                // Passing null as the argument array calls the no-argument getter.
                id = getKeyMethod.invoke(model, null);
                return id;
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }

        return null;
    }

    public static Field geCLassIDField(Class<? extends Object> modelClass) {
        try {
            // The class needs a no-argument constructor reachable by reflection, because
            // getModelIDField only works from an instance; if instantiation fails the result is
            // null.
            return getModelIDField(modelClass.newInstance());
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        return null;
    }

    /**
     * 获取自定义id字段
     */
    public static Field getModelIDField(Object model) {
        // A declared field named exactly "id" wins; otherwise the first public method carrying @Id
        // decides.
        Field field = getModelField(model, "id");
        if (field != null) return field;
        Class<?> modelClass;
        String className = model.getClass().getName();
        if (className.indexOf("_$$_") > 0) {
            className = className.substring(0, className.indexOf("_$$_"));
            modelClass = null;
            try {
                modelClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
            }
        } else {
            modelClass = model.getClass();
        }
        Id key;
        for (Method method : modelClass.getMethods()) {
            key = method.getAnnotation(Id.class);
            if (key == null) continue;
            // Drops the first three characters, so a method getUserId yields "UserId", which then
            // matches a declared field userId or userid because both sides are lower-cased.
            String id = method.getName().substring(3);
            for (Field f : modelClass.getDeclaredFields()) {
                if (id.toLowerCase().equals(f.getName().toLowerCase())) {
                    return f;
                }
            }
            // Only the first @Id method is considered; if no field matches its name the result is
            // null, even when other methods carry @Id.
            break;
        }
        return null;
    }

    /**
     * 取得model指定字段的取值方法
     */
    public static Method getFieldgetMethod(Class<? extends Object> clazz, Field field) {
        if (field == null) return null;
        Method getKeyMethod = null;
        try {
            // A NoSuchMethodException from PropertyDescriptor triggers one retry with
            // mhjPropertyDescriptor; if that also fails the result is null.
            PropertyDescriptor proDescriptor = new PropertyDescriptor(field.getName(), clazz);
            getKeyMethod = proDescriptor.getReadMethod();
        } catch (NoSuchMethodException e) {
            mhjPropertyDescriptor proDescriptor = new mhjPropertyDescriptor(field.getName(), clazz);
            try {
                getKeyMethod = proDescriptor.getReadMethod();
            } catch (NoSuchMethodException e1) {
                getKeyMethod = null;
            }
        }
        return getKeyMethod;
    }

    /**
     * 取得model指定字段的赋值方法
     */
    public static Method getFieldsetMethod(Class<? extends Object> clazz, Field field) {
        if (field == null) return null;
        Method setKeyMethod = null;
        try {
            // Unlike the getter lookup there is no fallback descriptor, so a failed lookup yields
            // null, which setPropertyValue treats as nothing to set.
            PropertyDescriptor proDescriptor = new PropertyDescriptor(field.getName(), clazz);
            setKeyMethod = proDescriptor.getWriteMethod();
        } catch (NoSuchMethodException e) {
            setKeyMethod = null;
        }
        return setKeyMethod;
    }

    /**
     * 获取数据模型的指定字段
     */
    public static Field getModelField(Object model, String key) {
        Field field = null;
        Class<?> modelClass = null;

        String className = model.getClass().getName();
        try {
            // A name like a.Foo_$$_x is cut to a.Foo and that class is loaded, so its declared
            // fields are searched; if loading fails, modelClass stays null and so does the field.
            if (className.indexOf("_$$_") > 0) {
                className = className.substring(0, className.indexOf("_$$_"));
                modelClass = Class.forName(className);
            } else {
                modelClass = model.getClass();
            }
            // getDeclaredField sees only fields declared on that exact class, so a field inherited
            // from a superclass is not found.
            field = modelClass.getDeclaredField(key);
        } catch (ClassNotFoundException e) {
        } catch (NoSuchFieldException e) {
        } catch (SecurityException e) {
        }
        return field;
    }

    public static boolean isIDNull(Object id) {
        // An ID counts as unset when it is null, an Integer equal to 0, or a String that is empty
        // after trimming; a Long 0 or any other type counts as set.
        if (id == null) {
            return true;
        }
        if (id instanceof Integer) {
            if (Integer.parseInt(id.toString()) == 0) {
                return true;
            }
        } else if (id instanceof String) {
            return id.toString().trim().isEmpty();
        }
        return false;
    }

    //endregion 数据模型ID属性

    //region 数据模型默认展示字段

    /**
     * 获取对象默认显示字段的值
     */
    public static String GetModelDefaultDisplay(Object model) {
        // Searches the base class's declared fields for the first one carrying @DefaultDisplay and
        // reads it through the getter on the runtime class; no annotated field, a null value, or a
        // failing getter lookup or invoke all give null.
        Field field = null;
        Class<?> modelClass = null;
        Class<?> defaultClass = null;
        String modelName = model.getClass().getName();
        //去除代理类名后缀
        if (modelName.indexOf("_$$_") > 0) {
            modelName = modelName.substring(0, modelName.indexOf("_$$_"));
        }

        try {
            defaultClass = Class.forName(modelName);
        } catch (ClassNotFoundException e1) {
            defaultClass = null;
            e1.printStackTrace();
        }

        modelClass = model.getClass();
        field = null;

        for (Field f : defaultClass.getDeclaredFields()) {
            if (f.getAnnotation(DefaultDisplay.class) != null) {
                field = f;
                break;
            }
        }
        if (field != null) {
            try {
                PropertyDescriptor proDescriptor = new PropertyDescriptor(field.getName(), modelClass);
                Method methodGetFiled = proDescriptor.getReadMethod();
                Object value = methodGetFiled.invoke(model);
                if (value != null) {
                    return value.toString();
                }
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (IllegalArgumentException e) {
            } catch (InvocationTargetException e) {
            }
        }
        return null;
    }

    /**
     * Delegates with the runtime class; the overload below strips any "_$$_" suffix before
     * searching.
     */
    public static Field GetModelDefaultDisplayField(Object model) {
        return GetModelDefaultDisplayField(model.getClass());
    }

    public static Field GetModelDefaultDisplayField(Class<?> defaultClass) {
        String modelName = defaultClass.getName();
        if (modelName.indexOf("_$$_") > 0) {
            modelName = modelName.substring(0, modelName.indexOf("_$$_"));
        }
        try {
            defaultClass = Class.forName(modelName);
        } catch (ClassNotFoundException e1) {
            defaultClass = null;
            e1.printStackTrace();
        }

        Field field = null;
        Field[] fields = defaultClass.getDeclaredFields();
        for (Field f : fields) {
            if (f.getAnnotation(DefaultDisplay.class) != null) {
                field = f;
                break;
            }
        }
        return field;
    }

    public static Field GetModelHZTSDisplayField(Object model) {
        String modelName = model.getClass().getName();
        Class<?> defaultClass = null;
        if (modelName.indexOf("_$$_") > 0) {
            modelName = modelName.substring(0, modelName.indexOf("_$$_"));
        }
        try {
            defaultClass = Class.forName(modelName);
        } catch (ClassNotFoundException e1) {
            defaultClass = null;
            e1.printStackTrace();
        }
        Class<?> modelClass = model.getClass();
        Field field = null;
        for (Field f : defaultClass.getDeclaredFields()) {
            // Matches a name where "hzts" is followed by exactly one character and does not start
            // the name: "namehzts1" has length 9 and its last "hzts" at 4, and 9 - 4 - 1 = 4, so
            // it matches; for "namehzts" the sum is 8 - 4 - 1 = 3, not 4, so it does not.
            if (f.getName().lastIndexOf("hzts") > 0 &&
                    f.getName().lastIndexOf("hzts") == f.getName().length() - "hzts".length() - 1) {
                field = f;
                break;
            }
        }
        return field;
    }
    //endregion 数据模型默认展示字段

    public static JSONObject getModelValidator(Class<?> modelClass, String key) {
        Field field = null;

        try {
            // The field is looked up on modelClass exactly as passed, without the "_$$_" stripping
            // used elsewhere; a missing field gives null rather than an empty object.
            field = modelClass.getDeclaredField(key);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (SecurityException e) {
            return null;
        }

        // Maps each annotation's simple name to its value() as text, or to "" when it has no
        // value(); getAnnotation leaves DisplayName and HCDisableView out.
        JSONObject validJson = new JSONObject();
        // Every annotation type in com.lanvabex.Annotation is tried; a JSONException for one type skips
        // only that type.
        for (Class c : ReflectionClass.getClasses("com.lanvabex.Annotation")) {
            try {
                getAnnotation(validJson, field, c);
            } catch (JSONException e) {
                //忽略錯誤屬性
            }
        }
        return validJson;
    }

    private static <T extends Annotation> void getAnnotation(JSONObject jsonObject, Field field, Class<T> annotationTypes) throws JSONException {
        // Annotation types that are never written to the JSON, compared by simple name.
        ArrayList<String> filterList = new ArrayList();
        filterList.add(DisplayName.class.getSimpleName());
        filterList.add(HCDisableView.class.getSimpleName());

        Annotation test = (Annotation) field.getAnnotation(annotationTypes);
        if (test != null) {
            Method annotationTypeMethod = null;
            Method method = null;
            try {
                // annotationType is looked up first, so if value is missing its
                // NoSuchMethodException leaves annotationTypeMethod set and the annotation is
                // still recorded with an empty string; if annotationType itself cannot be found,
                // nothing is written.
                annotationTypeMethod = test.getClass().getDeclaredMethod("annotationType");
                method = test.getClass().getDeclaredMethod("value");
            } catch (SecurityException e) {
                method = null;
            } catch (NoSuchMethodException e) {
                method = null;
            }
            Class<?> ctest = null;
            if (annotationTypeMethod != null) {
                try {
                    ctest = (Class<?>) annotationTypeMethod.invoke(test);
                    //過滤指定屬性
                    if (filterList.contains(ctest.getSimpleName())) {
                        return;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            Object miv = null;
            if (method != null) {
                try {
                    miv = method.invoke(test);
                } catch (IllegalAccessException e) {
                    miv = null;
                } catch (IllegalArgumentException e) {
                    miv = null;
                } catch (InvocationTargetException e) {
                    miv = null;
                }
            }

            // For example, an annotation whose value() returns 20 adds its simple name mapped to
            // "20"; a value() that returns null also falls to the empty-string case.
            if (ctest != null && miv != null) {
                jsonObject.put(ctest.getSimpleName(), miv.toString());
            } else if (ctest != null) {
                jsonObject.put(ctest.getSimpleName(), "");
            }
        }
    }

    /**
     * Model类型转换
     */
    public static Object dataFormatConvert(Field modelField, Object fieldvalue) {
        // A null value becomes an empty string, so a missing value is written as "" rather than
        // null.
        if (fieldvalue == null) return "";
        if (fieldvalue instanceof Timestamp) {
            // Timestamp.toString always contains a "." before the nanoseconds, at least ".0", so
            // indexOf does not return -1 here and the result ends at whole seconds.
            String l_value = ((Timestamp) fieldvalue).toString();
            //截去Timestamp.toString中小数点后的部分
            return l_value.subSequence(0, l_value.indexOf("."));
        }
        String model_value = fieldvalue.getClass().getName();
        // Objects from com.lanvabex.model are reduced to their ID value, which may be null.
        if (model_value.indexOf("com.lanvabex.model") == 0) {
            try {
                return getModelID(fieldvalue);
            } catch (IllegalArgumentException e) {
                return fieldvalue;
            }
        }

        // Each element is converted by HCToolsJson.getJsonObject and added in the set's iteration
        // order; an empty set gives an empty array.
        if (fieldvalue instanceof Set) {
            Set<?> list = (Set<?>) fieldvalue;
            JSONArray jsonAry = new JSONArray();
            JSONObject subjson;
            for (Object obj : list) {
                subjson = HCToolsJson.getJsonObject(obj);
                jsonAry.put(subjson);
            }
            return jsonAry;
        }
        // Anything else, including numbers, strings and lists, is returned unchanged.
        return fieldvalue;
    }


    /**
     * 将值转换成字段匹配的数值格式
     */
    public static Object matchFieldValue(Field modelField, Object sign_v) throws JSONException {
        // The branches are tried in order and the first matching target type wins: a String field
        // takes any value's toString, and an empty string becomes null for every target type
        // except String and long.
        if (sign_v == null) return null;
        String modelType = modelField.getType().getName();
        String modelTypeName = modelField.getType().getSimpleName();
        String updateType = sign_v.getClass().getName();
        // GetTypeInt gives 1 for int and Integer in any letter case, so, for example, an Integer
        // value for an int field passes through unchanged; for other names it returns a new random
        // number on each call.
        if (modelType.equals(updateType) || GetTypeInt(modelType) == GetTypeInt(updateType))//值类型与字段类型已经匹配
        {
            return sign_v;
        } else {//尝试类型转换,
            if (modelField.getType() == String.class) {
                return sign_v.toString();
            } else if (modelField.getType() == long.class) {
                // An Integer is widened directly; any other value is parsed from its text, and
                // text that is not a whole number throws NumberFormatException out of this method.
                if (sign_v instanceof Integer) {
                    return ((Integer) sign_v).longValue();
                } else {
                    return Long.parseLong(sign_v.toString());
                }
            } else if (sign_v.equals("")) {
                return null;
            } else if (modelType.equals(Object.class.getName())) {
                return sign_v;
            } else if (modelType.indexOf("java.lang.") == 0) {
                Method mParse;
                try {
                    Class<?> ses = Class.forName(modelType);
                    // Finds the wrapper's static parse method by simple name: Double gives
                    // parseDouble, and Integer becomes parseInt through fixparse; a wrapper
                    // without such a method, or text that fails to parse, ends in the catch blocks
                    // and the method returns null.
                    mParse = ses.getMethod("parse" + fixparse(modelTypeName), String.class);
                    if (mParse != null) {
                        Object v = mParse.invoke(null, sign_v.toString());
                        if (v != null) return v;
                    }
                } catch (ClassNotFoundException e) {
                } catch (NoSuchMethodException e) {
                } catch (SecurityException e) {
                } catch (IllegalAccessException e) {
                } catch (IllegalArgumentException e) {
                } catch (InvocationTargetException e) {
                }
            } else if (modelType.equals("java.sql.Timestamp")) {
                // A String is handed to HCDateUtil.getStr2LTimestamp, and a Long is taken as epoch
                // milliseconds; any other input, such as an Integer, gives null.
                if (sign_v instanceof String) {
                    return HCDateUtil.getStr2LTimestamp(sign_v.toString());
                } else if (sign_v instanceof Long) {
                    return new Timestamp(Long.parseLong(sign_v.toString()));
                }
                return null;
            } else if (modelType.indexOf("com.lanvabex.model") == 0 || modelType.indexOf("com.lanvabex.entity") == 0 || modelType.indexOf("com.lanvabex.v2.entity") == 0) {
                try {
                    final Class<?> modelClass = Class.forName(modelType);
                    //获取默认id字段
                    Field key = geCLassIDField(modelClass);
                    // For com.lanvabex.model types with an ID field, a bare key is enough: "42"
                    // for an Integer id is converted recursively to 42 and set directly on the
                    // field of a fresh instance, and no other property is filled. Entity packages,
                    // or model types without an ID field, are built from the value's text parsed
                    // as a JSON object.
                    if (key != null && modelType.indexOf("com.lanvabex.model") == 0) {
                        Object keyValue = matchFieldValue(key, sign_v);
                        if (keyValue == null) return null;
                        Object model = modelClass.newInstance();
                        key.setAccessible(true);
                        key.set(model, keyValue);
                        return model;
                    } else {
                        return HCToolsJson.convertToObject(modelClass, new JSONObject(sign_v.toString()));
                    }
                } catch (ClassNotFoundException | SecurityException | InstantiationException | IllegalAccessException e) {
                    log.log(Level.FINE, "HCTools.MatchFieldValue*********************默认转换出错,没有默认id：" + modelType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (modelType.equals("java.util.Set") && sign_v.getClass().equals(JSONArray.class)) {
                String setType = modelField.getGenericType().toString();  // 获取的是集合泛型
                // The element type is read from the generic type's text between the first "<" and
                // the last ">", so java.util.Set<a.b.C> gives a.b.C.
                String listType = setType.substring(setType.indexOf("<") + 1, setType.lastIndexOf(">"));
                //定义class
                Class<?> modelClass = null;
                try {
                    modelClass = Class.forName(listType);
                } catch (ClassNotFoundException e) {

                }
                // If the element class cannot be loaded, this branch is skipped and the method
                // returns null.
                if (modelClass != null) {
                    Set set = new HashSet();

                    JSONArray as = (JSONArray) sign_v;
                    JSONObject js;
                    for (int i = 0; i < as.length(); i++) {
                        Object subobj = null;
                        try {
                            subobj = as.get(i);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Every array element is cast to JSONObject; each declared field of the
                        // element class is filled from the key with the same name.
                        js = (JSONObject) subobj;
                        Object sub = null;
                        int dataCount = 0;
                        try {
                            sub = modelClass.newInstance();
                        } catch (InstantiationException e) {
                            sub = null;
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            sub = null;
                            e.printStackTrace();
                        }
                        for (Field f : modelClass.getDeclaredFields()) {
                            String key = f.getName();
                            if (js.has(key)) {
                                Object v = js.get(key);
                                // A companion key made of the field name plus HCDefault._PostData
                                // overrides the plain key's value when present, but the plain key
                                // must still exist for the field to be considered.
                                String dataKey = f.getName() + HCDefault._PostData;
                                if (js.has(dataKey)) {
                                    v = js.get(dataKey);
                                }
                                Object keyValue = matchFieldValue(f, v);
                                // Values are written straight into the field, bypassing setters,
                                // and each successful write counts toward dataCount.
                                f.setAccessible(true);
                                try {
                                    f.set(sub, keyValue);
                                    ++dataCount;
                                } catch (IllegalArgumentException e) {
                                } catch (IllegalAccessException e) {
                                }
                            }
                        }
                        // Elements that matched no field are dropped; because the result is a
                        // HashSet, elements that are equal by equals collapse into one.
                        if (dataCount > 0) {
                            set.add(sub);
                        }
                    }
                    return set;
                }
            } else if (modelType.equals("boolean")) {
                // Only the text "true", in any letter case, gives true; anything else gives false.
                return Boolean.parseBoolean(sign_v.toString());
            } else if (modelType.equals("int") || modelType.equals("double") || modelType.equals("float")) {
                try {
                    // The text must parse as the primitive type: "3.5" fails for an int field and
                    // returns null, while for a double field it gives 3.5.
                    if (modelType.equals("int")) return Integer.parseInt(sign_v.toString());
                    if (modelType.equals("double")) return Double.parseDouble(sign_v.toString());
                    return Float.parseFloat(sign_v.toString());
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                // Other targets, such as primitive char, arrays or lists, are only logged and end
                // in null.
                log.log(Level.FINE, "HCTools.MatchFieldValue*********************未处理的数据类型：" + modelType);
            }
        }
        return null;
    }

    private static int GetTypeInt(String type) {
        String numberType = type.toLowerCase();
        if (numberType.equals("int") || numberType.equals("java.lang.integer")) return 1;
        return new Random().nextInt();
    }

    /**
     * 寫一個字串轉換方法,將類型與轉換方法對應起來
     */
    private static String fixparse(String value) {
        // A value reaching the case must also equal "Integer" to become "Int"; any other value is
        // returned as given, so "Double" leads to parseDouble and "Long" to parseLong.
        switch (value.hashCode()) {
            case -672261858:
                if (value.equals("Integer")) {
                    return "Int";
                }
                break;
        }
        return value;
    }

    //region 属性名称

    public static String getPropertyName(String field) {
        // Lower-cases the first letter of each dot-separated segment that is longer than one
        // character and starts upper case: "User.Address" gives "user.address", while in "A.Name"
        // the one-letter segment stays, giving "A.name".
        String[] fields = field.split("\\.");
        StringBuffer propertyName = new StringBuffer();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                propertyName.append(".");
            }
            propertyName.append(replacePropertyName(fields[i]));
        }
        return propertyName.toString();
    }

    private static String replacePropertyName(String name) {
        if (name.length() > 1 && name.substring(0, 1).equals(name.substring(0, 1).toUpperCase())) {
            return name.substring(0, 1).toLowerCase() + name.substring(1);
        }
        return name;
    }

    //endregion 属性名称


    //region 属性
    public static Object getPropertyValue(Object model, HCModelProperty hm) {
        Field field = null;
        Class<?> modelClass = null;
        Object attributevalue = null;

        //按"."分隔的路径逐层取值
        if (hm.toField().indexOf(".") > 0) {
            String[] fields = hm.toField().split("\\.");
            for (String field1 : fields) {
                model = getPropertyValue(model, new HCModelProperty(field1));
                if (model == null) {
                    return null;
                }
            }
            return model;
        }

        modelClass = model.getClass();

        String className = model.getClass().getName();
        if (className.indexOf("_$$_") > 0) {
            className = className.substring(0, className.indexOf("_$$_"));
            try {
                modelClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
            }
        }

        // The field must be declared on the base class itself, and its getter is resolved on the
        // runtime class; a missing field, a missing getter or a failing invoke all give null.
        try {
            field = modelClass.getDeclaredField(hm.toField());
            Method method = getFieldgetMethod(model.getClass(), field);
            attributevalue = method == null ? null : method.invoke(model);
        } catch (NoSuchFieldException e) {
            attributevalue = null;
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            attributevalue = null;
        }
        return attributevalue;
    }
    //endregion 属性

    //region 属性名称

    public static String getClassName(Class<?> modelPath) {
        // The same "_$$_" cut as elsewhere, without loading the class: a.Foo_$$_x gives a.Foo.
        String className = modelPath.getName();
        if (className.indexOf("_$$_") > 0) {
            return className.substring(0, className.indexOf("_$$_"));
        }
        return className;
    }

    public static String getSimpleName(Class<? extends Object> clazz) {
        // Works on the simple name, so the result carries no package.
        String className = clazz.getSimpleName();
        if (className.indexOf("_$$_") > 0) {
            return className.substring(0, className.indexOf("_$$_"));
        }
        return className;
    }

    //endregion 属性名称

    //region 实例

    public static Class<?> getModelClass(String model) {
        Class<?> defaultClass = null;

        try {
            // A name without a dot, or with one only at index 0, is taken as a simple name in
            // com.lanvabex.model. Null is returned when no class is found.
            if (model.indexOf(".") > 0) {
                defaultClass = Class.forName(model);
            } else {
                defaultClass = Class.forName("com.lanvabex.model." + model);
            }
        } catch (ClassNotFoundException e1) {
            defaultClass = null;
        }
        return defaultClass;
    }

    //endregion 实例

    //region 属性

    public static void setPropertyValue(Object model, HCModelProperty prop, Object attributevalue) {
        Field field = null;
        // Unlike getPropertyValue there is no path walk and no "_$$_" stripping, so the field must
        // be declared on the runtime class itself; a missing field, a missing setter or a failing
        // call is ignored without any signal.
        Class<?> modelClass = model.getClass();

        try {
            field = modelClass.getDeclaredField(prop.toField());
            Method method = getFieldsetMethod(model.getClass(), field);
            if (method != null) {
                method.invoke(model, attributevalue);
            }
        } catch (NoSuchFieldException e) {
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
        }
        return;
    }

    //endregion 属性


}
