/*
 * Bundles two lists of VSTC data: the camera list and the list of panel keys bound to door locks.
 * Both start null until set, and the static configSaveKey names the key the data is saved under.
 */
package com.lanvabex.entity;

import com.lanvabex.entity.def.ScreenAndVstc;

import java.util.ArrayList;

/**
 * @Description: VSTC返回的数据
 */

public class VSTCReturnEntity {
	/** 数据保存key **/
	public static String configSaveKey = "VSTCReturnEntity";

	/** VSTC摄像头列表 **/
	private ArrayList<VstcDevice> vstcCameraList;

	/** VSTC摄像头面板按键绑定到门锁列表 **/
	private ArrayList<ScreenAndVstc> vstcScreenAndVstcList;

	public ArrayList<VstcDevice> getVstcCameraList() {
		return vstcCameraList;
	}

	/**
	 * Stores the list reference as given without copying, so later changes to the caller's list
	 * show here.
	 */
	public void setVstcCameraList(ArrayList<VstcDevice> vstcCameraList) {
		this.vstcCameraList = vstcCameraList;
	}

	public ArrayList<ScreenAndVstc> getVstcScreenAndVstcList() {
		return vstcScreenAndVstcList;
	}

	public void setVstcScreenAndVstcList(
			ArrayList<ScreenAndVstc> vstcScreenAndVstcList) {
		this.vstcScreenAndVstcList = vstcScreenAndVstcList;
	}

}
