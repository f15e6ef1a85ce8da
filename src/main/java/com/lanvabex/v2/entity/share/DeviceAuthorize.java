/*
 * Groups the items shared with one friend id: a list of child grants and three device-type
 * authorization lists. Getters return the stored list references and setters store the passed
 * lists as given, so callers and this object share the same list instances. Each list field stays
 * null until it is set.
 */
package com.lanvabex.v2.entity.share;

import com.lanvabex.entity.shaed_device.shared_pannel.MhjPanelAuthorize;
import com.lanvabex.entity.shaed_device.shared_vstc.VstarcamAuthorize;
import com.lanvabex.entity.shaed_device.shared_ys.YsDeviceAuthorize;

import java.util.ArrayList;

public class DeviceAuthorize {
	/**
	 * This is a primitive int, so an unset friend id reads as 0, unlike the null that the list
	 * fields hold when unset.
	 */
	private int FriendID;
	private ArrayList<ChildAuthorize> ShareChilds;
	private ArrayList<YsDeviceAuthorize> ShareYsDevices;
	private ArrayList<VstarcamAuthorize> ShareVstarcams;
	private ArrayList<MhjPanelAuthorize> SharePanles;
	public int getFriendID() {
		return FriendID;
	}
	public void setFriendID(int friendID) {
		FriendID = friendID;
	}
	public ArrayList<ChildAuthorize> getShareChilds() {
		return ShareChilds;
	}
	public void setShareChilds(ArrayList<ChildAuthorize> shareChilds) {
		ShareChilds = shareChilds;
	}
	public ArrayList<YsDeviceAuthorize> getShareYsDevices() {
		return ShareYsDevices;
	}
	public void setShareYsDevices(ArrayList<YsDeviceAuthorize> shareYsDevices) {
		ShareYsDevices = shareYsDevices;
	}
	public ArrayList<VstarcamAuthorize> getShareVstarcams() {
		return ShareVstarcams;
	}
	public void setShareVstarcams(ArrayList<VstarcamAuthorize> shareVstarcams) {
		ShareVstarcams = shareVstarcams;
	}
	public ArrayList<MhjPanelAuthorize> getSharePanles() {
		return SharePanles;
	}
	public void setSharePanles(ArrayList<MhjPanelAuthorize> sharePanles) {
		SharePanles = sharePanles;
	}

	

}
