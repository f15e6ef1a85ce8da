/*
 * Holds one child device entry for a device list. It extends MhjDevice with its own identifiers
 * (id, child, gateway device), display flags such as checkable, next-level and shared, camera and
 * detector identifiers, delay settings and a list of panel key definitions. Every method is a
 * plain getter or setter that stores or returns its field as given, with no checks and no calls
 * between methods, so no call order is needed. Unset fields keep Java defaults: 0, false or null.
 * It implements DeviceBean, the marker it shares with ParentDeviceBean, and also implements
 * Serializable directly.
 */
package com.lanvabex.bean.deviceList;

import com.lanvabex.entity.MhjDevice;
import com.lanvabex.v2.entity.MhjPannelKeyDefinition;

import java.io.Serializable;
import java.util.List;

/**
 * 设备信息Bean
 */
public class ChildDeviceBean extends MhjDevice implements DeviceBean,
		Serializable {
	/**
	 * Category codes 0 to 4. Nothing in this class compares against them, and setType stores any
	 * int without checking it against this set.
	 */
	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_PANNEL = 1;
	public static final int TYPE_SAFE_VSTC = 2;
	public static final int TYPE_SAFE_YS= 3;
	public static final int TYPE_GETWAY_DETECTOR = 4;
	/**
	 * 是否共享设备
	 */
	private boolean isShared;
	/**
	 * 设备ID
	 */
	private int id;
	/**
	 * 子设备ID
	 */
	private int child;
	/**
	 * Gateway 网关ID 
	 */
	private int device;
	/**
	 * 设备图片ID
	 */
	private int icon;
	/**
	 * 设备名字
	 */
	public String name;
	/**
	 * 复选按钮 默认隐藏 
	 */
	private boolean isCheckable;
	/**
	 * 是否支持下级菜单
	 */
	private boolean isNext;
	private int type;
	/**
	 * 设备状态
	 */
	private int state;
	private int keyDefine;
	private String StrDeviceMark;
	private int Keyid;
	private String cameraId;
	private String deviceSerial;
	private String vstcDeviceId;
	private String detectorType;
	/**
	 * Kept apart from type: each has its own setter, and neither value is derived from the other.
	 */
	private int childType;
	private String Alias;
	private String Expanddata;
	/**
	 * 是否需要延时
	 */
	private boolean isDelay;
	/**
	 * Stored independently of isDelay. No method here ties the two together, so a nonzero time can
	 * sit alongside isDelay false.
	 */
	private int Delaytime;
	private boolean isReverse;
	/**
	 * Boxed Integer, so unlike the int fields it stays null until set and can be set to null;
	 * unboxing a null result of getProducttypeId into an int throws NullPointerException.
	 */
	private Integer ProducttypeId;
	private String Imgico;
	/**
	 * Stored and returned by reference: the setter keeps the caller's list and the getter hands
	 * back that same object, so edits made through either side are shared. Null until set.
	 */
	private List<MhjPannelKeyDefinition> panelKeydefinitionList;
	private boolean isSafe;
	/**
	 * 是否为安防设备
	 */
	public boolean isSafe() {
		return isSafe;
	}

	public void setSafe(boolean isSafe) {
		this.isSafe = isSafe;
	}

	public boolean isReverse() {
		return isReverse;
	}

	public void setReverse(boolean isReverse) {
		this.isReverse = isReverse;
	}

	public int getChildType() {
		return childType;
	}

	public void setChildType(int childType) {
		this.childType = childType;
	}

	public boolean isShared() {
		return isShared;
	}

	public void setShared(boolean isShared) {
		this.isShared = isShared;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getKeyDefine() {
		return keyDefine;
	}

	public void setKeyDefine(int keyDefine) {
		this.keyDefine = keyDefine;
	}

	public String getStrDeviceMark() {
		return StrDeviceMark;
	}

	public void setStrDeviceMark(String strDeviceMark) {
		StrDeviceMark = strDeviceMark;
	}

	public int getKeyid() {
		return Keyid;
	}

	public void setKeyid(int keyid) {
		Keyid = keyid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDevice() {
		return device;
	}

	public void setDevice(int device) {
		this.device = device;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	/**
	 * The field name is public, so code can also read or write it directly, bypassing this getter
	 * and setName.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isCheckable() {
		return isCheckable;
	}

	public void setCheckable(boolean isCheckable) {
		this.isCheckable = isCheckable;
	}

	public boolean isNext() {
		return isNext;
	}

	public void setNext(boolean isNext) {
		this.isNext = isNext;
	}

	public String getCameraId() {
		return cameraId;
	}

	public void setCameraId(String cameraId) {
		this.cameraId = cameraId;
	}

	public String getDeviceSerial() {
		return deviceSerial;
	}

	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}

	public String getVstcDeviceId() {
		return vstcDeviceId;
	}

	public void setVstcDeviceId(String vstcDeviceId) {
		this.vstcDeviceId = vstcDeviceId;
	}

	public String getDetectorType() {
		return detectorType;
	}

	public void setDetectorType(String detectorType) {
		this.detectorType = detectorType;
	}

	public String getAlias() {
		return Alias;
	}

	public void setAlias(String alias) {
		Alias = alias;
	}

	public String getExpanddata() {
		return Expanddata;
	}

	public void setExpanddata(String expanddata) {
		Expanddata = expanddata;
	}

	public boolean isDelay() {
		return isDelay;
	}

	public void setDelay(boolean isDelay) {
		this.isDelay = isDelay;
	}

	public int getDelaytime() {
		return Delaytime;
	}

	public void setDelaytime(int delaytime) {
		Delaytime = delaytime;
	}

	public List<MhjPannelKeyDefinition> getPanelKeydefinitionList() {
		return panelKeydefinitionList;
	}

	public void setPanelKeydefinitionList(
			List<MhjPannelKeyDefinition> panelKeydefinitionList) {
		this.panelKeydefinitionList = panelKeydefinitionList;
	}

	public Integer getProducttypeId() {
		return ProducttypeId;
	}

	public void setProducttypeId(Integer producttypeId) {
		ProducttypeId = producttypeId;
	}

	public int getChild() {
		return child;
	}

	public void setChild(int child) {
		this.child = child;
	}

	public String getImgico() {
		return Imgico;
	}

	public void setImgico(String imgico) {
		Imgico = imgico;
	}
}
