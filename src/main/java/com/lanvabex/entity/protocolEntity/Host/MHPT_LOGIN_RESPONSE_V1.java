/*
 * Login reply for the MDPTS_LOGIN protocol, version 1, holding a 32-byte sessionSecurity block, a
 * server count and an array of IPPORTADDRESS entries whose length is tied to that count. Fields
 * are public and are also exposed by getters and setters.
 */
package com.lanvabex.entity.protocolEntity.Host;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.protocolEntity.IPPORTADDRESS;

import java.nio.ByteBuffer;

public class MHPT_LOGIN_RESPONSE_V1 extends Protocol{
	
	@ProtocolField(size = 32,value = 0)
	public byte [] sessionSecurity;
	
	@ProtocolField(value = 1)
	public uint8_t serverCount;
	
	// element count is taken from the field with index 1 (serverCount)
	@ProtocolField(value = 2,sizeFieldIndex = 1)
	public IPPORTADDRESS[]ipPortAddress;
	
	public MHPT_LOGIN_RESPONSE_V1(){}
	
	public MHPT_LOGIN_RESPONSE_V1(ByteBuffer buf){
		super(buf);
	}

	public byte[] getSessionSecurity() {
		return sessionSecurity;
	}

	public void setSessionSecurity(byte[] sessionSecurity) {
		this.sessionSecurity = sessionSecurity;
	}

	public uint8_t getServerCount() {
		return serverCount;
	}

	public void setServerCount(uint8_t serverCount) {
		this.serverCount = serverCount;
	}

	public IPPORTADDRESS[] getIpPortAddress() {
		return ipPortAddress;
	}

	/**
	 * Setting the array does not update serverCount; keep both in step (for example, three entries
	 * need serverCount 3), since the count field sizes the array.
	 */
	public void setIpPortAddress(IPPORTADDRESS[] ipPortAddress) {
		this.ipPortAddress = ipPortAddress;
	}

	@Override
	public Byte mhjProtocolVer() {
		return 1;
	}

	@Override
	public Byte mhjProtocolID() {
		return MHJSwitchProtocolType.MDPTS_LOGIN.value();
	}

}
