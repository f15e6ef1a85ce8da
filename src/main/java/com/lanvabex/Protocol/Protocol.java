/*
 * Base for binary message classes that turns annotated fields into a little-endian byte layout and
 * back, using reflection. The first time each concrete class is built, getDefine collects its
 * ProtocolField fields, sorts them by index and caches them in a static map keyed by simple class
 * name. Every later decode or encode walks that cached order. The ByteBuffer constructor reads
 * fields in order from the buffer's current position, and getProtocolData and getProtocolObjData
 * write them back. Each of these picks one reader or writer per supported type. An array's length
 * comes from a fixed size, from another numeric field divided by a scale, or from the array
 * itself.
 */
package com.lanvabex.Protocol;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.common.ByteBufferList;
import com.lanvabex.common.Charsets;
import com.lanvabex.common.HCToolsModel;
import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint32_t;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.lanvabex.entity.protocolEntity.IPPORTADDRESS;
import com.lanvabex.entity.protocolEntity.PARAM_USER_WIFI_SAVE_TO_FLASH;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 协议类（基类）
 */
public abstract class Protocol {
    private final String TAG = this.getClass().getName();
    protected Logger log = Logger.getLogger(getClass().getName());

    private static Object lockObj = new Object();

    /**
     * Only fills the definition cache; field values are left as the subclass initializes them.
     */
    public Protocol() {
        getDefine();
    }

    //反射时方法要保留, 反射时要用, 屏蔽警告信息。
    @SuppressWarnings("unused")
    public Protocol(ByteBuffer buffer) {//此构造器为反射时使用,注意不能删除
        // Decodes each field in index order from the buffer's current position and advances the
        // position. getDefine must run first, because searchProtocolDefinesInMap only reads the
        // cache.
        getDefine();
        ProtocolDefine[] defineArr = searchProtocolDefinesInMap();

        for (ProtocolDefine def : defineArr) {
            try {
                Object obj = null;

                if (def.getField().getType().isArray()) {

                    // A nonzero size is the fixed element count.
                    int num = def.getSize();

                    //如果num == 0, 则通过指定Field的数值计算size
                    if (num == 0 && def.getSizeFieldIndex() >= 0) {
                        // The length field needs a lower index than this array, so that it has
                        // already been decoded into this object. For example, a length value of 12
                        // with scale 4 gives 3 elements.
                        num = getFieldSize(def);

                        //长度不能为负, 也不能超过剩余数据
                        if (num < 0 || num > buffer.remaining())
                            throw new BufferUnderflowException();
                    }

                    obj = Array.newInstance(def.getField().getType().getComponentType(), num);

                    for (int i = 0; i < num; i++) {
                        // Elements are read one after another through getObject, using the array's
                        // own definition.
                        Array.set(obj, i, getObject(def, def.getField().getType().getComponentType(), buffer));
                    }
                } else {
                    obj = getObject(def, def.getField().getType(), buffer);
                }

                // Setting private fields works because getDefine made each one accessible.
                def.getField().set(this, obj);
            } catch (Exception e) {
                // Any failure, such as running out of bytes, is logged at FINE and stops decoding.
                // This field and every later one keep their defaults, and the buffer stays where
                // the failed read left it.
                log.log(Level.FINE, "setField_Protocol " + def.getField().getType().getName(), e);
                return;
            }
        }
    }

