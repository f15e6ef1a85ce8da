/*
 * Links one child device to a user scene by SceneId. It stores the child's DevicechildId, a
 * Newstate value and its Orderindex position, on top of everything inherited from MhjDevice.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;

public class Userscenechilds extends MhjDevice implements Serializable{
	
	private int Id ;
	private int SceneId ;
	/**
	 * The only String ID here, so compare it with equals, not ==.
	 */
	private String DevicechildId ;
	private int Newstate ;
	/**
	 * An int, so an unset position reads 0.
	 */
	private int Orderindex ;
	
	
	
	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public int getNewstate() {
		return Newstate;
	}

	public void setNewstate(int newstate) {
		Newstate = newstate;
	}

	public int getSceneId() {
		return SceneId;
	}

	public void setSceneId(int sceneId) {
		SceneId = sceneId;
	}

	public String getDevicechildId() {
		return DevicechildId;
	}

	public void setDevicechildId(String devicechildId) {
		DevicechildId = devicechildId;
	}

	public int getOrderindex() {
		return Orderindex;
	}

	public void setOrderindex(int orderindex) {
		Orderindex = orderindex;
	}

	
	
	

}
