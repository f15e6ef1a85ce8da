/*
 * Describes one panel given from one user to another. It holds the UserId and GiveuserId pair, a
 * panel id, a name, a device id, type and data type codes, an icon, and a start/end time window
 * with a give type. Every field is an object type that reads null until set, and the accessors
 * store and return values unchanged. ShareToFriendDeviceEntity collects these in its AuthPanel
 * list.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.sql.Timestamp;

public class SharePanelDevice extends MhjDevice implements Serializable{
		private Integer Id;
		private Integer UserId;
		private Integer GiveuserId;
		private Timestamp Startdate;
		private Timestamp Enddate ;
		private Integer Givetype;
		private Integer PanelId;
		private String Name;
		private Integer DeviceId;
		/**
		 * Type and Datatype are raw Integer codes with no range check here; the code that fills
		 * them decides what each number means.
		 */
		private Integer Type;
		private Integer Datatype;
		private String Imgico;
		

		public Integer getId() {
			return Id;
		}
		public void setId(Integer id) {
			Id = id;
		}
		public Integer getUserId() {
			return UserId;
		}
		public void setUserId(Integer userId) {
			UserId = userId;
		}
		public Integer getGiveuserId() {
			return GiveuserId;
		}
		public void setGiveuserId(Integer giveuserId) {
			GiveuserId = giveuserId;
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
		public Integer getPanelId() {
			return PanelId;
		}
		public void setPanelId(Integer panelId) {
			PanelId = panelId;
		}
		public String getName() {
			return Name;
		}
		public void setName(String name) {
			Name = name;
		}
		public Integer getDeviceId() {
			return DeviceId;
		}
		public void setDeviceId(Integer deviceId) {
			DeviceId = deviceId;
		}
		public Integer getType() {
			return Type;
		}
		public void setType(Integer type) {
			Type = type;
		}
		public Integer getDatatype() {
			return Datatype;
		}
		public void setDatatype(Integer datatype) {
			Datatype = datatype;
		}
		public String getImgico() {
			return Imgico;
		}
		public void setImgico(String imgico) {
			Imgico = imgico;
		}
		
}
