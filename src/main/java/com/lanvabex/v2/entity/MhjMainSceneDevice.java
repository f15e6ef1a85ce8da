/*
 * Extends MhjDevice with four ArrayList collections: Ys devices, child devices, infrared panels
 * and Vstarcam cameras. The camera list field is declared after its accessors, which Java allows.
 * Each getter and setter returns or replaces one list reference, and all four lists stay null
 * until set.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Class:MhjMainSceneDevice 包含的所有的设备
 */
public class MhjMainSceneDevice extends MhjDevice implements Serializable {
	private ArrayList<MhjSceneYsdevice> MhjSceneYsdevices;// Ysdevice列表
	private ArrayList<MhjSceneChild> MhjSceneChilds;// Child列表
	private ArrayList<MhjScenePanel> MhjScenePanels;// 红外转发器列表
	public ArrayList<MhjSceneChild> getMhjSceneChilds() {
		return MhjSceneChilds;
	}
	public void setMhjSceneChilds(ArrayList<MhjSceneChild> mhjSceneChilds) {
		MhjSceneChilds = mhjSceneChilds;
	}
	public ArrayList<MhjSceneYsdevice> getMhjSceneYsdevices() {
		return MhjSceneYsdevices;
	}
	public void setMhjSceneYsdevices(ArrayList<MhjSceneYsdevice> mhjSceneYsdevices) {
		MhjSceneYsdevices = mhjSceneYsdevices;
	}
	public ArrayList<MhjSceneVstarcamcamera> getMhjSceneVstarcamcameras() {
		return MhjSceneVstarcamcameras;
	}
	public void setMhjSceneVstarcamcameras(
			ArrayList<MhjSceneVstarcamcamera> mhjSceneVstarcamcameras) {
		MhjSceneVstarcamcameras = mhjSceneVstarcamcameras;
	}
	public ArrayList<MhjScenePanel> getMhjScenePanels() {
		return MhjScenePanels;
	}
	public void setMhjScenePanels(ArrayList<MhjScenePanel> mhjScenePanels) {
		MhjScenePanels = mhjScenePanels;
	}
	private ArrayList<MhjSceneVstarcamcamera> MhjSceneVstarcamcameras;// 威视达摄像头列表

}
