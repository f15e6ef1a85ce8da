/*
 * Wall-switch key codes: physical switches 1–6, dimmer lamps 12 and 13, a light belt at 15, limit
 * 16, scene virtual keys 49–55 and a second light belt at 97. Annotated entries are of type 5 and
 * give both an open icon (res) and a close icon (resClose). Declaration order does not follow code
 * order, e.g. 15 is declared before 12 and 13, so lookups go through value() and valueOf(Integer).
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.Annotation.ChildDeviceAnnotation;
import com.lanvabex.common.HCToolsEnumValues;

/**
 * Description :开关设备类型
 * 
 * 
 */
public enum MHJDeviceSwitch {

	
	@ChildDeviceAnnotation(keyDefine = 1, name = "开关1", res = "icon_switch_open1", resClose = "icon_switch_close1", type = 5) 
    MDKTS_KEY_SWITCH1(1),
	@ChildDeviceAnnotation(keyDefine = 2, name = "开关2", res = "icon_switch_open2", resClose = "icon_switch_close2", type = 5) 
    MDKTS_KEY_SWITCH2(2),
	@ChildDeviceAnnotation(keyDefine = 3, name = "开关3", res = "icon_switch_open3", resClose = "icon_switch_close3", type = 5) 
    MDKTS_KEY_SWITCH3(3),
    @ChildDeviceAnnotation(keyDefine = 4, name = "开关4", res = "icon_switch_open4", resClose = "icon_switch_close4", type = 5) 
    MDKTS_KEY_SWITCH4(4),
	
    /**
     * Switch 5 has no annotation at all, while switch 6, the limit codes and virtual keys 5–6
     * carry a bare annotation relying on its default elements.
     */
    MDKTS_KEY_SWITCH5(5),
    @ChildDeviceAnnotation 
   	MDKTS_KEY_SWITCH6(6),
    
    @ChildDeviceAnnotation(keyDefine = 15, name = "灯带", res = "icon_switch_open5", resClose = "icon_switch_close5", type = 5) 
	MDKTS_KEY_LightBelt(15),
   	
	/**
	 * The two dimmer codes 12 and 13 share a display name and open icon and differ in code and
	 * close icon name.
	 */
	@ChildDeviceAnnotation(keyDefine = 12, name = "调光灯", res = "icon_switch_controllamp_open", resClose = "icon_switch_controllamp_closs", type = 5) 
    MDKTS_KEY_ControlLampC(12),
	@ChildDeviceAnnotation(keyDefine = 13, name = "调光灯", res = "icon_switch_controllamp_open", resClose = "icon_switch_controllamp_close", type = 5) 
    MDKTS_KEY_ControlLampD(13),
    
    @ChildDeviceAnnotation 
   	MDKTS_KEY_SWITCH_LIMIT(16),

    
    @ChildDeviceAnnotation(keyDefine = 49, name = "场景1", res = "icon_virtual_switch_open1", resClose = "icon_virtual_switch_close1", type = 5) 
    MDKTS_VIRTUAL_KEY1(49),
    @ChildDeviceAnnotation(keyDefine = 50, name = "场景2", res = "icon_virtual_switch_open2", resClose = "icon_virtual_switch_close2", type = 5) 
    MDKTS_VIRTUAL_KEY2(50),
	@ChildDeviceAnnotation(keyDefine = 51, name = "场景3", res = "icon_virtual_switch_open3", resClose = "icon_virtual_switch_close3", type = 5) 
    MDKTS_VIRTUAL_KEY3(51),
	@ChildDeviceAnnotation(keyDefine = 52, name = "场景4", res = "icon_virtual_switch_open4", resClose = "icon_virtual_switch_close4", type = 5) 
    MDKTS_VIRTUAL_KEY4(52),
	
    @ChildDeviceAnnotation 
	MDKTS_VIRTUAL_KEY5(53),
    @ChildDeviceAnnotation 
	MDKTS_VIRTUAL_KEY6(54),
    
    @ChildDeviceAnnotation 
	MDKTS_VIRTUAL_KEY_LIMIT(55),
	
	/**
	 * Light belt at 97 reuses the name and both icons of MDKTS_KEY_LightBelt at 15.
	 */
	@ChildDeviceAnnotation(keyDefine = 97, name = "灯带", res = "icon_switch_open5", resClose = "icon_switch_close5", type = 5) 
	MDKTS_VIRTUAL_KEY_LightBelt(97),
	;
	
	
	
	

	
    private Integer value = 0;

    /**
     * The only constructor, so every constant must supply a code; one declared without an argument
     * will not compile.
     */
    MHJDeviceSwitch(Integer value) {
        this.value = value;
    }

    public static MHJDeviceSwitch valueOf(Integer value) {
        return HCToolsEnumValues.valueOf(MHJDeviceSwitch.class, value);
    }

    public Integer value() {
        return this.value;
    }

}
