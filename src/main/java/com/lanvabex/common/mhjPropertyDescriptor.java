/*
 * Finds one field's getter and setter by naming convention: "name" becomes "getName" and
 * "setName". Only methods declared directly on aClass are searched, so inherited accessors raise
 * NoSuchMethodException. An empty fieldName fails in substring before any lookup.
 */
package com.lanvabex.common;

import java.lang.reflect.Method;

public class mhjPropertyDescriptor {
    private final String fieldName;
    private final Class<? extends Object> aClass;
    private Method readMethod;

    public mhjPropertyDescriptor(final String fieldName, final Class<? extends Object> aClass) {
        this.fieldName = fieldName;
        this.aClass = aClass;
    }

    public Method getReadMethod() throws NoSuchMethodException {
        final String methodName = "get" + this.fieldName.substring(0, 1).toUpperCase() + this.fieldName.substring(1);
        return this.aClass.getDeclaredMethod(methodName);
    }

    public Method getWriteMethod() throws NoSuchMethodException {
        final String methodName = "set" + this.fieldName.substring(0, 1).toUpperCase() + this.fieldName.substring(1);
        // getDeclaredMethods has no defined order, so among several one-argument overloads the
        // setter returned is not fixed.
        for (final Method method : this.aClass.getDeclaredMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        throw new NoSuchMethodException(methodName);
    }

}