    //反射时方法要保留, 反射时要用, 屏蔽警告信息。
    @SuppressWarnings("unused")
    public <T extends Protocol> T getData(ByteBuffer src_data, Class<T> protocolClass) {

        // An empty buffer gives null without constructing anything.
        if (src_data.remaining() == 0) {
            return null;//直接返回
        }

        T t = null;

        try {
            // Requires the subclass to declare a ByteBuffer constructor. That constructor catches
            // its own decode errors, so a short buffer yields a partly filled object rather than
            // null.
            Constructor<T> constructor = protocolClass.getDeclaredConstructor(ByteBuffer.class);
            constructor.setAccessible(true);

            t = constructor.newInstance(src_data);

            return t;

        } catch (NoSuchMethodException e) {
            // Each reflection failure is printed and falls through to return null.
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Matching is by exact class, and of the primitives only byte is listed. Any unmatched type is
     * logged, consumes no bytes and yields null, so the next field starts at the same position.
     */
    private Object getObject(ProtocolDefine def, Class<?> classObj, ByteBuffer buffer) {
        Object value = null;

        if (classObj == Integer.class) {
            // Integer always reads 4 bytes, whatever the definition's size.
            value = getInteger(def, buffer);
        } else if (classObj == String.class) {
            value = getString(def, buffer);
        } else if (classObj == Byte.class || classObj == byte.class) {
            value = getByte(buffer);
        } else if (classObj == MhjDeviceBaseMark.class) {
            value = getMhjDeviceBaseMark(buffer);
        } else if (classObj == Boolean.class) {
            value = getBoo(buffer);
        } else if (classObj == ByteBuffer.class) {
            value = getByteBuffer(buffer);
        } else if (classObj == uint8_t.class) {
            value = getUint8(def, buffer);
        } else if (classObj == uint16_t.class) {
            value = getUint16(def, buffer);
        } else if (classObj == uint32_t.class) {
            value = getUint32(def, buffer);
        } else if (classObj == IPPORTADDRESS.class) {
            value = getIpaddress(def, buffer);
        } else {
            log.log(Level.FINE, "Protocol: getObject " + classObj.getName(), new Throwable("未处理的类型"));
        }

        if (null == value) {
            log.log(Level.FINE, "Protocol: getObject " + classObj.getName(), new Throwable("返回为空"));
        }

        return value;
    }

    // 获取ipv4地址
    private IPPORTADDRESS getIpaddress(ProtocolDefine def, ByteBuffer buffer) {

        // Six bytes in all: four address bytes in buffer order, then a 2-byte little-endian port.
        // This is the inverse of appendIpaddress.
        IPPORTADDRESS address = new IPPORTADDRESS();

        byte[] ipbyte = new byte[4];

        ipbyte[0] = getByte(buffer);
        ipbyte[1] = getByte(buffer);
        ipbyte[2] = getByte(buffer);
        ipbyte[3] = getByte(buffer);

        uint16_t port = getUint16(def, buffer);

        address.setIp(ipbyte);
        address.setPort(port);

        return address;
    }

    // 获取uint32 的实例
    private uint32_t getUint32(ProtocolDefine def, ByteBuffer buffer) {

        // The def parameter is not used here or in the other unsigned readers; the width comes
        // from the type alone.
        Long value = getUInteger(4, buffer);
        uint32_t uint32 = new uint32_t(value.longValue());

        return uint32;
    }

    // 获取uint16 的实例
    private uint16_t getUint16(ProtocolDefine def, ByteBuffer buffer) {

        long value = getUInteger(2, buffer);
        uint16_t uint16 = new uint16_t(value);

        return uint16;
    }

    // 获取uint8 的实例
    private uint8_t getUint8(ProtocolDefine def, ByteBuffer buffer) {
        Long value = getUInteger(1, buffer);
        uint8_t uint8 = new uint8_t(value);
        return uint8;
    }

    // 获取设备类型
    private MhjDeviceBaseMark getMhjDeviceBaseMark(ByteBuffer buffer) {
        // Reads exactly 8 bytes and renders each as two lowercase hex digits. For example, bytes
        // 0x0A and 0xFF become "0aff", giving a 16-character string in all.
        StringBuffer val = new StringBuffer();
        for (int i = 0; i < 8; i++) {
            val.append(String.format("%02x", buffer.get()));
        }

        return new MhjDeviceBaseMark(val.toString());
    }

    // 获取布尔值
    private boolean getBoo(ByteBuffer buffer) {
        // Only the byte value 1 is true; 0, 2 or any other value is false.
        Boolean b = buffer.get() == 1;
        return b;
    }

    // 获取一个byte
    private Byte getByte(ByteBuffer buffer) {
        return buffer.get();
    }

    //获取一个指定长度的String
    private String getString(ProtocolDefine def, ByteBuffer buffer) {
        if (def.getSize() == 0) {// 为0时读取余下的全部数据 (size 0: the rest of the buffer, from its position)
            // This consumes everything left in the buffer, so a size-0 String field must be the
            // last field read.
            byte[] str = new byte[buffer.remaining()];
            buffer.get(str);
            return peekString(str);
        } else {
            // Trailing zero padding written by appendString stays in the returned string.
            byte[] str = new byte[def.getSize()];
            buffer.get(str);
            return peekString(str);
        }
    }

    /**
     * 将byte数组转为String
     *
     * @param bs
     * @return
     */
    public String peekString(byte[] bs) {
        String string = "";
        // Bytes are decoded with Charsets.US_ASCII.
        Charset virtualCS = Charsets.US_ASCII;
        string += new String(bs, virtualCS);
        return string;
    }

    //获取一个int 固定4个字节
    private Integer getInteger(ProtocolDefine def, ByteBuffer buffer) {
        return getInteger(4, buffer);
    }

    //获取一个int 默认4个字节(有符号)
    private Integer getInteger(int size, ByteBuffer buffer) {
        // A size of 0 means the default of 4 bytes.
        if (size == 0)
            size = 4;

        int value = 0;

        // Little-endian: byte i lands at bit 8*i. Every byte but the last is masked to 0..255,
        // while the last keeps its sign. With size 2, bytes 34 12 give 0x1234 and bytes 00 80 give
        // -32768.
        for (int i = 0; i < size; i++) {
            byte byt = buffer.get();

            if (i + 1 == size) { //到达最后一位
                value += byt << (8 * i);//符号位扩展
            } else { //不是最后一位
                value += (byt & 0xff) << (8 * i);
            }
        }

        return value;
    }

    //获取一个无符号int 默认4个字节(无符号,小端)
    private Long getUInteger(int size, ByteBuffer buffer) {
        if (size == 0)
            size = 4;

        long value = 0;

        for (int i = 0; i < size; i++) {
            byte byt = buffer.get();

            // Every byte is masked, so the result is never negative: bytes FF FF FF FF give
            // 4294967295 rather than -1.
            value += ((byt & 0xff) & 0xffL) << (8 * i);
        }

        return value;
    }

    // 获取协议数据
    public ByteBuffer getProtocolData() {

        // Pieces are collected in cached index order in a ByteBufferList, and its getAllByteArray
        // result is wrapped at position 0.
        ByteBufferList byteListRet = new ByteBufferList();

        ProtocolDefine[] arrProtocolDef = searchProtocolDefinesInMap();

        for (ProtocolDefine def : arrProtocolDef) {
            // When HCToolsModel.getFieldgetMethod returns a method, its result is written instead
            // of the raw field value.
            Method m = HCToolsModel.getFieldgetMethod(getClass(), def.getField());
            Object fieldValue = null;

            try {
                // If the invoke throws, fieldValue stays null, which for a non-array field means
                // nothing is written.
                fieldValue = m != null ? m.invoke(this) : def.getField().get(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            if (def.getField().getType().isArray()) {//处于设定处理的为数组

                ByteBufferList byteListTemp = new ByteBufferList();//存放于协议的分组数据

                // Filler for absent or null elements: zero for byte, int and long, and a new
                // no-arg instance for any other type.
                Object nullValue = getNullObject(def.getField().getType().getComponentType());//取得null值
                // Elements are written with size 0, so each String element takes its own length
                // rather than the array's count.
                ProtocolDefine def2 = new ProtocolDefine(def.getField(), 0, def.getIndex(), def.getSizeFieldIndex(), def.getSizeFieldScale());//构建内部的新的处理,直接处理

                int num = def.getSize();

                //考虑到数组长度可能依赖于另一个字段,这里添加判定
                if (num == 0 && def.getSizeFieldIndex() >= 0) {
                    // Reads the length field's current value directly, not through its getter.
                    num = getFieldSize(def);
                }

                // With no fixed size and no usable length field, the array's own length is used,
                // and a null array writes nothing.
                if (num == 0)
                    num = fieldValue == null ? 0 : Array.getLength(fieldValue);//使用数组实际长度

                // If num is larger than the array, the extra slots are padded; if smaller, the
                // array is cut to num elements. For example, size 4 with two Integers writes those
                // two plus two zero ints, 16 bytes.
                for (int i = 0; i < num; i++) {
                    if (fieldValue == null || i >= Array.getLength(fieldValue)) {//当列表当中的数据长度不足,全部使用空值填充
                        byteListTemp.add(getOneField(def2, nullValue));
                    } else {
                        Object value = Array.get(fieldValue, i);

                        if (null == value) {//如果有一个为空使用空值
                            byteListTemp.add(getOneField(def2, nullValue));
                        } else {//如果没空值,就走定义处理流程
                            byteListTemp.add(getOneField(def2, value));
                        }
                    }
                }

                byteListRet.addAll(byteListTemp);//添加于最终结果

            } else if (null == fieldValue) {//为null的数据只记录,不写入
                // A null single field is only logged and gets no placeholder, so every later field
                // moves up in the output.
                log.log(Level.FINE, String.format("%s:%s转换时出现null" , this.getClass().getName() , m != null ? m.getName() : def.getField().getName() ), new Throwable());
            } else {//单一数据正常处理
                ByteBuffer data = getOneField(def, fieldValue);
                byteListRet.add(data);
            }

        }

        return ByteBuffer.wrap(byteListRet.getAllByteArray());
    }

    /**
     * 获取协议数据,跳过转换结果为null的字段
     *
     * @return 协议数据
     */
    public ByteBuffer getProtocolObjData() {

        // Same walk as getProtocolData, with one difference: a single field whose writer returns
        // null, such as an unmatched type, is left out here.
        ByteBufferList byteListRet = new ByteBufferList();

        ProtocolDefine[] arrProtocolDef = searchProtocolDefinesInMap();

        for (ProtocolDefine def : arrProtocolDef) {
            Method m = HCToolsModel.getFieldgetMethod(getClass(), def.getField());
            Object fieldValue = null;

            try {
                fieldValue = m != null ? m.invoke(this) : def.getField().get(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            if (def.getField().getType().isArray()) {//处于设定处理的为数组

                ByteBufferList byteListTemp = new ByteBufferList();//存放于协议的分组数据

                Object nullValue = getNullObject(def.getField().getType().getComponentType());//取得null值
                ProtocolDefine def2 = new ProtocolDefine(def.getField(), 0, def.getIndex(), def.getSizeFieldIndex(), def.getSizeFieldScale());//构建内部的新的处理,直接处理

                int num = def.getSize();

                //考虑到数组长度可能依赖于另一个字段,这里添加判定
                if (num == 0 && def.getSizeFieldIndex() >= 0) {
                    num = getFieldSize(def);
                }

                if (num == 0)
                    num = fieldValue == null ? 0 : Array.getLength(fieldValue);//使用数组实际长度

                for (int i = 0; i < num; i++) {
                    if (fieldValue == null || i >= Array.getLength(fieldValue)) {//当列表当中的数据长度不足,全部使用空值填充
                        byteListTemp.add(getOneField(def2, nullValue));
                    } else {
                        Object value = Array.get(fieldValue, i);

                        if (null == value) {//如果有一个为空使用空值
                            byteListTemp.add(getOneField(def2, nullValue));
                        } else {//如果没空值,就走定义处理流程
                            byteListTemp.add(getOneField(def2, value));
                        }
                    }
                }

                byteListRet.addAll(byteListTemp);//添加于最终结果

            } else if (null == fieldValue) {//为null的数据只记录,不写入
                log.log(Level.FINE, String.format("%s:%s转换时出现null" , this.getClass().getName() , m != null ? m.getName() : def.getField().getName() ), new Throwable());
            } else {//单一数据正常处理
                ByteBuffer data = getOneField(def, fieldValue);
                if (data != null)
                    byteListRet.add(data);
            }

        }

        return ByteBuffer.wrap(byteListRet.getAllByteArray());
    }

    /*
     * 获取当前协议实体中长度数据。
     */
    private int getFieldSize(ProtocolDefine def) {

        // Finds the definition whose index equals sizeFieldIndex and divides its value by the
        // scale using integer division, so 7 with scale 2 gives 3. A missing index, a null value
        // or a non-Number gives 0, which callers treat as no length. A scale of 0 throws
        // ArithmeticException, and this method does not catch it.
        try {
            ProtocolDefine[] arrProtocolDef = searchProtocolDefinesInMap();

            Object obj = null;

            for (ProtocolDefine temp : arrProtocolDef)
                if (temp.getIndex() == def.getSizeFieldIndex()) {
                    obj = temp.getField().get(this);
                    break;
                }

            if (!(obj instanceof Number))
                return 0;

            Number value = (Number) obj;
            return value.intValue() / def.getSizeFieldScale();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return 0;
    }

    // byte/int/long 取0值, 其他类型尝试创建新实例, 失败时为空值
    private Object getNullObject(Class<?> classOfFieldComponent) {

        Object ret = null;

        if (classOfFieldComponent == byte.class || classOfFieldComponent == Byte.class) {
            ret = (byte) 0;
        } else if (classOfFieldComponent == int.class || classOfFieldComponent == Integer.class) {
            ret = 0;
        } else if (classOfFieldComponent == long.class) {
            ret = (long) 0;
        } else {
            // Class.newInstance needs an accessible no-arg constructor; if that fails, the trace
            // is printed and null is returned.
            Class noNullObject = classOfFieldComponent;
            try {
                ret = noNullObject.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    // 处理一个对象
    private ByteBuffer getOneField(ProtocolDefine def, Object fieldvalue) {
        ByteBuffer data = null;

        if (null == fieldvalue) {
            log.log(Level.FINE, "getOneField: " + def.getField().getName(), new Throwable("value is null"));
        }

        // The writer is chosen by the value's runtime class, not the declared field type.
        // ByteBuffer uses instanceof because wrap and allocate return subclasses. An unmatched
        // class leaves data null.
        if (fieldvalue.getClass() == Integer.class) {
            data = appendInteger(def, fieldvalue);
        } else if (fieldvalue.getClass() == String.class) {
            data = appendString(def, fieldvalue);
        } else if (fieldvalue.getClass() == MhjDeviceBaseMark.class) {
            data = appendMhjDeviceBaseMark(def, fieldvalue);
        } else if (fieldvalue.getClass() == Byte.class || fieldvalue.getClass() == byte.class) {
            data = appendByte(def, fieldvalue);
        } else if (fieldvalue.getClass() == Boolean.class) {
            data = appendBoo(def, fieldvalue);
        } else if (fieldvalue instanceof ByteBuffer) {
            data = appendByteBuffer(def, fieldvalue);
        } else if (fieldvalue.getClass() == uint8_t.class) {
            data = appendUint8(def, fieldvalue);
        } else if (fieldvalue.getClass() == uint16_t.class) {
            data = appendUint16(def, fieldvalue);
        } else if (fieldvalue.getClass() == uint32_t.class) {
            data = appendUint32(def, fieldvalue);
        } else if (fieldvalue.getClass() == IPPORTADDRESS.class) {
            data = appendIpaddress(def, fieldvalue);
        } else if (fieldvalue.getClass() == PARAM_USER_WIFI_SAVE_TO_FLASH.class) {
            data = appendWifiInfo(def, fieldvalue);
        }

        if (null == data) {
            log.log(Level.FINE, "getOneField: " + def.getField().getName(), new Throwable("return buffer is null"));
        }

        return data;
    }

    /**
     * Writes the ssid bytes immediately followed by the password bytes, with no length or
     * separator between them. If either one is null, the result is an empty buffer.
     */
    private ByteBuffer appendWifiInfo(ProtocolDefine def, Object fieldvalue) {

        PARAM_USER_WIFI_SAVE_TO_FLASH wifiSave = (PARAM_USER_WIFI_SAVE_TO_FLASH) fieldvalue;

        ByteBufferList buffer = new ByteBufferList();

        //ssid 或密码为空时返回空数据
        if (wifiSave.getSsid() == null || wifiSave.getPassword() == null) {
            return ByteBuffer.wrap(buffer.getAllByteArray());
        }

        ByteBuffer ssid = ByteBuffer.wrap(wifiSave.getSsid());
        ByteBuffer pwd = ByteBuffer.wrap(wifiSave.getPassword());

        buffer.add(ssid);
        buffer.add(pwd);

        return ByteBuffer.wrap(buffer.getAllByteArray());
    }

    /**
     * Writes the address bytes as stored, then the port as 2 little-endian bytes, mirroring
     * getIpaddress.
     */
    private ByteBuffer appendIpaddress(ProtocolDefine def, Object fieldvalue) {

        IPPORTADDRESS ipAddress = (IPPORTADDRESS) fieldvalue;
        ByteBuffer ipBuffer = ByteBuffer.wrap(ipAddress.getIp());
        ByteBuffer portBuffer = appendUint16(def, ipAddress.getPort());

        ByteBufferList buffer = new ByteBufferList();
        buffer.add(ipBuffer);
        buffer.add(portBuffer);

        return ByteBuffer.wrap(buffer.getAllByteArray());
    }

    /**
     * Writes the low 4 bytes of the value, least significant first: 0x12345678 becomes 78 56 34
     * 12.
     */
    private ByteBuffer appendUint32(ProtocolDefine def, Object fieldvalue) {
        byte[] result = new byte[4];

        uint32_t val = (uint32_t) fieldvalue;

        for (int i = 0; i < result.length; i++) {
            result[i] = Long.valueOf((val.getValue() >> (i * 8)) & 0xFFL).byteValue();
        }
        return ByteBuffer.wrap(result);
    }

    /**
     * Writes the low 2 bytes, least significant first: 0x1234 becomes 34 12, and any higher bits
     * are dropped.
     */
    private ByteBuffer appendUint16(ProtocolDefine def, Object fieldvalue) {
        byte[] result = new byte[2];

        uint16_t val = (uint16_t) fieldvalue;

        for (int i = 0; i < result.length; i++) {
            result[i] = Integer.valueOf((val.getValue() >> (i * 8)) & 0xFF).byteValue();
        }
        return ByteBuffer.wrap(result);
    }

    /**
     * Keeps only the low 8 bits of intValue().
     */
    private ByteBuffer appendUint8(ProtocolDefine def, Object fieldvalue) {
        byte[] result = new byte[1];

        uint8_t val = (uint8_t) fieldvalue;

        for (int i = 0; i < result.length; i++) {
            result[i] = Integer.valueOf((val.intValue() >> (i * 8)) & 0xFF).byteValue();
        }
        return ByteBuffer.wrap(result);
    }

    private ByteBuffer appendMhjDeviceBaseMark(ProtocolDefine def, Object fieldvalue) {
        byte[] result = new byte[8];
        MhjDeviceBaseMark val = (MhjDeviceBaseMark) fieldvalue;

        result = val.getBytes();

        return ByteBuffer.wrap(result);
    }

    /**
     * Returns the caller's buffer itself; it is protected so that subclasses can change how a
     * ByteBuffer field is written.
     */
    protected ByteBuffer appendByteBuffer(ProtocolDefine def, Object fieldvalue) {
        return (ByteBuffer) fieldvalue;
    }

    private ByteBuffer appendBoo(ProtocolDefine def, Object fieldvalue) {
        Boolean b = (Boolean) fieldvalue;
        // true writes 1 and false writes 0, the inverse of getBoo.
        byte data = (byte) (b ? 1 : 0);
        return ByteBuffer.wrap(new byte[] { data });
    }

    private ByteBuffer appendByte(ProtocolDefine def, Object fieldvalue) {
        return ByteBuffer.wrap(new byte[] { (Byte) fieldvalue });
    }

    private ByteBuffer appendString(ProtocolDefine def, Object fieldvalue) {
        // Each char is cast to a byte, which keeps only its low 8 bits, so characters above 0xFF
        // don't round-trip.
        char[] valueArr = ((String) fieldvalue).toString().toCharArray();
        ByteBuffer buffer;
        if (def.getSize() == 0) {// 为0时按字符串实际长度分配
            buffer = ByteBuffer.allocate(valueArr.length);
        } else {
            // With a fixed size, a shorter string is zero-padded and a longer one makes put throw
            // BufferOverflowException. For example, "AB" with size 4 gives 41 42 00 00.
            buffer = ByteBuffer.allocate(def.getSize());
        }
        for (int j = 0; j < valueArr.length; j++) {
            buffer.put((byte) valueArr[j]);
        }
        while (buffer.position() < buffer.limit()) {
            buffer.put((byte) 0);
        }
        ((Buffer) buffer).flip();
        // After the flip, the buffer reads from 0 up to the last byte written.
        return buffer;
    }

    private ByteBuffer appendInteger(ProtocolDefine def, Object fieldvalue) {
        byte[] result = new byte[4];

        Integer val = (Integer) fieldvalue;

        for (int i = 0; i < result.length; i++) {
            // Two's complement, little-endian, always 4 bytes: -1 becomes FF FF FF FF and 258
            // becomes 02 01 00 00.
            result[i] = (byte) ((val >> (i * 8)) & 0xFF);
        }
        return ByteBuffer.wrap(result);
    }

    // 获取该类所有使用 ProtocolField annotation的field ，并缓存
    private void getDefine() {
        // Each concrete class is scanned once; later instances reuse the cached array.
        if (defineMap.keySet().contains(getClass().getSimpleName()))
            return;

        List<ProtocolDefine> defineList = new ArrayList<ProtocolDefine>();

        // getDeclaredFields sees only fields declared on the concrete class, so annotated fields
        // in a superclass are not included.
        for (Field f : getClass().getDeclaredFields()) {
            ProtocolField tempf = f.getAnnotation(ProtocolField.class);

            if (tempf == null) {
                continue;
            }

            // Made accessible once here, so that the constructor and getFieldSize can read and
            // write private fields.
            f.setAccessible(true);
            defineList.add(new ProtocolDefine(f, tempf.size(), tempf.value(), tempf.sizeFieldIndex(), tempf.sizeFieldScale()));
        }

        Collections.sort(defineList, new Comparator<ProtocolDefine>() {
            @Override
            public int compare(ProtocolDefine o1, ProtocolDefine o2) {
                // Ascending index sets the wire order. Collections.sort is stable, so equal
                // indexes keep the order returned by getDeclaredFields.
                return o1.getIndex() - o2.getIndex();
            }
        });

        ProtocolDefine[] array = new ProtocolDefine[defineList.size()];

        defineList.toArray(array);

        // Checked again because another thread may have stored this class in the meantime; both
        // arrays are built the same way.
        if (!defineMap.keySet().contains(getClass().getSimpleName()))
            defineMap.put(getClass().getSimpleName(), array);

    }

    /**
     * 从协议描述Map中获取协议描述信息
     *
     * @return 协议描述
     */
    private ProtocolDefine[] searchProtocolDefinesInMap() {
        // Scans every entry rather than calling get. It gives null if the class was never cached,
        // which both constructors prevent by calling getDefine first.
        ProtocolDefine[] arrProtocolDef = null;

        for (Map.Entry entry : defineMap.entrySet()) {
            if (getClass().getSimpleName().equals(entry.getKey())) {
                arrProtocolDef = (ProtocolDefine[]) entry.getValue();
            }
        }
        return arrProtocolDef;
    }

    /**
     * Shared by all subclasses and threads, keyed by simple class name, and never cleared.
     */
    private static Map<String, ProtocolDefine[]> defineMap = new ConcurrentHashMap<String, ProtocolDefine[]>();

    //取得byteBuffer 对象
    protected ByteBuffer getByteBuffer(ByteBuffer src) {
        // Returns the source buffer itself without reading from it, so its position does not move
        // and a following field reads the same bytes.
        return src;
    }

    /**
     * Subclasses give their protocol id; nothing in this class reads it.
     */
    public abstract Byte mhjProtocolID();

    /**
     * Subclasses such as Protocol_v1 supply the version byte.
     */
    public abstract Byte mhjProtocolVer();
}
