/*
 * Reflection helpers for model and entity objects, all static and sharing no state. The id field
 * is either a declared field named "id" or one found through a getter annotated with
 * javax.persistence @Id. Values are read and written through the read and write methods that a
 * PropertyDescriptor reports for a field. dataFormatConvert turns a field's value into text or
 * JSON for output. matchFieldValue goes the other way: it coerces an incoming value such as a
 * string or a JSONArray to a field's declared type, calling itself for id fields and for the
 * fields of collection elements. Reflection failures are swallowed and come back as null, so
 * callers must read null as "not found or not convertible".
 */
package com.lanvabex.common;

import android.util.Log;

import com.lanvabex.Annotation.DefaultDisplay;
import com.lanvabex.Annotation.DisplayName;
import com.lanvabex.Annotation.HCDisableView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.persistence.Id;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MhjModel {


    /**
     * 返回实体ID值，如IDKey不是id，则对应的model属性ID需要增加属性注释Id，否则将无法获取实体的ID值
     *
     * @param model
     * @return
     */
    public static Object getModelID(Object model) {
        if (model == null) {
            return null;
        }

        Field idField = null;
        Method idfieldget = null;
        try {
            // The id field is found first and its read method second; if either is missing the
            // method returns null, so an id held in a field with no read method cannot be read
            // here.
            idField = MhjModel.getModelIDField(model);
            if (idField != null) {
                idfieldget = MhjModel.getFieldgetMethod(model.getClass(),
                        idField);
            }
        } catch (SecurityException e) {

        }
        if (idfieldget != null) {
            try {
                // The getter is called with no arguments. Access or argument errors are swallowed
                // silently and an exception thrown by the getter itself is printed; both end in
                // the final null.
                return idfieldget.invoke(model, (Object[]) null);
            } catch (IllegalAccessException | IllegalArgumentException e) {
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds a throwaway instance with the no-arg constructor only so it can reuse
     * getModelIDField. A class that cannot be instantiated that way gives null even if it has an
     * id field.
     */
    public static Field geCLassIDField(Class<?> c) {
        try {
            return getModelIDField(c.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }

    }

    /**
     * 获取ModelID字段对
     *
     * @param model
     * @return
     */
    public static Field getModelIDField(Object model) {
        Field idField = null;
        // A declared field named exactly "id" wins over any @Id annotation. The model must be
        // non-null, and inherited fields are not seen, because only the class's own declared
        // fields are searched.
        idField = getModelField(model, "id");
        if (idField != null) {
            return idField;
        }
        Class<?> c = model.getClass();
        String idfield = "";
        // Otherwise the public methods are scanned for @Id, and the field name is the method name
        // minus its first three characters. A getter named getUserKey gives "UserKey", which
        // matches a declared field userKey or userkey because the comparison ignores case.
        for (Method method : c.getMethods()) {
            Id id = method.getAnnotation(Id.class);
            if (id != null) {
                idfield = method.getName().substring(3);
                for (Field field : c.getDeclaredFields()) {
                    if (idfield.toLowerCase().equals(field.getName().toLowerCase())) {
                        return field;
                    }
                }
                // Only the first annotated method in getMethods order is tried. If its name
                // matches no declared field, the search stops and returns null instead of trying
                // further @Id methods.
                break;
            }
        }
        return null;
    }

    /**
     * Returns the read method that a PropertyDescriptor built for the field's name on cls reports.
     * The result is null when the field is null, when the descriptor throws NoSuchMethodException,
     * or when no read method is reported.
     */
    public static Method getFieldgetMethod(Class<? extends Object> cls, Field field) {
        if (field == null) {
            return null;
        }
        Method result = null;
        try {
            PropertyDescriptor pd = new PropertyDescriptor(field.getName(), cls);
            result = pd.getReadMethod();
        } catch (NoSuchMethodException ex) {
        }
        return result;
    }

    /**
     * Same lookup as getFieldgetMethod but for the write method, with null in the same cases.
     */
    public static Method getFieldsetMethod(Class<? extends Object> cls, Field field) {
        if (field == null) {
            return null;
        }
        Method result = null;
        try {
            PropertyDescriptor pd = new PropertyDescriptor(field.getName(), cls);
            result = pd.getWriteMethod();
        } catch (NoSuchMethodException ex) {
        }
        return result;
    }

    /**
     * 获取model特定字段
     *
     * @param model
     * @param fieldName
     * @return
     */
    public static Field getModelField(Object model, String fieldName) {
        // Only fields declared by the object's own class are searched. A field inherited from a
        // superclass gives null, as does a missing name or a security refusal.
        Field field = null;
        try {
            field = model.getClass().getDeclaredField(fieldName);
        } catch (NoSuchFieldException | SecurityException e) {

        }
        return field;
    }

    /**
     * Treats null, an Integer equal to 0 and a string that is empty after trimming as an unset id.
     * Every other type, including a Long of 0, counts as set and returns false.
     */
    public static boolean isIDNull(Object obj) {

        if (obj == null) {
            return true;
        } else {
            if (obj instanceof Integer) {
                if (Integer.parseInt(obj.toString()) == 0) {
                    return true;
                }
            } else if (obj instanceof String) {
                return obj.toString().trim().isEmpty();
            }
        }
        return false;
    }

    /**
     * 获取实体默认显示字段，加上注释@DefaultDisplay的字段就是默认显示字段（如果有多个，只取第一个）
     *
     * @param model
     * @return
     */
    public static String GetModelDefaultDisplay(Object model) {
        // The class is loaded again by name, and its declared fields are searched in order for the
        // first @DefaultDisplay. That field's value is read through its read method and returned
        // as toString(). Null results when no field is annotated, when the value is null, or when
        // the reflective read fails.
        String modelName = model.getClass().getName();
        Class<?> c = null;
        try {
            c = Class.forName(modelName);
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        Class modelClass = model.getClass();
        Field result = null;
        for (Field field : c.getDeclaredFields()) {
            DefaultDisplay ID = field
                    .getAnnotation(DefaultDisplay.class);

            if (ID != null) {
                result = field;
                break;
            }
        }
        if (result != null) {

            try {
                PropertyDescriptor pd = new PropertyDescriptor(result.getName(), modelClass);
                Method get = pd.getReadMethod();// 获得读方法
                Object id = get.invoke(model);// 读属性值
                if (id != null) {
                    return id.toString();
                }
            } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            }
        }
        return null;
    }

    /**
     * Delegates to the Class overload with the object's runtime class.
     */
    public static Field GetModelDefaultDisplayField(Object model) {
        return GetModelDefaultDisplayField(model.getClass());
    }

    /**
     * 获取实体默认显示字段，加上注释@DefaultDisplay的字段就是默认显示字段（如果有多个，只取第一个）
     *
     * @param cls
     * @return
     */
    public static Field GetModelDefaultDisplayField(Class<?> cls) {
        // Like GetModelDefaultDisplay, but returns the annotated Field itself. The result is null
        // when no declared field carries @DefaultDisplay; annotations on superclass fields are not
        // seen.
        String modelName = cls.getName();
        Class<?> c = null;
        try {
            c = Class.forName(modelName);
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        Field result = null;
        for (Field field : c.getDeclaredFields()) {
            DefaultDisplay ID = field
                    .getAnnotation(DefaultDisplay.class);

            if (ID != null) {
                result = field;
                break;
            }
        }
        return result;
    }

    public static Field GetModelHZTSDisplayField(Object model) {
        String modelName = model.getClass().getName();
        try {
            Class.forName(modelName);
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * 取Model的注释字段
     *
     * @param clazz
     * @param fieldName
     * @return
     */
    public static JSONObject getModelValidator(Class<?> clazz, String fieldName) {
        // Returns null if the class does not declare the field; otherwise the result has one key
        // per com.lanvabex.Annotation annotation present on it.
        Field field = null;
        try {
            field = clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException | SecurityException e) {
            return null;
        }
        // The same JSONObject is filled in place by each getAnnotation call, so keys accumulate
        // across the loop.
        JSONObject result = new JSONObject();
        for (Class c : ReflectionClass.getClasses("com.lanvabex.Annotation")) {
            getAnnotation(result, field, c);
        }
        return result;
    }

    private static <T extends Annotation> void getAnnotation(JSONObject result,
                                                             Field field, Class<T> cs) {
        // Annotation types named DisplayName or HCDisableView are left out of the result. The
        // check compares simple names, so any annotation type with one of those simple names is
        // skipped as well.
        List<String> NotGetAnnoation = new ArrayList<String>(); // 不取的注解对象
        NotGetAnnoation.add(DisplayName.class.getSimpleName());
        NotGetAnnoation.add(HCDisableView.class.getSimpleName());
        Annotation dn = field.getAnnotation(cs);
        if (dn != null) {
            Method me = null;
            Method mev = null;
            try {
                // Both methods are looked up on the runtime class of the annotation instance,
                // whose annotationType() gives the declared annotation type. annotationType is
                // found before value, so when an annotation has no value() element the
                // NoSuchMethodException leaves me set and mev null.
                me = dn.getClass().getDeclaredMethod("annotationType");
                mev = dn.getClass().getDeclaredMethod("value");

            } catch (SecurityException | NoSuchMethodException e) {

            }
            Class<?> ct = null;
            if (me != null) {
                try {
                    ct = (Class<?>) me.invoke(dn);
                    if (NotGetAnnoation.contains(ct.getSimpleName()))
                        return;
                } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            String value = null;
            if (mev != null) {
                try {
                    value = mev.invoke(dn).toString();
                } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                }
            }
            // An annotation with a value() element is stored under its simple name as that value's
            // string, so a value of 20 is stored as "20". One without value() is stored with an
            // empty string, and nothing is stored if its type could not be read.
            if (ct != null && value != null) {

                try {
                    result.put(ct.getSimpleName(), value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (ct != null) {
                try {
                    result.put(ct.getSimpleName(), "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * use 数据格式转化
     *
     * @param field
     * @param handleValue
     * @return
     */
    public static Object dataFormatConvert(Field field, Object handleValue) {
        // A null value becomes an empty string rather than null.
        if (handleValue == null) {
            return "";
        }
        // Timestamp.toString() always ends in a fractional-seconds part such as ".0". Cutting at
        // the first dot therefore keeps only the date and the whole-second time.
        if (handleValue instanceof Timestamp) {
            String _ref = handleValue.toString();
            handleValue = _ref.subSequence(0,_ref.indexOf(".")) ;
        } else if (handleValue.getClass().getName()
                .indexOf("com.lanvabex.model") == 0) {
            try {
                // A model object is shown by its @DefaultDisplay text, which is null when it has
                // none.
                handleValue = GetModelDefaultDisplay(handleValue);
            } catch (IllegalArgumentException e) {

            }
        } else if (handleValue.getClass().getName()
                .indexOf("com.lanvabex.entity") == 0 ||
                handleValue.getClass().getName()
                        .indexOf("com.lanvabex.v2.entity") == 0) {
            // Objects of the two entity packages are turned into JSON objects rather than shown by
            // a display field.
            handleValue = HCToolsJson.getJsonObject(handleValue);
        } else if (handleValue instanceof Set) {
            // Set and ArrayList values become a JSONArray, with each element passed through
            // HCToolsJson.getJsonObject, and are returned at once. Any other List implementation
            // is not matched here and is returned unchanged.
            Set<?> v = (Set<?>) handleValue;
            Object[] vv = v.toArray();
            JSONArray _handleValueFormat = new JSONArray();
            for (Object o : vv) {
                o = HCToolsJson.getJsonObject(o);
                _handleValueFormat.put(o);
            }
            return _handleValueFormat;
        } else if (handleValue instanceof ArrayList) {
            ArrayList<?> v = (ArrayList<?>) handleValue;
            Object[] vv = v.toArray();
            JSONArray _handleValueFormat = new JSONArray();
            for (Object o : vv) {
                o = HCToolsJson.getJsonObject(o);
                _handleValueFormat.put(o);
            }
            return _handleValueFormat;
        }
        // Any other value, such as a String or a number, passes through as it is.
        return handleValue;
    }

    public static Object matchFieldValue(Field field, Object handleValue) {

        // A null value and the strings "null" and "\"null\"" all map to null before any type
        // matching.
        if (handleValue == null) {
            return null;
        }
        if ("\"null\"".equals(handleValue))
            return null;
        if ("null".equals(handleValue))
            return null;

        // Matching is done on class names. The field's declared type name drives every branch
        // below, while the argument's runtime class name only decides the pass-through check and
        // the collection branches.
        String handleValueClass = field.getType().getName(); // 字段属性类
        String handleSimpValue = field.getType().getSimpleName();
        String argClass = handleValue.getClass().getName();
        // The value passes through unchanged when its runtime class has exactly the field's type
        // name. It also passes when one side is int and the other java.lang.Integer, which
        // GetTypeInt maps to the same number.
        if (handleValueClass.equals(argClass)
                || GetTypeInt(handleValueClass) == GetTypeInt(argClass)) {
            return handleValue;
        } else {
            // A String field accepts any value through toString(), so the number 5 becomes "5".
            if (field.getType() == String.class) {
                handleValue = handleValue.toString();
                return handleValue;
            }

            // For every other field type, an empty string means no value.
            if (handleValue.equals("")) {
                return null;
            }
            Exception dd = null;
            // Boxed java.lang types are parsed with their static parseX(String) method, where X is
            // the simple type name and fixparse shortens Integer to Int. A Long field given "42"
            // calls Long.parseLong("42"). A parse error arrives as InvocationTargetException and
            // ends at the final return null.
            if (handleValueClass.indexOf("java.lang.") == 0) {
                try {
                    Class<?> _pClass = Class.forName(handleValueClass);
                    Method fromString = _pClass.getMethod("parse"
                            + fixparse(handleSimpValue), String.class);
                    if (fromString != null) {
                        handleValue = fromString.invoke(null,
                                handleValue.toString());
                        if (handleValue != null) {
                            return handleValue;
                        }
                    }
                } catch (ClassNotFoundException | NoSuchMethodException
                        | SecurityException | IllegalAccessException
                        | IllegalArgumentException
                        | InvocationTargetException ec) {
                    dd = ec;
                }
            } else if (handleValueClass.indexOf("[Ljava.lang.") == 0) {
                // Arrays of java.lang types are read from the value's JSON-array text. The type
                // name "[Ljava.lang.Integer;" loses its first two and last characters to give
                // java.lang.Integer, and the simple name "Integer[]" loses "[]" to select
                // Integer.parseInt; String[] uses String.valueOf. So the text [1,2] gives an
                // Integer[] holding 1 and 2.
                try {
                    Class<?> _pClass = Class
                            .forName(handleValueClass.substring(2,
                                    handleValueClass.length() - 1));
                    JSONArray vv = new JSONArray(handleValue.toString());
                    Object value = Array.newInstance(_pClass, vv.length());
                    Method fromString = _pClass == String.class
                            ? String.class.getMethod("valueOf", Object.class)
                            : _pClass.getMethod("parse"
                            + fixparse(handleSimpValue.substring(0,
                            handleSimpValue.length() - 2)), String.class);
                    if (fromString != null) {
                        for (int itemindex = 0; itemindex < vv.length(); itemindex++) {
                            Object _vi = fromString.invoke(null,
                                    vv.get(itemindex).toString());
                            Array.set(value, itemindex, _vi);
                        }
                        if (value != null) {
                            return value;
                        }
                    }

                } catch (ClassNotFoundException | NoSuchMethodException
                        | SecurityException | IllegalAccessException
                        | IllegalArgumentException
                        | InvocationTargetException ec) {
                    dd = ec;
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            } else if (handleValueClass.equals(Timestamp.class.getName())) {
                // A Timestamp field accepts a String, parsed by HCDateUtil.getStr2LTimestamp, or a
                // Long taken as milliseconds since the epoch. Any other argument type gives null.
                Timestamp _ref = null;
                if (handleValue instanceof java.lang.String) {
                    _ref = HCDateUtil.getStr2LTimestamp(handleValue.toString());
                } else if (handleValue instanceof java.lang.Long) {
                    _ref = new Timestamp(Long.parseLong(handleValue.toString()));
                }
                return _ref;
            } else if (handleValueClass.indexOf("com.lanvabex.model") == 0
                    || handleValueClass.indexOf("com.lanvabex.entity") == 0 ||
                    handleValueClass.indexOf("com.lanvabex.v2.entity") == 0
                    ) {
                // For a model or entity type whose class has an id field, the value is coerced to
                // the id's type by a recursive call. A new instance is then returned with only
                // that id set, so "7" for an entity with an Integer id gives a fresh object whose
                // id is 7. A class without an id field is parsed whole from the value's JSON text
                // by HCToolsJson.convertToObject. Reflection failures leave d null.
                Class<?> _pClass;
                Object d = null;
                try {
                    _pClass = Class.forName(handleValueClass);
                    Field _f = geCLassIDField(_pClass);
                    if (_f == null) {
                        d = HCToolsJson.convertToObject(_pClass,
                                handleValue.toString());
                        if (d != null) {
                            return d;
                        }
                        return null;
                    }
                    Object a = matchFieldValue(_f, handleValue);
                    if (a == null) {
                        return null;
                    }
                    d = _pClass.newInstance();
                    _f.setAccessible(true);
                    _f.set(d, a);
                } catch (ClassNotFoundException | SecurityException
                        | InstantiationException | IllegalAccessException ec) {
                }
                return d;

            } else if (handleValueClass.equals(List.class.getName())
                    && (argClass.equals(JSONArray.class.getName()))) {
                // A List field given a JSONArray becomes an ArrayList built item by item. An item
                // that is a JSON object becomes a new instance of the element class, with its
                // matching declared fields set. An item that is not an object, such as a number,
                // is added as it stands.
                JSONArray jsonArray = (JSONArray) handleValue;
                Class<?> argc = null;
                String _x = field.getGenericType().toString();
                // The element class comes from the generic signature, so
                // "java.util.List<com.lanvabex.entity.Item>" gives "com.lanvabex.entity.Item". A wildcard or
                // nested type argument fails Class.forName and leads to null.
                _x = _x.substring(_x.indexOf("<") + 1, _x.lastIndexOf(">"));
                try {
                    argc = Class.forName(_x);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                if (argc != null) {
                    List<Object> entityList = new ArrayList<Object>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject _job = null;
                        Object obj = null;
                        int _pv = 0;
                        try {
                            // getJSONObject throws for an item that is not an object, which sends
                            // that item to the raw-value path and counts it once in _pv.
                            _job = jsonArray.getJSONObject(i);
                        } catch (JSONException e1) {
                            try {
                                obj = jsonArray.get(i);
                                _pv++;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (_job != null) {
                            try {
                                obj = argc.newInstance();
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            Field[] fields = argc.getDeclaredFields();
                            for (Field _chf : fields) {

                                // Keys are compared with the element class's own declared field
                                // names, so only fields declared on that class are filled, each
                                // through a recursive matchFieldValue.
                                if (MhjToolsIterator.containsKey(_job.keys(),
                                        _chf.getName())) {
                                    Object jo = null;
                                    try {
                                        jo = _job.get(_chf.getName());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jo = matchFieldValue(_chf, jo);
                                    _chf.setAccessible(true);
                                    try {
                                        _chf.set(obj, jo);
                                        _pv++;
                                    } catch (IllegalArgumentException e) {

                                    } catch (IllegalAccessException e) {

                                    }
                                }
                            }
                        }
                        // _pv counts the fields actually set, or 1 for a non-object item. An
                        // object item none of whose keys set a field is therefore dropped. A field
                        // whose set throws, such as null into a primitive, does not count.
                        if (_pv > 0)
                            entityList.add(obj);
                    }
                    return entityList;
                }

            } else if (handleValueClass.equals(ArrayList.class.getName())
                    && (argClass.equals(JSONArray.class.getName()))) {
                // Same as the List branch, except that an item that is not a JSON object yields a
                // fresh instance with nothing set, so it is dropped.
                JSONArray jsonArray = (JSONArray) handleValue;
                Class<?> argc = null;
                String _x = field.getGenericType().toString();
                _x = _x.substring(_x.indexOf("<") + 1, _x.lastIndexOf(">"));
                try {
                    argc = Class.forName(_x);
                } catch (ClassNotFoundException e) {

                }
                if (argc != null) {
                    List<Object> entityList = new ArrayList<Object>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        int _pv = 0;
                        JSONObject _job = null;
                        Object obj = null;
                        try {
                            _job = jsonArray.getJSONObject(i);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                        try {
                            obj = argc.newInstance();
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        Field[] fields = argc.getDeclaredFields();
                        for (Field _chf : fields) {

                            if (_job != null && MhjToolsIterator.containsKey(_job.keys(),
                                    _chf.getName())) {
                                Object jo = null;
                                try {
                                    jo = _job.get(_chf.getName());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                jo = matchFieldValue(_chf, jo);
                                _chf.setAccessible(true);
                                try {
                                    _chf.set(obj, jo);
                                    _pv++;
                                } catch (IllegalArgumentException e) {

                                } catch (IllegalAccessException e) {

                                }
                            }
                        }
                        if (_pv > 0)
                            entityList.add(obj);
                    }
                    return entityList;
                }

            } else if (handleValueClass.equals(boolean.class.getName())) {
                // A primitive boolean field is true only for the text "true" in any letter case.
                // Everything else, including "1", gives false.
                boolean _bb = Boolean.parseBoolean(handleValue.toString());
                return _bb;
            } else if (handleValueClass.equals(Set.class.getName())
                    && (argClass.equals(JSONArray.class.getName()))) {
                // Same as the ArrayList branch, but collects into a HashSet, so elements equal
                // under their equals method are kept once.
                JSONArray jsonArray = (JSONArray) handleValue;
                Class<?> argc = null;
                String _x = field.getGenericType().toString();
                _x = _x.substring(_x.indexOf("<") + 1, _x.lastIndexOf(">"));
                try {
                    argc = Class.forName(_x);
                } catch (ClassNotFoundException e) {

                }
                if (argc != null) {
                    Set<Object> entityList = new HashSet<Object>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        int _pv = 0;
                        JSONObject _job = null;
                        Object obj = null;
                        try {
                            _job = jsonArray.getJSONObject(i);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                        try {
                            obj = argc.newInstance();
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        Field[] fields = argc.getDeclaredFields();
                        for (Field _chf : fields) {

                            if (_job != null && MhjToolsIterator.containsKey(_job.keys(),
                                    _chf.getName())) {
                                Object jo = null;
                                try {
                                    jo = _job.get(_chf.getName());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                jo = matchFieldValue(_chf, jo);
                                _chf.setAccessible(true);
                                try {
                                    _chf.set(obj, jo);
                                    _pv++;
                                } catch (IllegalArgumentException e) {

                                } catch (IllegalAccessException e) {

                                }
                            }
                        }
                        if (_pv > 0)
                            entityList.add(obj);
                    }
                    return entityList;
                }

            } else {
                // Every field type not matched above, including primitives other than boolean, is
                // logged and gives null.
                Log.e("MhjMode",
                        "HCTools.MatchFieldValue*********************未处理的数据类型："
                                + handleValueClass);
            }
        }

        // Reached after a failed parse, a failed array conversion, or a collection field whose
        // element class could not be loaded.
        return null;
    }

    /**
     * Maps the simple name Integer to Int so the method name becomes parseInt. Every other name is
     * used as is, so Long gives parseLong.
     */
    private static String fixparse(String string) {
        switch (string) {
            case ("Integer"):
                return "Int";

        }
        return string;
    }

    // int与Integer视为同一类型；其余类型返回随机数
    private static int GetTypeInt(String argClass) {
        argClass = argClass.toLowerCase();
        switch (argClass) {
            case ("int"):
                return 1;
            case ("java.lang.integer"):
                return 1;
        }
        return new Random().nextInt();
    }

    /**
     * 如果字段名带.的字段名大小写的问题
     *
     * @param argName
     * @return
     */
    public static String getPropertyName(String argName) {
        // Each dot-separated segment is adjusted by replacePropertyName and the segments are
        // joined again. "SIMOrder.OrderIndex" becomes "sIMOrder.OrderIndex", because only the
        // first segment has an upper-case second character.
        String[] s = argName.split("\\."); //
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length; i++) {
            if (i > 0) {
                sb.append(".");
            }
            sb.append(replacePropertyName(s[i]));
        }
        return sb.toString();
    }

    /**
     * 属性字段长度大于1，而且第二个字符是大写的时候需要替换，否则SIMOrder将因为obj.sIMOrder（而不是递归使用sIMOrder.OrderIndex）报错
     *
     * @param s
     * @return
     */
    private static String replacePropertyName(String s) {
        // A second character that is not a letter also equals its own upper case, so "X1" becomes
        // "x1". Single-character names are returned unchanged.
        if (s.length() > 1 && s.substring(1, 2).equals(s.substring(1, 2).toUpperCase())) {
            s = s.substring(0, 1).toLowerCase() + s.substring(1); // 字段长度大于1，而且第二个字符是大写的时候需要替换，否则SIMOrder将因为obj.sIMOrder（而不是递归使用sIMOrder.OrderIndex）报错
        }
        return s;
    }

    /**
     * 返回实体属性的值
     */
    public static Object getPropertyValue(Object obj, HCModelProperty p) {
        // The field name comes from HCModelProperty.toField() and must be declared on the object's
        // own class, which must be non-null. The value is read through the field's read method;
        // null is returned when the field or read method is missing or when the call fails.
        Class<? extends Object> cl = obj.getClass();
        try {
            Field f = cl.getDeclaredField(p.toField());
            Method get = getFieldgetMethod(obj.getClass(), f);// 获得读方法
            Object r = get == null ? null : get.invoke(obj);
            return r;
        } catch (NoSuchFieldException e) {
        } catch (SecurityException e) {
        } catch (IllegalAccessException e) {
        } catch (IllegalArgumentException e) {
        } catch (InvocationTargetException e) {
        }
        return null;
    }

    public static String getClassName(Class<?> cs) {
        String _r = cs.getName();
        // Cuts the name at the first "_$$_" so a generated subclass reports its base name:
        // "com.lanvabex.model.Foo_$$_p1" becomes "com.lanvabex.model.Foo". A name that starts with the
        // marker is left alone.
        if (_r.indexOf("_$$_") > 0) {
            _r = _r.substring(0, _r.indexOf("_$$_"));
        }

        return _r;
    }

    public static String getSimpleName(Class<? extends Object> class1) {
        String name = class1.getSimpleName();
        // The same "_$$_" cut as getClassName, applied to the simple name.
        if (name.indexOf("_$$_") > 0) {
            name = name.substring(0, name.indexOf("_$$_"));
        }
        return name;
    }

    public static Class<?> getModelClass(String actName) {
        Class<?> _r = null;
        try {
            // A name with no dot after its first character is looked up in com.lanvabex.model; returns
            // null when the class is not found.
            if (actName.indexOf(".") > 0) {
                _r = Class.forName(actName);
            } else {
                _r = Class.forName("com.lanvabex.model." + actName);
            }

        } catch (ClassNotFoundException e) {
        }
        return _r;
    }

    public static void setPropertyValue(Object template, HCModelProperty properyName, Object properyValue) {
        Class<? extends Object> cl = template.getClass();

        try {
            // The setter is found through the same descriptor lookup as in getPropertyValue. A
            // missing field or setter, or a setter that rejects the value, is ignored without any
            // signal to the caller.
            Field f = cl.getDeclaredField(properyName.toField());
            Method get = getFieldsetMethod(template.getClass(), f);// 获得写方法
            if (get != null)
                get.invoke(template, properyValue);// 调用setter赋值
        } catch (NoSuchFieldException e) {

        } catch (SecurityException e) {

        } catch (IllegalAccessException e) {

        } catch (IllegalArgumentException e) {

        } catch (InvocationTargetException e) {

        }
    }


}
