/*
 * Abstract base that reports protocol version 3 and forwards both constructors to Protocol.
 */
package com.lanvabex.Protocol;

import java.nio.ByteBuffer;

public abstract class Protocol_v3 extends Protocol {

	public static final byte protocolVer = 3;

	public Byte mhjProtocolVer() {
		return protocolVer;
	}

	public Protocol_v3() {
		super();
	}

	public Protocol_v3(ByteBuffer src) {
		super(src);
	}
}
