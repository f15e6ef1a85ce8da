/*
 * Binds six Android views (icon, name, start, end, arrow and state) to a device. Each setter
 * stores its view first and then calls the matching abstract hook, so a subclass can fill that
 * view, read back through its getter, as soon as it is assigned.
 */
package com.lanvabex.entity.shaed_device;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MHJSharedDevice {
	/**
	 * These fields stay null until their setters run. A hook that reads a different view may find
	 * it unset, because nothing here fixes the order of the setters.
	 */
	private ImageView icon_item,arrow_item;
	private TextView name_item,start_item,end_item;
	private LinearLayout state_item;
	
	public ImageView getIcon_item() {
		return icon_item;
	}
	public void setIcon_item(ImageView icon_item) {
		this.icon_item = icon_item;
		setIcon();
	}
	public TextView getName_item() {
		return name_item;
	}
	public void setName_item(TextView name_item) {
		this.name_item = name_item;
		setName();
	}
	public TextView getStart_item() {
		return start_item;
	}
	public void setStart_item(TextView start_item) {
		this.start_item = start_item;
		setStart();
	}
	public TextView getEnd_item() {
		return end_item;
	}
	public void setEnd_item(TextView end_item) {
		this.end_item = end_item;
		setEnd();
	}
	public ImageView getArrow_item() {
		return arrow_item;
	}
	public void setArrow_item(ImageView arrow_item) {
		this.arrow_item = arrow_item;
		setArrow();
	}
	public LinearLayout getState_item() {
		return state_item;
	}
	public void setState_item(LinearLayout state_item) {
		this.state_item = state_item;
		setState();
	}
	protected abstract void setIcon();
	protected abstract void setName();
	protected abstract void setStart();
	protected abstract void setEnd();
	protected abstract void setArrow();
	protected abstract void setState();
	
}
