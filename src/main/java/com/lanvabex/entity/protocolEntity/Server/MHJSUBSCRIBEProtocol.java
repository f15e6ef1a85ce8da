/*
 * Subscription envelope holding a 4-byte type, a source string sized 32, a device mark and a raw
 * ByteBuffer payload. A caller packs an inner message with setData(T), which stores that message's
 * getProtocolData() result. A receiver unpacks it with getData(Class), which rebuilds the message
 * through its ByteBuffer constructor. The envelope itself reports no ID or version.
 */
package com.lanvabex.entity.protocolEntity.Server;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;

public class MHJSUBSCRIBEProtocol extends Protocol {
	@ProtocolField(size = 4,value = 0)
	private Integer type;
	
	@ProtocolField(size = 32,value = 1)
	private String source;
	
	@ProtocolField(value = 2)
	private MhjDeviceBaseMark device;
	
	@ProtocolField(value = 3)
	private ByteBuffer data;
	
	public MHJSUBSCRIBEProtocol(){}
	
	public MHJSUBSCRIBEProtocol(ByteBuffer buf){
		super(buf);
	}

	@Override
	public ByteBuffer getProtocolData() {
		return super.getProtocolData();
	}

	/**
	 * Returns 0 while type is null, so an unset type and an explicit 0 look the same.
	 */
	public int getType() {
		return type == null ? 0 : type;
	}

	public void setType(int type) {
		this.type = type;
	}

	// falls back to an all-zero mark when no device is set
	public MhjDeviceBaseMark getDevice() {
		// A new mark is built on each call while device is null, so changes made to the returned
		// object are not kept.
		if(device==null)return new MhjDeviceBaseMark("0000000000000000");
		return device;
	}

	public void setDevice(MhjDeviceBaseMark device) {
		this.device = device;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
	
	/**
	 * Throws NullPointerException for a null protocol, since getProtocolData() is called on it
	 * directly.
	 */
	public <T extends Protocol> void setData(T protocol) {
		this.data = protocol.getProtocolData();
	}

	public ByteBuffer getData() {
		return  this.data;
	}
	
	// decodes the payload through the target class's ByteBuffer constructor; null on failure
	public <T extends Protocol> T getData(Class<T> clazz) {
		try {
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
