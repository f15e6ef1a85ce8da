/*
 * Links one camera, by VstarcamId, into a user scene, by UsersceneId, with an Orderindex position,
 * on top of the inherited MhjDevice members.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;

public class VstarcamcameraScenes extends MhjDevice implements Serializable {
	/**
	 * All four fields are primitive int, so each reads 0 until set.
	 */
	private int Id ;
	private int Orderindex ;
	private int UsersceneId ;
	private int VstarcamId ;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public int getOrderindex() {
		return Orderindex;
	}
	public void setOrderindex(int orderindex) {
		Orderindex = orderindex;
	}
	public int getUsersceneId() {
		return UsersceneId;
	}
	public void setUsersceneId(int usersceneId) {
		UsersceneId = usersceneId;
	}
	public int getVstarcamId() {
		return VstarcamId;
	}
	public void setVstarcamId(int vstarcamId) {
		VstarcamId = vstarcamId;
	}
}
