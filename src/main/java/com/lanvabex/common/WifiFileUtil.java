/*
 * Persists two lists of WifiInfoEntity as JSON arrays through FileService: the main list in the
 * file named by mhj_save_wifis and a config list in mhj_save_config_wifis. Each call reads and
 * parses the whole file, works on it in memory and, for writes, saves the whole array back;
 * nothing is cached between calls. Saving replaces an entry with the same SSID and appends the new
 * one; lookups return the first entry matching a device id or SSID, or null. Any exception is
 * printed and swallowed, so callers get null from lookups instead of an exception.
 */
package com.lanvabex.common;

import android.content.Context;
import android.text.TextUtils;

import com.lanvabex.entity.WifiInfoEntity;

import java.util.ArrayList;

public class WifiFileUtil {
	
	/**
	 * File used only by saveConfigWifis and getSaveConfigWifi.
	 */
	private static String mhj_save_config_wifis="mhj_save_config_wifis";
	/**
	 * File shared by saveWifis, both main-list lookups and deleteSaveWifi.
	 */
	private static String mhj_save_wifis="mhj_save_wifis";
	
	public static void saveWifis(Context context,WifiInfoEntity connectedWifid){
		FileService fileService=new FileService(context);
		try {
			// Creates the file empty on first use so the read below has something to read; empty
			// text skips parsing and the list starts empty.
			if(!fileService.fileExists(mhj_save_wifis)){
				fileService.FileSave(mhj_save_wifis, "");
			}
			String wifisStr=fileService.FileRead(mhj_save_wifis);
			ArrayList<WifiInfoEntity> mhj_wifis=new ArrayList<WifiInfoEntity>();
			if(!TextUtils.isEmpty(wifisStr)){
				mhj_wifis=HCToolsJson.convertToObjectList(WifiInfoEntity.class, wifisStr);
				WifiInfoEntity removeWifi=null;
				// Only the first entry with the same SSID is taken out; e.g. saving ssid x into
				// [x-old, y] leaves [y, x-new], so the newest entry ends last.
				for(WifiInfoEntity temp:mhj_wifis){
					if(temp.getSsid().equals(connectedWifid.getSsid())){
						removeWifi=temp;
						break;
					}
				}
				if(removeWifi!=null){
					mhj_wifis.remove(removeWifi);
				}
			}
			// Added in every case, so after a successful save the file holds at least this entry.
			mhj_wifis.add(connectedWifid);
			String resultStr=HCToolsJson.getJsonArray(mhj_wifis).toString();
			fileService.FileSave(mhj_save_wifis, resultStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static WifiInfoEntity getSaveWifiByDeviceId(Context context,String deviceId){
		FileService fileService=new FileService(context);
		try {
			String wifisStr=fileService.FileRead(mhj_save_wifis);
			ArrayList<WifiInfoEntity> mhj_wifis=new ArrayList<WifiInfoEntity>();
			if(!TextUtils.isEmpty(wifisStr)){
				mhj_wifis=HCToolsJson.convertToObjectList(WifiInfoEntity.class, wifisStr);
				for(WifiInfoEntity temp:mhj_wifis){
					if(temp.getDeviceid().equals(deviceId)){
						return temp;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static WifiInfoEntity getSaveWifiBySsid(Context context,String ssid){
		FileService fileService=new FileService(context);
		try {
			String wifisStr=fileService.FileRead(mhj_save_wifis);
			ArrayList<WifiInfoEntity> mhj_wifis=new ArrayList<WifiInfoEntity>();
			if(!TextUtils.isEmpty(wifisStr)){
				mhj_wifis=HCToolsJson.convertToObjectList(WifiInfoEntity.class, wifisStr);
				for(WifiInfoEntity temp:mhj_wifis){
					if(temp.getSsid().equals(ssid)){
						return temp;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
	public static void deleteSaveWifi(Context context,String deviceId){
		FileService fileService=new FileService(context);
		try {
			String wifisStr=fileService.FileRead(mhj_save_wifis);
			// Stays empty when the file has no text, so the file is rewritten empty.
			String resultStr="";
			if(!TextUtils.isEmpty(wifisStr)){
				ArrayList<WifiInfoEntity> mhj_wifis=HCToolsJson.convertToObjectList(WifiInfoEntity.class, wifisStr);
				ArrayList<WifiInfoEntity> remainWifis=new ArrayList<WifiInfoEntity>();
				for(WifiInfoEntity temp:mhj_wifis){
					// Every entry with this device id is dropped, not just the first.
					if(temp.getDeviceid().equals(deviceId)){
						continue;
					}
					remainWifis.add(temp);
				}
				// 保持与保存时相同的JSON数组格式
				resultStr=HCToolsJson.getJsonArray(remainWifis).toString();
			}
			fileService.FileSave(mhj_save_wifis, resultStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void saveConfigWifis(Context context,WifiInfoEntity connectedWifid){
		FileService fileService=new FileService(context);
		try {
			// Same replace-by-SSID-and-append steps as saveWifis, applied to the config file.
			if(!fileService.fileExists(mhj_save_config_wifis)){
				fileService.FileSave(mhj_save_config_wifis, "");
			}
			String wifisStr=fileService.FileRead(mhj_save_config_wifis);
			ArrayList<WifiInfoEntity> mhj_wifis=new ArrayList<WifiInfoEntity>();
			if(!TextUtils.isEmpty(wifisStr)){
				mhj_wifis=HCToolsJson.convertToObjectList(WifiInfoEntity.class, wifisStr);
				WifiInfoEntity removeWifi=null;
				for(WifiInfoEntity temp:mhj_wifis){
					if(temp.getSsid().equals(connectedWifid.getSsid())){
						removeWifi=temp;
						break;
					}
				}
				if(removeWifi!=null){
					mhj_wifis.remove(removeWifi);
				}
			}
			mhj_wifis.add(connectedWifid);
			String resultStr=HCToolsJson.getJsonArray(mhj_wifis).toString();
			fileService.FileSave(mhj_save_config_wifis, resultStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static WifiInfoEntity getSaveConfigWifi(Context context,String ssid){
		FileService fileService=new FileService(context);
		try {
			String wifisStr=fileService.FileRead(mhj_save_config_wifis);
			ArrayList<WifiInfoEntity> mhj_wifis=new ArrayList<WifiInfoEntity>();
			if(!TextUtils.isEmpty(wifisStr)){
				mhj_wifis=HCToolsJson.convertToObjectList(WifiInfoEntity.class, wifisStr);
				for(WifiInfoEntity temp:mhj_wifis){
					// Matches by SSID only; the config list has no device-id lookup here.
					if(temp.getSsid().equals(ssid)){
						return temp;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
