/*
 * Names the two camera play modes, live and playback, each with a fixed integer code.
 */
package com.lanvabex.common;

/**
 * 摄像头的状态，直播或回播
 */
public enum CameraPlayStatus {
	PLAY(0), PLAYBACK(1);
	private int Value;

	private CameraPlayStatus(int value) {
		this.Value = value;
	}

	public int getValue() {
		return this.Value;
	}
}
