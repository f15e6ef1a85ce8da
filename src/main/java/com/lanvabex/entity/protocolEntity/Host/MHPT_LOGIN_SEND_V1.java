/*
 * Login request for the MDPTS_LOGIN protocol, version 1, carrying ip, netmask and gw as uint32_t
 * values, a 16-element keyDefine array and a buildTime string sized 16. It shares its ID and
 * version with MHPT_LOGIN_RESPONSE_V1.
 */
package com.lanvabex.entity.protocolEntity.Host;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol;
import com.lanvabex.common.uint32_t;
import com.lanvabex.common.uint8_t;

import java.nio.ByteBuffer;

public class MHPT_LOGIN_SEND_V1 extends Protocol{
	@ProtocolField(value = 0)
	public uint32_t ip;
	
	@ProtocolField(value = 1)
	public uint32_t netmask;
	
	@ProtocolField(value = 2)
	public uint32_t gw;
	
	/**
	 * The array starts with 16 slots, each null until assigned; a replacement array passed to
	 * setKeyDefine should keep the 16 the annotation declares.
	 */
	@ProtocolField(size = 16,value = 3)
	public uint8_t [] keyDefine = new uint8_t[16];
	
	/**
	 * Size 16 is declared on a String, but the annotation alone does not limit what setBuildTime
	 * accepts.
	 */
	@ProtocolField(size = 16,value = 4)
	public String buildTime;
	
	public MHPT_LOGIN_SEND_V1(){}

	public MHPT_LOGIN_SEND_V1(ByteBuffer buf) {
		super(buf);
	}

	@Override
	public Byte mhjProtocolID() {
		return MHJSwitchProtocolType.MDPTS_LOGIN.value();
	}

	@Override
	public Byte mhjProtocolVer() {
		return 1;
	}

	public uint32_t getIp() {
		return ip;
	}

	public void setIp(uint32_t ip) {
		this.ip = ip;
	}

	public uint32_t getNetmask() {
		return netmask;
	}

	public void setNetmask(uint32_t netmask) {
		this.netmask = netmask;
	}

	public uint32_t getGw() {
		return gw;
	}

	public void setGw(uint32_t gw) {
		this.gw = gw;
	}

	public uint8_t[] getKeyDefine() {
		return keyDefine;
	}

	public void setKeyDefine(uint8_t[] keyDefine) {
		this.keyDefine = keyDefine;
	}

	public String getBuildTime() {
		return buildTime;
	}

	public void setBuildTime(String buildTime) {
		this.buildTime = buildTime;
	}

	
}
