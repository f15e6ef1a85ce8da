/*
 * Abstract base that reports protocol version 2 and forwards both constructors to Protocol.
 */
package com.lanvabex.Protocol;

import java.nio.ByteBuffer;

public abstract class Protocol_v2 extends Protocol {

	public static final byte protocolVer = 2;

	public Byte mhjProtocolVer() {
		return protocolVer;
	}

	public Protocol_v2() {
		super();
	}

	public Protocol_v2(ByteBuffer src) {
		super(src);
	}
}
