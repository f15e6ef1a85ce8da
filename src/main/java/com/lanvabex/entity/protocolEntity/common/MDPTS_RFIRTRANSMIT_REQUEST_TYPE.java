/*
 * Splits a message into a one-byte type and a ByteBuffer body. getData(Class) hands that body to
 * Protocol_v1's getData to be read as another Protocol class.
 */
package com.lanvabex.entity.protocolEntity.common;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint8_t;

import java.nio.ByteBuffer;

/**
 * 设备透传协议数据分发
 * 
 */
public class MDPTS_RFIRTRANSMIT_REQUEST_TYPE extends Protocol_v1 {
	
	@ProtocolField(0)
	uint8_t type;
	
	@ProtocolField(1)
	ByteBuffer data;
	
	/**
	 * 构造函数
	 * 
	 * @param src
	 */
	public MDPTS_RFIRTRANSMIT_REQUEST_TYPE(ByteBuffer src) {
		super(src);
	}
	
	public MDPTS_RFIRTRANSMIT_REQUEST_TYPE(){
	}
	
	public uint8_t getType() {
		return type;
	}

	public void setType(uint8_t type) {
		this.type = type;
	}
	
	public ByteBuffer getData() {
		return data;
	}
	
	/**
	 * Passes the stored data buffer and the requested class to the inherited getData. The type
	 * field is not consulted here, so the caller alone chooses c.
	 */
	public <T extends Protocol> T getData(Class<T> c)
	{
		return super.getData(data,c);
	}

	public void setData(ByteBuffer data) {
		this.data = data;
	}

	@Override
	public Byte mhjProtocolID() {
		return null;
	}
}
