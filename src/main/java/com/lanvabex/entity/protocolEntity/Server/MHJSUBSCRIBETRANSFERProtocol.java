/*
 * Transfer envelope holding a type byte, a 4-byte pack ID, a device mark, an ID byte, a version
 * byte and a raw ByteBuffer payload at indices 0 to 5. The payload can be set either as a
 * ByteBuffer directly or from a Protocol via its getProtocolData(). It can be read back raw, or
 * rebuilt into a given Protocol subclass through that class's ByteBuffer constructor.
 */
package com.lanvabex.entity.protocolEntity.Server;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;

public class MHJSUBSCRIBETRANSFERProtocol extends Protocol {
	/**
	 * Fields have package access, so same-package code can read or write them without the
	 * accessors.
	 */
	@ProtocolField(value = 0)
	Byte mprotocolType;
	
	@ProtocolField(size = 4,value = 1)
	Integer mpackID;
	
	@ProtocolField(value = 2)
	MhjDeviceBaseMark device;
	
	@ProtocolField(value = 3)
	Byte mprotocolID;
	
	@ProtocolField(value = 4)
	Byte mver;
	
	@ProtocolField(value = 5)
	ByteBuffer data;
	
	public MHJSUBSCRIBETRANSFERProtocol(){}
	
	public MHJSUBSCRIBETRANSFERProtocol(ByteBuffer buf ){
		super(buf);
	}

	@Override
	public ByteBuffer getProtocolData() {
		return super.getProtocolData();
	}

	public Byte getMprotocolType() {
		return mprotocolType;
	}

	public void setMprotocolType(Byte mprotocolType) {
		this.mprotocolType = mprotocolType;
	}

	public MhjDeviceBaseMark getDevice() {
		return device;
	}

	public void setDevice(MhjDeviceBaseMark device) {
		this.device = device;
	}

	public Integer getMpackID() {
		return mpackID;
	}

	public void setMpackID(Integer mpackID) {
		this.mpackID = mpackID;
	}

	public Byte getMver() {
		return mver;
	}

	public void setMver(Byte mver) {
		this.mver = mver;
	}

	public Byte getMprotocolID() {
		return mprotocolID;
	}

	public void setMprotocolID(Byte mprotocolID) {
		this.mprotocolID = mprotocolID;
	}

	public ByteBuffer getData() {
		return data;
	}

	public void setData(ByteBuffer data) {
		this.data = data;
	}
	
	/**
	 * Fills only data; mprotocolID and mver are left as they were, so set them separately when
	 * they must describe the payload.
	 */
	public <T extends Protocol> void setData(T protocol) {
		this.data = protocol.getProtocolData();
	}

	// decodes the payload through the target class's ByteBuffer constructor; null on failure
	public <T extends Protocol> T getData(Class<T> clazz) {
		try {
			// For example, getData(MAPT_TO_SWITCH_SOFTRESTART_SEND_V1.class) finds that class's
			// ByteBuffer constructor; setAccessible lets non-public constructors be used too.
			Constructor<T> constructor = clazz.getDeclaredConstructor(ByteBuffer.class);
			constructor.setAccessible(true);
			return constructor.newInstance(data);
		} catch (NoSuchMethodException e) {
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

	@Override
	public Byte mhjProtocolID() {
		return null;
	}

	@Override
	public Byte mhjProtocolVer() {
		return null;
	}

}
