package com.lanvabex.Protocol;

import com.lanvabex.common.HCToolsEnumValues;

/**
 * Wire codes for the Switch link. Declaration order is not numeric order (94 and 95 come after
 * 100), so look codes up by value, never by ordinal().
 */
public enum MHJSwitchProtocolType 
{
	// Tcp 错误
    MDPTS_ERROR_RESPONSE(0),
    
    // Switch登陆协议(Switch产品型号)
	MDPTS_LOGIN(1),

    // Switch 心跳协议
	MDPTS_HEARTBEAT(2),

    // Switch 系统软件在线更新
	MDPTS_SYSTEM_UPDATE(3),
	
	// Switch 系统在线更新，系统下载完毕标识
	MDPTS_SYSTEM_UPDATE_DOWNLOAD_COMPLETE(4),
	
	// Switch 系统重启
	MDPTS_SYSTEM_UPDATE_RESTART(5),
	
    // Switch 状态改变
    MDPTS_SWITCH_STATE_CHANGE(5),

    // Switch 状态设定
    MDPTS_SWITCH_STATE_SET(7),
    	
    // Switch 定时器信息同步
    MDPTS_INFO_SYNC(8),

    // Switch 系统更新设置（自定自动）
    MDPTS_UPDATE_SETUP(9),

    // Switch 虚拟按钮定义
    MDPTS_VIRTUAL_KEY_DEFINE_SYNC(10),

    // Switch 无线透传设定
    MDPTS_UPINLESS_SETUP(11),

    // 强制某远程模块重启
    MDPTS_SOFTRESTART(12),
    
    // 红外学习设定
    MDPTS_RFIRLEARN(80),
    	
    // 红外发射
    MDPTS_RFIRTRANSMIT(81),

    // Switch 设备状态处理请求
    MDPTS_SWITCH_STATE_SET_TRANSFER(82),

    // Switch 设备状态处理响应
    MDPTS_SWITCH_STATE_CHANGE_TRANSFER(83),
    
	// Switch 系统更新协议,透传
    MDPTS_SYSTEM_UPDATE_TRANSFER(84),
    
	// Switch 自定义弱交互模块无线透传设置,透传
    MDPTS_UPINLESS_SETUP_TRANSFER(88),
    
	// Switch 虚拟按钮声明,透传
    MDPTS_VIRTUAL_KEY_DEFINE_SYNC_TRANSFER(90),

	// Switch 事件触发(定时器设定)
    MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER(91),

	// 虚拟按钮发送请求到红外(RFIR)
    MDPTS_RFIR_VIRTUAL_KEY_SYNC_TRANSFER(92),
    
	// cc1101配置模式(透传)
    MDPTS_CC1101_CONFIG_MODE(98),

	// cc1101连接设备(透传)
    MDPTS_CC1101_CONNECT(99),
        
	// cc1101 接收设备信息响应(透传)
    MDPTS_CC1101_RECV_DEVINFO_STATUS_RESPONSE(100),
    
	// 三代wifi模块Flash数据保存
    MDPTS_THREE_WIFI_PARAMS_SAVE_TO_FLASH(94),
    
	// 三代wifi模块Flash数据删除
    MDPTS_THREE_WIFI_PARAMS_DELETE_FROM_FLASH(95);
    
    
    private byte value = 0;
    
    MHJSwitchProtocolType(Integer value) 
    {
        // Only the low byte is kept. The largest code here, 100, still fits in a signed byte.
        this.value = value.byteValue();
    }
    
    public static MHJSwitchProtocolType valueOf(Integer value) 
    {
        // Turns a received code back into a constant by its number.
        return HCToolsEnumValues.valueOf(MHJSwitchProtocolType.class, value);
    }

    public byte value() 
    {
        return this.value;
    }

}
