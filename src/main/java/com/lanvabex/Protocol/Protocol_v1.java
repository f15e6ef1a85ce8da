/*
 * Abstract base that reports protocol version 1 and forwards both constructors to Protocol.
 */
package com.lanvabex.Protocol;

import java.nio.ByteBuffer;

public abstract class Protocol_v1 extends Protocol {

	public static final byte protocolVer = 1;

	public Byte mhjProtocolVer() {
		return protocolVer;
	}

	public Protocol_v1() {
		super();
	}

	public Protocol_v1(ByteBuffer src) {
		super(src);
	}
}
