/*
 * Describes one cell of a main grid view. The three-argument constructor builds a cell from a
 * name, an icon name and an MhjScene, leaving sceneID at 0 and newSceneName null. The two-argument
 * constructor builds a cell from a new-scene label and an ID, leaving name, iconName and sceneObj
 * null. icon and sceneName are set only through setters.
 */
package com.lanvabex.v2.entity;

import java.io.Serializable;

public class MainGridViewEntity implements Serializable {
	private String name;// 名称
	private String iconName;// 图标名字，字符标识
	/**
	 * Defaults to 0 until setIcon runs, and is kept separately from iconName.
	 */
	private int icon;// 图标名字，int
	private int sceneID;// 场景的ID字段
	private MhjScene sceneObj;// 场景对象
	private String newSceneName;// 新场景的文字显示

	private String sceneName;// 场景名称

	public String getSceneName() {
		return sceneName;
	}

	public void setSceneName(String sceneName) {
		this.sceneName = sceneName;
	}

	/**
	 * sceneID is not taken from sceneObj, so getSceneID() returns 0 for cells built here unless
	 * setSceneID is called.
	 */
	public MainGridViewEntity(String name, String iconName, MhjScene sceneObj) {
		super();
		this.name = name;
		this.iconName = iconName;
		this.sceneObj = sceneObj;
	}

	public MainGridViewEntity(String newSceneName, int sceneID) {
		super();
		this.newSceneName = newSceneName;
		this.sceneID = sceneID;
	}

	public String getNewSceneName() {
		return newSceneName;
	}

	public int getSceneID() {
		return sceneID;
	}

	public void setSceneID(int sceneID) {
		this.sceneID = sceneID;
	}

	public void setNewSceneName(String newSceneName) {
		this.newSceneName = newSceneName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public int getIcon() {
		return icon;
	}

	public String getIconName() {
		return iconName;
	}

	public MhjScene getSceneObj() {
		return sceneObj;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public void setSceneObj(MhjScene sceneObj) {
		this.sceneObj = sceneObj;
	}

}
