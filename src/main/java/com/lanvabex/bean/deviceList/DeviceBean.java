package com.lanvabex.bean.deviceList;

import java.io.Serializable;

/** 
 * 设备列表实现接口 
 */  
public interface DeviceBean extends Serializable{  
}
