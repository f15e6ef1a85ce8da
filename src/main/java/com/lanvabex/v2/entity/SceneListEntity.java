/*
 * Bundles the result of a scene listing: a list of scenes, a list of authorised scenes and one
 * main-scene device object. The fields have package access, and the setters keep the caller's list
 * references rather than copies, so later changes to those lists show through.
 */
package com.lanvabex.v2.entity;

import java.io.Serializable;
import java.util.List;

public class SceneListEntity implements Serializable {
	List<MhjScene> SceneList;
	List<MhjScene> AuthSceneList;
	MhjMainSceneDevice MainSceneDevices;
	
	public List<MhjScene> getSceneList() {
		return SceneList;
	}
	
	public void setSceneList(List<MhjScene> sceneList) {
		SceneList = sceneList;
	}
	
	public List<MhjScene> getAuthSceneList() {
		return AuthSceneList;
	}
	
	public void setAuthSceneList(List<MhjScene> authSceneList) {
		AuthSceneList = authSceneList;
	}

	public MhjMainSceneDevice getMainSceneDevices() {
		return MainSceneDevices;
	}

	public void setMainSceneDevices(MhjMainSceneDevice mainSceneDevices) {
		MainSceneDevices = mainSceneDevices;
	}
}
