/*
 * Lays out protocol fields 0 to 3: a data type, a version byte, a 16-bit length and an array of
 * 16-bit codes. The array's annotation ties its size to the length field. The object is built from
 * a ByteBuffer or empty for the setters.
 */
package com.lanvabex.entity.protocolEntity.common;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint8_t;

import java.nio.ByteBuffer;

/**
 * 设备透传协议数据格式
 * 
 */
public class MDPTS_RFIRTRANSMIT_FORMAT extends Protocol_v1 {

	/**
	 * data type
	 */
	@ProtocolField(0)
	uint8_t dataType;

	/**
	 * 协议版本
	 */
	@ProtocolField(1)
	byte ver;

	/**
	 * 码长度 单位： 字节
	 */
	@ProtocolField(2)
	uint16_t length;

	/**
	 * 特征码 <br>
	 * 每个码16位
	 */
	@ProtocolField(sizeFieldIndex = 2, sizeFieldScale = 2, value = 3)
	uint16_t data[];

	/**
	 * 构造函数
	 * 
	 * @param src
	 */
	public MDPTS_RFIRTRANSMIT_FORMAT(ByteBuffer src) {
		super(src);
	}

	public MDPTS_RFIRTRANSMIT_FORMAT() {
	}

	public uint8_t getDataType() {
		return dataType;
	}

	public void setDataType(uint8_t dataType) {
		this.dataType = dataType;
	}

	public byte getVer() {
		return ver;
	}

	public void setVer(byte ver) {
		this.ver = ver;
	}

	public uint16_t getLength() {
		return length;
	}

	public void setLength(uint16_t length) {
		this.length = length;
	}

	public uint16_t[] getData() {
		return data;
	}

	/**
	 * The annotation on data names field 2, length, with a scale of 2. Because length counts bytes
	 * and each code is 2 bytes, a 4-code array goes with a length of 8. This setter does not
	 * update length.
	 */
	public void setData(uint16_t[] data) {
		this.data = data;
	}

	@Override
	public Byte mhjProtocolID() {
		return null;
	}

}
