/*
 * Holds an unsigned 32-bit value, 0 to 4294967295, in a boxed Long, and converts it to and from
 * four little-endian bytes. setValue is the only writer and rejects out-of-range input with
 * IllegalArgumentException, so parseint(-1) throws rather than giving 4294967295. getBytes and
 * parseByte are inverses: 0x12345678 becomes {0x78, 0x56, 0x34, 0x12} and back again.
 */
package com.lanvabex.common;

public class uint32_t extends Number {
    private Long value;
    private static final long MIN = 0;
    private static final long MAX = (long) (Math.pow(2, 32) - 1);

    public static final int SIZE = 32;
    public static final uint32_t MIN_VALUE=new uint32_t(MIN);
    /**
     * MAX (2^32 - 1, exactly representable as a double) must be set before these lines, because
     * construction checks against it.
     */
    public static final uint32_t MAX_VALUE=new uint32_t(MAX);
    public uint32_t() {
        this(0l);
    }
    @Override
    public double doubleValue() {
        return  value.doubleValue();
    }

    @Override
    public float floatValue() {
        return  value.floatValue();
    }

    @Override
    public int intValue() {
        // Values above 2147483647 come back negative: 4294967295 gives -1.
        return value.intValue();
    }

    @Override
    public long longValue() {
        return  value;
    }

    public uint32_t(long newValue) {
        setValue(newValue);
    }

    public long getValue() {
        return value;
    }


    public void  setValue(long newValue) {
        check(newValue);
        this.value = newValue & 0xffffffffL;
    }

    private  void check(long number) {
        if (number < MIN || number > MAX) {
            throw new IllegalArgumentException(number + " 值必须在 " + MIN + " 到 " + MAX + " 之间");
        }
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Not declared through Comparable, so sorting utilities that require Comparable will not
     * accept this type. A null argument gives -1.
     */
    public int compareTo(uint32_t other) {
        if (other == null) {
            return -1;
        }
       return ( this.value.longValue() ==  other.value.longValue() )?0:(this.value > other.value)?1:-1;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        uint32_t other = (uint32_t) o;
       return this.value.longValue() == other.value.longValue();
    }
    /**
     * Lowest byte first. Each shift is masked to 8 bits before narrowing, so byteValue keeps just
     * that byte.
     */
    public byte[] getBytes() {
        return new  byte[]{
        Long.valueOf(value&0xFF).byteValue(),
        Long.valueOf(value>>8&0xFF).byteValue(),
        Long.valueOf(value>>16&0xFF).byteValue(),
        Long.valueOf(value>>24&0xFF).byteValue()
        };
    }
    public static uint32_t parseint(int value){
        return new uint32_t(value);
    }
    public  static uint32_t parselong(long value){
         return  new uint32_t(value);
    }
    /**
     * Reads only bytes[0] to bytes[3]: a shorter array throws ArrayIndexOutOfBoundsException and
     * extra bytes are ignored. The 0xFF masks make a byte like (byte)0xFF add 255 rather than -1.
     * The long casts stop bytes[3] << 24 from going negative in int arithmetic.
     */
    public static uint32_t parseByte(byte[] bytes){
        return new  uint32_t(
                (bytes[0]&0xFF)
                        + ((long)(bytes[1] & 0xFF)<<8L)
                        + ((long)(bytes[2]&0xFF)<<16L)
                        + ((long)(bytes[3]&0xFF)<<24L)
        );
    }
}
