/*
 * Master list of child-device key codes across device kinds: sensor, locks, infrared and RF
 * transmitters, door and window contacts, and background-music keys. Most constants carry a
 * ChildDeviceAnnotation of type 8 whose keyDefine repeats the constant's own code, so a changed
 * code must be changed in both places; MDKTS_LIMIT and MDKTS_CURTAINCONTACT carry only a display
 * name. Codes are read with value() and mapped back with valueOf(Integer) through
 * HCToolsEnumValues.
 */
package com.lanvabex.deviceTypeDefine;

import com.lanvabex.Annotation.ChildDeviceAnnotation;
import com.lanvabex.Annotation.DisplayName;
import com.lanvabex.common.HCToolsEnumValues;

/**
 * Description :总的设备类型
 * 
 */
public enum MHJDeviceCommon {
	
	
	/**
	 * Has only a display name, no child-device annotation; 55 equals MDKTS_VIRTUAL_KEY_LIMIT in
	 * MHJDeviceCurtain and MHJDeviceSwitch, just above their virtual keys 49–54.
	 */
	@DisplayName("虚拟键上限") 
	MDKTS_LIMIT(55),
	
	@ChildDeviceAnnotation(keyDefine = 76, name = "传感器", res = "sensors_light", type = 8) 
    MDKTS_SENSORS_LIGHT(76),
    
	@ChildDeviceAnnotation(keyDefine = 81, name = "蓝牙门锁", res = "bluetoothopen", type = 8) 
    MDKTS_Buletooth_Lock(81),
    
	@ChildDeviceAnnotation(keyDefine = 82, name = "红外", res = "infrared", type = 8) 
    MDKTS_RFIRLEARN(82),
    
	@ChildDeviceAnnotation(keyDefine = 83, name = "威萨的门锁", res = "lockopen", type = 8) 
    MDKTS_VSRFID_DOOR(83),
    
	@ChildDeviceAnnotation(keyDefine = 84, name = "请勿打扰", res = "disturb", type = 8) 
    MDKTS_DO_NOT_DISTURB(84),
    
	@ChildDeviceAnnotation(keyDefine = 85, name = "315", res = "infrared315", type = 8) 
    MDKTS_315(85),
    
	@ChildDeviceAnnotation(keyDefine = 86, name = "433", res = "infrared433", type = 8) 
    MKDTS_433(86),	
    
	@ChildDeviceAnnotation(keyDefine = 89, name = "cc1101", res = "virtualkey", type = 8) 
    MDKTS_cc1101(89),	
	
    
	@ChildDeviceAnnotation(keyDefine = 151, name = "左门磁", res = "leftopen", type = 8) 
    MDKTS_DOORCONTACT_LEFT(151),
    
	@ChildDeviceAnnotation(keyDefine = 152, name = "右门磁", res = "rightopen", type = 8) 
    MDKTS_DOORCONTACT_RIGHT(152),
	
    /**
     * Declared without a code, so it goes through the private no-argument constructor and value()
     * returns the field default 0.
     */
    @DisplayName("窗磁")
	MDKTS_CURTAINCONTACT,
	
	
    /**
     * Coded 93 yet declared after 151 and 152, so declaration order and code order differ; look
     * constants up by value(), not by position.
     */
    @ChildDeviceAnnotation(keyDefine = 93, name = "HXD019D", res = "infrared", type = 8) 
    MDKTS_INFRARED_HXD019D(93),
    
    
    /**
     * The four contact-state codes 129, 143, 145 and 159 all use the res "newlock" and their
     * constant names as display names.
     */
    @ChildDeviceAnnotation(keyDefine = 129, name = "MDKTS_DOORCONTACT_NOTDEFENSESTATE", res = "newlock", type = 8) 
    MDKTS_DOORCONTACT_NOTDEFENSESTATE(129),
    
    @ChildDeviceAnnotation(keyDefine = 143, name = "MDKTS_DOORCONTACT_NOTDEFENSESTATE_LIMIT", res = "newlock", type = 8) 
    MDKTS_DOORCONTACT_NOTDEFENSESTATE_LIMIT(143),
    
    @ChildDeviceAnnotation(keyDefine = 145, name = "MDKTS_DOORCONTACT_DEFENSESTATE", res = "newlock", type = 8) 
    MDKTS_DOORCONTACT_DEFENSESTATE(145),
    
    @ChildDeviceAnnotation(keyDefine = 159, name = "MDKTS_DOORCONTACT_DEFENSESTATE_LIMIT", res = "newlock", type = 8) 
    MDKTS_DOORCONTACT_DEFENSESTATE_LIMIT(159),
	//=======背景音乐虚拟键
    
    @ChildDeviceAnnotation(keyDefine = 113, name = "MUSIC_AUDIO1", res = "music1", type = 8) 
    BACKGROUND_MUSIC_AUDIO1(113),
    
    @ChildDeviceAnnotation(keyDefine = 114, name = "MUSIC_AUDIO2", res = "music2", type = 8) 
    BACKGROUND_MUSIC_AUDIO2(114),
    
    @ChildDeviceAnnotation(keyDefine = 115, name = "MUSIC_AUDIO3", res = "music3", type = 8) 
    BACKGROUND_MUSIC_AUDIO3(115),
    
    @ChildDeviceAnnotation(keyDefine = 116, name = "MUSIC_AUDIO4", res = "music4", type = 8) 
    BACKGROUND_MUSIC_AUDIO4(116),
    
    @ChildDeviceAnnotation(keyDefine = 117, name = "MUSIC_AUDIO5", res = "music5", type = 8) 
    BACKGROUND_MUSIC_AUDIO5(117),
    
    @ChildDeviceAnnotation(keyDefine = 118, name = "MUSIC_AUDIO6", res = "music6", type = 8) 
    BACKGROUND_MUSIC_AUDIO6(118),
    
  
    @ChildDeviceAnnotation(keyDefine = 123, name = "MUSIC_AUDIOb", res = "video", type = 8) 
    BACKGROUND_MUSIC_VIDEO(123),
    
    
    @ChildDeviceAnnotation(keyDefine = 127, name = "MUSIC_AUDIOf", res = "ismute", type = 8) 
    BACKGROUND_MUSIC_VOICE(127),
    
    
    @ChildDeviceAnnotation(keyDefine = 122, name = "MUSIC_AUDIOa", res = "backgroundmusic", type = 8) 
    BACKGROUND_MUSIC_OPERATION(122),
    ;

    private Integer value = 0;

    /**
     * Only MDKTS_CURTAINCONTACT, the one constant declared without a code, uses this constructor.
     */
    private MHJDeviceCommon() { }

    MHJDeviceCommon(Integer value) {
        this.value = value;
    }

    /**
     * Overloads, rather than replaces, the built-in valueOf(String), so a name lookup and a code
     * lookup both remain available.
     */
    public static MHJDeviceCommon valueOf(Integer value) {
        return HCToolsEnumValues.valueOf(MHJDeviceCommon.class, value);
    }

    public Integer value() {
        return this.value;
    }

}
