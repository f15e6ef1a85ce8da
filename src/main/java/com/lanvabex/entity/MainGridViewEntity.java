/*
 * A grid cell item built in one of two ways. The three-argument constructor fills name, iconName
 * and sceneObj for an existing scene. The two-argument constructor fills only newSceneName and
 * sceneID. Fields that the chosen constructor does not set keep null or 0. iconName and sceneObj
 * have no setters, so they are fixed at construction.
 */
package com.lanvabex.entity;

import java.io.Serializable;

/**
 * GridView Entity
 */
public class MainGridViewEntity extends MhjDevice implements Serializable {

	private String name;
	private int icon;
	private String iconName;
	private String newSceneName;
	private int sceneID;
	private MhjUserscenes sceneObj;
	private String sceneName;

	public String getSceneName() {
		return sceneName;
	}

	public void setSceneName(String sceneName) {
		this.sceneName = sceneName;
	}

	/**
	 * The sceneName argument goes into name, not into the sceneName field, so getSceneName returns
	 * null unless setSceneName is called.
	 */
	public MainGridViewEntity(String sceneName, String imagePath, MhjUserscenes sceneObj) {
		this.name = sceneName;
		this.iconName = imagePath;
		this.sceneObj = sceneObj;
	}

	/**
	 * icon stays 0 and name, iconName and sceneObj stay null in this form.
	 */
	public MainGridViewEntity(String newSceneName, int sceneID) {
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

	public MhjUserscenes getSceneObj() {
		return sceneObj;
	}

}
