/*
 * Message pairing one device mark with a raw ByteBuffer payload, fields 0 and 1, under Protocol_v1
 * with its own protocolID for mhjProtocolID. Unlike the host and send transfer messages, it
 * decodes the payload itself by reflection in getData(Class).
 */
package com.lanvabex.entity.protocolEntity;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;

public class COMMON_TRANSFER_V1 extends Protocol_v1 {

    private Byte protocolID;

    @ProtocolField(0)
    private MhjDeviceBaseMark deviceBaseMark;
    @ProtocolField(1)
    ByteBuffer data;

    public COMMON_TRANSFER_V1(ByteBuffer buffer) {
        super(buffer);
    }

    public COMMON_TRANSFER_V1() {
        super();
    }

    @Override
    public Byte mhjProtocolID() {
        return protocolID;
    }

    public MhjDeviceBaseMark getDeviceBaseMark() {
        return deviceBaseMark;
    }

    public void setDeviceBaseMark(MhjDeviceBaseMark deviceBaseMark) {
        this.deviceBaseMark = deviceBaseMark;
    }

    public ByteBuffer getData() {
        return data;
    }

    public <T extends Protocol> T getData(Class<T> c) {
        // An empty payload, where position equals limit, gives null without building anything; a
        // null data field throws NullPointerException here.
        if (data.remaining() == 0) {
            return null;

        }
        T p;
        try {
            // Finds a constructor taking a ByteBuffer, even a non-public one because of
            // setAccessible, and passes data itself rather than a copy, so any reading the
            // constructor does moves data's position.
            Constructor<T> c4 = c.getDeclaredConstructor(ByteBuffer.class);
            c4.setAccessible(true);
            p = c4.newInstance(data);
            return p;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Each caught reflection failure, such as c lacking a ByteBuffer constructor, is printed
        // and ends here with null.
        return null;
    }

    public void setData(ByteBuffer data) {
        this.data = data;
    }

    public <T extends Protocol> void setData(T data) {
        this.data = data.getProtocolData();
    }

    public void setProtocolID(Byte protocolID) {
        this.protocolID = protocolID;
    }

    public Byte getProtocolID() {
        return this.protocolID;
    }
}
