/*
 * Stand-in for the Ezviz Open SDK's com.videogo.openapi.bean.EZDeviceInfo: a snapshot of one device
 * of the account (serial, name, type, category, online status 1 / offline 2, defence mode, cameras,
 * detectors) as EZOpenSDK.getDeviceInfo answers it. Parcelable, as the app passes it in Intent
 * extras; the lists are ArrayLists (the app casts them).
 */
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo implements Parcelable {

    private final String deviceSerial;
    private final String deviceName;
    private final String deviceType;
    private final String category;
    private final int status;
    private final int defence;
    private final ArrayList<EZCameraInfo> cameraInfoList;
    private final ArrayList<EZDetectorInfo> detectorInfoList;

    public EZDeviceInfo(String deviceSerial, String deviceName, String deviceType, String category, int status,
                        int defence, ArrayList<EZCameraInfo> cameraInfoList, ArrayList<EZDetectorInfo> detectorInfoList) {
        this.deviceSerial = deviceSerial;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.category = category;
        this.status = status;
        this.defence = defence;
        this.cameraInfoList = cameraInfoList;
        this.detectorInfoList = detectorInfoList;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getCategory() {
        return category;
    }

    public int getStatus() {
        return status;
    }

    public int getDefence() {
        return defence;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    public List<EZDetectorInfo> getDetectorInfoList() {
        return detectorInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerial);
        dest.writeString(deviceName);
        dest.writeString(deviceType);
        dest.writeString(category);
        dest.writeInt(status);
        dest.writeInt(defence);
        dest.writeTypedList(cameraInfoList);
        dest.writeTypedList(detectorInfoList);
    }

    public static final Creator<EZDeviceInfo> CREATOR = new Creator<EZDeviceInfo>() {
        @Override
        public EZDeviceInfo createFromParcel(Parcel in) {
            return new EZDeviceInfo(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt(), in.readInt(), in.createTypedArrayList(EZCameraInfo.CREATOR),
                    in.createTypedArrayList(EZDetectorInfo.CREATOR));
        }

        @Override
        public EZDeviceInfo[] newArray(int size) {
            return new EZDeviceInfo[size];
        }
    };
}
