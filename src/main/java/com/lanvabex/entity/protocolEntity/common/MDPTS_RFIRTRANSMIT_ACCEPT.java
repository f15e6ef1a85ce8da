/*
 * Wraps a single Boolean flag as protocol field 0, filled either through setAccept or from a
 * ByteBuffer given to the Protocol_v1 constructor.
 */
package com.lanvabex.entity.protocolEntity.common;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol_v1;

import java.nio.ByteBuffer;

/**
 * 设备透传协议是否接收
 * 
 */
public class MDPTS_RFIRTRANSMIT_ACCEPT extends Protocol_v1 {

	@ProtocolField(0)
	Boolean accept;

	/**
	 * 构造函数
	 * 
	 * @param src
	 */
	public MDPTS_RFIRTRANSMIT_ACCEPT(ByteBuffer src) {
		super(src);
	}
	
	public MDPTS_RFIRTRANSMIT_ACCEPT() {
	}
	
	public Boolean isAccept() {
		return accept;
	}

	public void setAccept(Boolean accept) {
		this.accept = accept;
	}

	/**
	 * Unlike the switch state classes, this class attaches no MHJAPPProtocolType value.
	 */
	@Override
	public Byte mhjProtocolID() {
		return null;
	}

}
