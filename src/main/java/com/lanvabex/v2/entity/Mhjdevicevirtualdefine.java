/*
 * Records one virtual definition for a device: a target key, the new state for that key, when the
 * definition was made and a device key string. Every field is an object type and reads null until
 * set. The class adds only plain accessors and, unlike its neighbours, does not itself declare
 * Serializable.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.sql.Timestamp;

public class Mhjdevicevirtualdefine extends MhjDevice{
		private Integer Id;
		private Integer Targetkey;
		private Integer Targetnewstate;
		private Timestamp Definetime;
		private String Devicekey;
		public Integer getId() {
			return Id;
		}
		public void setId(Integer id) {
			Id = id;
		}
		public Integer getTargetkey() {
			return Targetkey;
		}
		public void setTargetkey(Integer targetkey) {
			Targetkey = targetkey;
		}
		public Integer getTargetnewstate() {
			return Targetnewstate;
		}
		public void setTargetnewstate(Integer targetnewstate) {
			Targetnewstate = targetnewstate;
		}
		public Timestamp getDefinetime() {
			return Definetime;
		}
		public void setDefinetime(Timestamp definetime) {
			Definetime = definetime;
		}
		public String getDevicekey() {
			return Devicekey;
		}
		public void setDevicekey(String devicekey) {
			Devicekey = devicekey;
		}
		
}
