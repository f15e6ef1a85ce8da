/*
 * Lists the message type codes exchanged with the app and pairs each constant with a one-byte
 * code. value() gives the byte for a constant, and valueOf(Integer) maps a received number back to
 * a constant through the shared HCToolsEnumValues helper. Codes 0 to 19 run consecutively, and the
 * rest sit at 79 to 83.
 */
package com.lanvabex.Protocol;

import com.lanvabex.common.HCToolsEnumValues;

public enum MHJAPPProtocolType 
{
	// Tcp 错误
	MAPT_ERROR_RESPONSE(0),
	
    // APP 登陆协议(用户, 密码 )
    MAPT_LOGIN(1),
    
    // APP 心跳协议
    MAPT_HEARTBEAT(2),
    
    // 扫描SSID 请求(发送Switch连接的Wifi)
    MAPT_TO_DEVICE_SCAN_SSID(3),
    
    // 扫描SSID 响应(收到Switch 扫描到的Wifi信息)
    MAPT_TO_DEVICE_GET_SCAN_SSID(4),
    
    // 设定SSID 请求(设定连接的Wifi 信息 )
    MAPT_TO_DEVICE_SET_SSID(5),
    
    // 获取虚拟按钮定义
    MAPT_TO_DEVICE_GET_KEYDEFINE(6),

    // 开关状态更改(从Switch发送过来，收到，保存，返回该协议)
    MAPT_SWITCH_STATE_CHANGE(7),

    // 开关状态设定
    MAPT_TO_SWITCH_STATE_SET(8),
    	
    // 开关状态设定 响应
    MAPT_SWITCH_STATE_SET_RESPONSE(9),

    // 系统软件在线更新
    MAPT_TO_SWITCH_SYSTEM_UPDATE(10),
    
    // 系统在线更新，系统检查返回协议
    MAPT_SWITCH_SYSTEM_UPDATE_RESPONSE(11),
    
    // 系统在线更新，系统下载完毕返回协议
    MAPT_SWITCH_SYSTEM_UPDATE_DOWNLOAD_COMPLETE_RESPONSE(12),
    	 
    // 系统重启协议
    MAPT_TO_SWITCH_SYSTEM_UPDATE_RESTART(13),
    
    // 系统重启完毕响应协议
    MAPT_SWITCH_SYSTEM_UPDATE_RESTART_RESPONSE(14),

    // 更新设置（是否使用在线自动更新）
    MAPT_TO_SWITCH_UPDATE_SETUP(15),
    

    // 无线透传设定
    MAPT_TO_SWITCH_UPINLESS_SETUP(16),

    // 接收无线透传设定,返回设定结果
    MAPT_SWITCH_UPINLESS_SETUP_RESPONSE(17),
    
    // 强制某远程设备重启
    MAPT_TO_SWITCH_SOFTRESTART(18),

    // 某远程设备已重启
    MAPT_SWITCH_SOFTRESTART_RESPONSE(19),
    		    
    // 透传协议
    COMMON_TRANSFER(79),    
    	
    // 红外学习设定
    MAPT_TO_SWITCH_RFIRLEARN(80),
    MAPT_TO_SWITCH_RFIRTRANSMIT(81),

    // 虚拟按钮处理请求(APP)
    MAPT_TO_SWITCH_STATE_SET_TRANSFER(82),
    
    // 虚拟按钮处理响应(APP)
    MAPT_SWITCH_STATE_CHANGE_TRANSFER(83);
    
	
    /**
     * Set once by the constructor, so the initializer of 0 is replaced for every constant.
     */
    private byte value = 0;
    
    MHJAPPProtocolType(Integer value) 
    {
        // byteValue narrows the int. The highest code here is 83, so no value wraps, but a code
        // above 127 would turn negative.
        this.value = value.byteValue();
    }
    
    /**
     * Overloads the built-in valueOf(String), which still looks a constant up by name; this one
     * looks it up by number through HCToolsEnumValues.
     */
    public static MHJAPPProtocolType valueOf(Integer value) 
    {
        return HCToolsEnumValues.valueOf(MHJAPPProtocolType.class, value);
    }

    public byte value() 
    {
        return this.value;
    }
}
