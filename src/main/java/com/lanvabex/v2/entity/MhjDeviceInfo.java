/*
 * Summarises one device's status: online state, name, numeric ID, Wi-Fi SSID, firmware version,
 * and the latest firmware version with its download address. The fields are declared in two groups
 * around the accessors, but all are plain private fields that are read and written directly.
 */
package com.lanvabex.v2.entity;

import java.io.Serializable;

public class MhjDeviceInfo implements Serializable{
   private boolean Onlinestate;//boolean 设备在线状态
   private String Devicename;//string 设备名称
   /**
    * A primitive int, so an unset ID reads as 0, unlike the boxed Integer IDs in MhjDeviceEntity.
    */
   private int Deviceid;
   private String Wifissid;
   public int getDeviceid() {
	return Deviceid;
}
public void setDeviceid(int deviceid) {
	Deviceid = deviceid;
}
public String getWifissid() {
	return Wifissid;
}
public void setWifissid(String wifissid) {
	Wifissid = wifissid;
}
public boolean isOnlinestate() {
	return Onlinestate;
}
public void setOnlinestate(boolean onlinestate) {
	Onlinestate = onlinestate;
}
private String Softver;//string 设备固件版本号
   private String Newsofturl;//string 最新软件下载地址
   private String Newsoftver;//string 最新固件软件版本号
   public String getDevicename() {
	return Devicename;
}
public void setDevicename(String devicename) {
	Devicename = devicename;
}
public String getSoftver() {
	return Softver;
}
public void setSoftver(String softver) {
	Softver = softver;
}
public String getNewsofturl() {
	return Newsofturl;
}
public void setNewsofturl(String newsofturl) {
	Newsofturl = newsofturl;
}
public String getNewsoftver() {
	return Newsoftver;
}
public void setNewsoftver(String newsoftver) {
	Newsoftver = newsoftver;
}

}
