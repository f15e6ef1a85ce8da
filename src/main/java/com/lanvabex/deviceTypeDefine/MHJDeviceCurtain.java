/*
 * Curtain-controller key codes: two curtain groups of open, stop, close, power-off and power-on
 * keys, group 1 at 17–21 and group 2 at 33–37, followed by virtual keys 49–54 and a limit code 55.
 * Only the open, stop and close keys carry a child-device annotation, each of type 6.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.Annotation.ChildDeviceAnnotation;
import com.lanvabex.common.HCToolsEnumValues;

/**
 * Description :窗帘设备类型
 * 
 */
public enum MHJDeviceCurtain {
	
	
	
	//--------------------窗帘
	@ChildDeviceAnnotation(keyDefine = 17, name = "打开", res = "curtainopen", type = 6) 
    MDKTC_GROUP1_OPEN(17),
	
	@ChildDeviceAnnotation(keyDefine = 18, name = "停止", res = "curtainpaush", type = 6) 
    MDKTC_GROUP1_STOP(18),
	
    @ChildDeviceAnnotation(keyDefine = 19, name = "关闭", res = "curtainclose", type = 6) 
    MDKTC_GROUP1_CLOSE(19),
    
    MDKTC_GROUP1_POWER_OFF(20),
    MDKTC_GROUP1_POWER_ON(21),
    

//    ================窗帘
	
	@ChildDeviceAnnotation(keyDefine = 33, name = "打开", res = "curtainopen2", type = 6) 
    MDKTC_GROUP2_OPEN(33),
	
	@ChildDeviceAnnotation(keyDefine = 34, name = "停止", res = "curtainstop2", type = 6) 
    MDKTC_GROUP2_STOP(34),
	
    @ChildDeviceAnnotation(keyDefine = 35, name = "关闭", res = "curtainclose2", type = 6) 
    MDKTC_GROUP2_CLOSE(35),
    
    /**
     * Each group 2 code is its group 1 counterpart plus 16, e.g. power off 20 + 16 = 36.
     */
    MDKTC_GROUP2_POWER_OFF(36),
    MDKTC_GROUP2_POWER_ON(37),

	//--------------虚拟键
    MDKTS_VIRTUAL_KEY1(49),

    MDKTS_VIRTUAL_KEY2(50),
	MDKTS_VIRTUAL_KEY3(51),
	MDKTS_VIRTUAL_KEY4(52),
	MDKTS_VIRTUAL_KEY5(53),
	MDKTS_VIRTUAL_KEY6(54),
	MDKTS_VIRTUAL_KEY_LIMIT(55),
    ;

    private Integer value = 0;

    private MHJDeviceCurtain() { }

    MHJDeviceCurtain(Integer value) {
        this.value = value;
    }

    public static MHJDeviceCurtain valueOf(Integer value) {
        return HCToolsEnumValues.valueOf(MHJDeviceCurtain.class, value);
    }

    public Integer value() {
        return this.value;
    }

}
