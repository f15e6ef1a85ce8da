/*
 * Describes one device key together with the details of giving it to another user. Its fields are
 * ids for the child, device, security entry and device record, type and flag codes, a key id, a
 * name, the User and Giveuser ids, a key definition, a state and the time it changed, an icon and
 * a sort order. It also holds a start/end time window with a give type. Only Device is a primitive
 * int; every other field reads null until set. Accessors pass values in and out unchecked, and the
 * class declares no equals or hashCode of its own.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.sql.Timestamp;

public class ShareDevice extends MhjDevice implements Serializable{
		private Integer Id;
		private Integer Child;
		/**
		 * As an int, Device reads 0 when nothing sets it, so 0 cannot be told apart from unset,
		 * and getDevice never returns null.
		 */
		private int Device;
		private Integer Idsecurity;
		private Integer Deviceid;
		private Integer Devicetype;
		private Integer Deviceflag;
		private Integer Keyid;
		private String Name;
		private Integer User;
		private Integer Keydefine;
		private Integer State;
		/**
		 * A Timestamp here, while Mhjdevicechild keeps Definechangetime as a String.
		 */
		private Timestamp Definechangetime;
		private String Imgico;
		private Integer Orderindex;
		/**
		 * Startdate and Enddate bound the period together. Nothing in this class checks that
		 * Startdate comes before Enddate, or that either is set.
		 */
		private Timestamp Startdate;
		private Timestamp Enddate ;
		private Integer Givetype;
		private Integer Giveuser;
		
		public Integer getId() {
			return Id;
		}
		public void setId(Integer id) {
			Id = id;
		}
		public Integer getChild() {
			return Child;
		}
		public void setChild(Integer child) {
			Child = child;
		}
		public int getDevice() {
			return Device;
		}
		public void setDevice(int device) {
			Device = device;
		}
		public Integer getIdsecurity() {
			return Idsecurity;
		}
		public void setIdsecurity(Integer idsecurity) {
			Idsecurity = idsecurity;
		}
		public Integer getDeviceid() {
			return Deviceid;
		}
		public void setDeviceid(Integer deviceid) {
			Deviceid = deviceid;
		}
		public Integer getDevicetype() {
			return Devicetype;
		}
		public void setDevicetype(Integer devicetype) {
			Devicetype = devicetype;
		}
		public Integer getDeviceflag() {
			return Deviceflag;
		}
		public void setDeviceflag(Integer deviceflag) {
			Deviceflag = deviceflag;
		}
		public Integer getKeyid() {
			return Keyid;
		}
		public void setKeyid(Integer keyid) {
			Keyid = keyid;
		}
		public String getName() {
			return Name;
		}
		public void setName(String name) {
			Name = name;
		}
		public Integer getUser() {
			return User;
		}
		public void setUser(Integer user) {
			User = user;
		}
		public Integer getKeydefine() {
			return Keydefine;
		}
		public void setKeydefine(Integer keydefine) {
			Keydefine = keydefine;
		}
		public Integer getState() {
			return State;
		}
		public void setState(Integer state) {
			State = state;
		}
		public Timestamp getDefinechangetime() {
			return Definechangetime;
		}
		public void setDefinechangetime(Timestamp definechangetime) {
			Definechangetime = definechangetime;
		}
		public String getImgico() {
			return Imgico;
		}
		public void setImgico(String imgico) {
			Imgico = imgico;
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
		public Integer getGiveuser() {
			return Giveuser;
		}
		public void setGiveuser(Integer giveuser) {
			Giveuser = giveuser;
		}
}
