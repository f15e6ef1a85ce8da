/*
 * Groups camera data for one session: a list of camera devices, a list of screen-to-camera
 * pairings and a token string. LocalLoginEntity caches an instance of it and stores it through
 * MHJConfig.
 */
package com.lanvabex.entity;

import com.lanvabex.entity.def.ScreenAndYs;

import java.util.ArrayList;

/**
 * 萤石摄像头相关数据
 */
public class CameraReturnEntity
{



	/**
	 * Both lists are null until their setters run; the getters return the stored list itself.
	 */
	private ArrayList<Ysdevices> YsCameraList;
	private ArrayList<ScreenAndYs> YsScreenAndYsList;

	public String getYsToken() {
		return YsToken;
	}

	public void setYsToken(String ysToken) {
		YsToken = ysToken;
	}

	/**
	 * Declared after its accessors; null until setYsToken is called.
	 */
	private String YsToken;

	public ArrayList<Ysdevices> getYsCameraList() {
		return YsCameraList;
	}

	public void setYsCameraList(ArrayList<Ysdevices> ysCameraList) {
		YsCameraList = ysCameraList;
	}

	public ArrayList<ScreenAndYs> getYsScreenAndYsList() {
		return YsScreenAndYsList;
	}

	public void setYsScreenAndYsList(ArrayList<ScreenAndYs> ysScreenAndYsList) {
		YsScreenAndYsList = ysScreenAndYsList;
	}



}
