/*
 * Holds a key ID and a new state as two unsigned 32-bit protocol fields. It can be built empty and
 * filled through the setters, or built from a ByteBuffer passed to the Protocol_v1 constructor.
 */
package com.lanvabex.entity.protocolEntity.common;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJAPPProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint32_t;

import java.nio.ByteBuffer;

public class MAPT_TO_SWITCH_STATE_SET_RESPONSE_V1 extends Protocol_v1{

	/**
	 * Field indexes 0 and 1 match those of MAPT_TO_SWITCH_STATE_SET_SEND_V1.
	 */
	@ProtocolField(0)
	public uint32_t keyID;
	
	@ProtocolField(1)
	public uint32_t newState;
	
	public MAPT_TO_SWITCH_STATE_SET_RESPONSE_V1() {
		super();
	}
	
	public MAPT_TO_SWITCH_STATE_SET_RESPONSE_V1(ByteBuffer src) {
		super(src);
	}

	/**
	 * Returns the same MAPT_TO_SWITCH_STATE_SET_TRANSFER value as the send class, so this ID alone
	 * does not tell the two apart.
	 */
	@Override
	public Byte mhjProtocolID() {
		return MHJAPPProtocolType.MAPT_TO_SWITCH_STATE_SET_TRANSFER
				.value();
	}

	public uint32_t getKeyID() {
		return keyID;
	}

	public void setKeyID(uint32_t keyID) {
		this.keyID = keyID;
	}

	public uint32_t getNewState() {
		return newState;
	}

	public void setNewState(uint32_t newState) {
		this.newState = newState;
	}

	
}
