/*
 * Wraps an int kept in the unsigned 16-bit range 0 to 65535 and exposes it through Number and
 * Comparable. Both constructors go through check, which throws IllegalArgumentException for
 * out-of-range values instead of wrapping them, so the 0xffff mask after it never alters an
 * accepted value. An int argument resolves to the public setValue(int), a long argument to the
 * private setValue(long).
 */
package com.lanvabex.common;

public class uint16_t extends Number implements Comparable<uint16_t> {
    private int value;

    private static final int MIN = 0;
    private static final int MAX = (int) (Math.pow(2, 16) - 1);
    public static final int SIZE = 16;
    /**
     * MAX is computed at run time rather than being a compile-time constant, so it must be
     * declared before these fields. Static fields initialize in textual order, and a MAX still 0
     * would make new uint16_t(MAX) throw.
     */
    public  static  final  uint16_t MIN_VALUE=new uint16_t(MIN);
    public  static  final  uint16_t MAX_VALUE=new uint16_t(MAX);
    /**
     * final on the shared instances fixes only the reference, and zero is not even final. The
     * public setValue can still change the value every holder of these objects sees.
     */
    public static uint16_t zero = new uint16_t(0);

    public uint16_t() {
        this(0);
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
        return  Integer.valueOf(value);
    }

    @Override
    public long longValue() {
        return  Integer.valueOf(value).longValue();
    }

    public uint16_t(int newValue) {
        setValue(newValue);
    }

    public uint16_t(long newValue) {
        setValue(newValue);
    }

    private void setValue(long newValue) {
        check(newValue);
        this.value = (int) (newValue & 0xffffL);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        check(newValue);
        this.value = newValue & 0xffff;
    }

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

    @Override
    public int compareTo(final uint16_t other) {
        // A null argument gives -1, so this instance orders before null instead of throwing.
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
        // Requires the exact same class, so a uint16_t never equals an Integer or uint8_t holding
        // the same number.
        if (getClass() != o.getClass()) {
            return false;
        }
        uint16_t other = (uint16_t) o;
        return this.value == other.value;
    }
}
