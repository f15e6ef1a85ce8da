/*
 * Lists the message type codes used for host and server traffic, each stored as one byte, with the
 * same value() and valueOf(Integer) pairing. COMMON_TRANSFER here is 80, not the app enum's 79.
 */
package com.lanvabex.Protocol;

import com.lanvabex.common.HCToolsEnumValues;

public enum MHJHostProtocolType 
{
	// Tcp 错误
	MHPT_ERROR_RESPONSE(0),
	
	// Switch（交互模块） 登陆协议
	MHPT_LOGIN(1),
    
	// 服务器心跳协议
	MHPT_HEARTBEAT(2),

    // APP登陆协议(在P2P穿透情况下，由服务器发送给Switch)
	MHPT_CLIENT_LOGIN(3),

    // Switch连接（交互模块）服务器公用协议(触屏模块与Switch交互并转发到服务器端)
    COMMON_HOST_TO_SERVER(79),
	
    // APP连接 服务器公用协议(触屏模块与服务器端交互)
    COMMON_TRANSFER(80);
    
    private byte value = 0;
    
    MHJHostProtocolType(Integer value) 
    {
        // Codes only go up to 80, so narrowing to a byte keeps each one unchanged.
        this.value = value.byteValue();
    }
    
    public static MHJHostProtocolType valueOf(Integer value) 
    {
        return HCToolsEnumValues.valueOf(MHJHostProtocolType.class, value);
    }

    public byte value() 
    {
        return this.value;
    }
}
