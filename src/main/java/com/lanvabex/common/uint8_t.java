/*
 * Keeps an int in the unsigned 8-bit range 0 to 255 behind Number. Every write goes through
 * setValue, so out-of-range input throws IllegalArgumentException instead of wrapping. As in the
 * wider types, MIN and MAX are declared before MIN_VALUE and MAX_VALUE. That order is needed
 * because MAX is computed during static initialization and check reads it when those instances are
 * built.
 */
package com.lanvabex.common;

/**
 * 1个字节8位无符号整型
 *
 */
public class uint8_t extends Number {

    /**
     * 8位无符号最小值
     */
    private static final int MIN = 0;

    /**
     * 8位无符号最大值
     */
    private static final int MAX = (int) (Math.pow(2, 8) - 1);

    /**
     * 位数
     */
    public static final int SIZE = 8;
    public static final uint8_t MIN_VALUE=new uint8_t(MIN);
    public static final uint8_t MAX_VALUE=new uint8_t(MAX);
    /**
     * 实际存储值
     */
    private int value;


    public uint8_t() {
      this(0);
    }


    /**
     * intValue keeps only the low 32 bits before the range check. So 4294967296L (2^32) is
     * accepted as 0 and 4294967551L as 255, while a null argument throws NullPointerException.
     */
    public uint8_t(Long boxed) {
        this(boxed.intValue());
    }

    @Override
    public double doubleValue() {
        return  Integer.valueOf(value).doubleValue();
    }

    @Override
    public float floatValue() {
        return  Integer.valueOf(value).floatValue();
    }

    @Override
    public int intValue() {
        return  this.value;
    }

    @Override
    public long longValue() {
        return  Integer.valueOf(value).longValue();
    }

    /**
     * @param newValue 8位无符号数
     */
    public uint8_t(int newValue) {
        setValue(newValue);
    }

    /**
     * @return 有符号Integer值
     */
    public int getValue() {
        return value;
    }

    /**
     * @param newValue 8位无符号数
     */
    public void setValue(int newValue) {
        check(newValue);
        this.value = newValue & 0xff;
    }

    /**
     * 数值范围检查
     *
     * @param number 待存储值
     */
    private void check(final long number) {
        if (number < MIN || number > MAX) {
            throw new IllegalArgumentException(number + " 值必须在 " + MIN + " 到 " + MAX + " 之间");
        }
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * A plain method, not Comparable's, so only direct callers use it. A null argument returns -1,
     * placing this before null.
     */
    public int compareTo(final uint8_t other) {
        if (other == null) {
            return -1;
        }
        return (this.value == other.value) ? 0 : (this.value > other.value) ? 1 : -1;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class match, so a uint8_t never equals a uint16_t or Integer holding the same
        // number.
        if (getClass() != o.getClass()) {
            return false;
        }
        uint8_t other = (uint8_t) o;
        return this.value == other.value;
    }
}
