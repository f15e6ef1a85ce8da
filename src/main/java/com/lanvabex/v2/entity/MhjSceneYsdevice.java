/*
 * Holds one camera-channel record tied to a scene: a device serial, a camera id, two display
 * names, a user id, view and sort indexes, a start/end time window, a give type and an icon. The
 * accessors pass values through with no checks. Equality and hashing rely only on Deviceserial
 * together with Cameraid. So two records with the same serial but different Cameraid stay
 * distinct, while records that repeat both values collapse into one in a HashSet.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.sql.Timestamp;

public class MhjSceneYsdevice extends MhjDevice implements Serializable{
		private Integer Id;
		private String Deviceserial;
		private String Devicename;
		private String NewYsDeviceName;
		private Integer MhjuserId;
		private String Cameraid;
		private Integer Viewindex;
		private Integer Orderindex;
		private Timestamp Startdate;
		private Timestamp Enddate ;
		private Integer Givetype;
		/**
		 * A primitive int, so it reads 0 rather than null when never set.
		 */
		private int sceneid;
		private String Imgico;

		public Integer getId() {
			return Id;
		}

		public void setId(Integer id) {
			Id = id;
		}

		public String getDeviceserial() {
			return Deviceserial;
		}

		public void setDeviceserial(String deviceserial) {
			Deviceserial = deviceserial;
		}

		public String getDevicename() {
			return Devicename;
		}

		public void setDevicename(String devicename) {
			Devicename = devicename;
		}

		public String getNewYsDeviceName() {
			return NewYsDeviceName;
		}

		public void setNewYsDeviceName(String newYsDeviceName) {
			NewYsDeviceName = newYsDeviceName;
		}

		public Integer getMhjuserId() {
			return MhjuserId;
		}

		public void setMhjuserId(Integer mhjuserId) {
			MhjuserId = mhjuserId;
		}

		public String getCameraid() {
			return Cameraid;
		}

		public void setCameraid(String cameraid) {
			Cameraid = cameraid;
		}

		public Integer getViewindex() {
			return Viewindex;
		}

		public void setViewindex(Integer viewindex) {
			Viewindex = viewindex;
		}

		public Integer getOrderindex() {
			return Orderindex;
		}

		public void setOrderindex(Integer orderindex) {
			Orderindex = orderindex;
		}

		public Timestamp getStartdate() {
			return Startdate;
		}

		public void setStartdate(Timestamp startdate) {
			Startdate = startdate;
		}

		public Timestamp getEnddate() {
			return Enddate;
		}

		public void setEnddate(Timestamp enddate) {
			Enddate = enddate;
		}

		public Integer getGivetype() {
			return Givetype;
		}

		public void setGivetype(Integer givetype) {
			Givetype = givetype;
		}

		public int getSceneid() {
			return sceneid;
		}

		public void setSceneid(int sceneid) {
			this.sceneid = sceneid;
		}

		public String getImgico() {
			return Imgico;
		}

		public void setImgico(String imgico) {
			Imgico = imgico;
		}

		@Override
		public boolean equals(Object o) {
			// Anything not of this class, null included, gives false. The argument's Deviceserial
			// and Cameraid must be non-null, or the equals call on them throws
			// NullPointerException. This object's own fields may be null; they then just compare
			// unequal.
			if(o instanceof MhjSceneYsdevice){
				MhjSceneYsdevice sceneysdevice = (MhjSceneYsdevice)o;
				if(sceneysdevice.getDeviceserial().equals(this.getDeviceserial())&& sceneysdevice.getCameraid().equals(this.getCameraid())){
					return true;
				}else{
					return false;
				}
			}else{
				return false;
			}
		}

		@Override
		public int hashCode() {
			// Uses the same pair as equals, so equal objects always hash alike.
			return java.util.Objects.hash(Deviceserial, Cameraid);
		}
}
