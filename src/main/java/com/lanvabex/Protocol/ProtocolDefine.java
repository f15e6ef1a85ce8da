/*
 * Immutable descriptor that Protocol builds from each ProtocolField annotation. It holds the
 * reflected field, its fixed size (0 meaning variable), its wire-order index, and, for arrays, the
 * index of the count field and the divisor applied to that count.
 */
package com.lanvabex.Protocol;

import java.lang.reflect.Field;

/**
 * 协议字段定义
 *
 */

public class ProtocolDefine {

    private final Field field;// 类字段
    private final int size;// field长度
    private final int index;

    /**
     * A negative value means the array has no count field.
     */
    private final int sizeFieldIndex;
    private final int sizeFieldScale;

    public ProtocolDefine(Field field, int size, int index, int sizeFieldIndex, int sizeFieldScale) {
        this.field = field;
        this.size = size;
        this.index = index;

        this.sizeFieldIndex = sizeFieldIndex;
        this.sizeFieldScale = sizeFieldScale;
    }

    public int getSizeFieldScale() {
        return sizeFieldScale;
    }

    public Field getField() {
        return field;
    }

    public int getSize() {
        return size;
    }

    public int getIndex() {
        return index;
    }

    public int getSizeFieldIndex() {
        return sizeFieldIndex;
    }

}
