/*
 * Stand-in for the Ezviz Open SDK's com.videogo.openapi.bean.EZDetectorInfo: one detector (sensor)
 * of an alarm box, as EZOpenSDK.getDeviceInfo lists it. Plain fields with readable names (the app
 * sends them to JS through Gson); olStatus 1 = offline, zfStatus 1 = alarm.
 */
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EZDetectorInfo implements Parcelable {

    public String detectorSerial;
    public String detectorType;
    public int detectorState;
    public String detectorTypeName;
    public int zfStatus;
    public int uvStatus;
    public int iwcStatus;
    public int olStatus;
    public int atHomeEnable;
    public int outerEnable;
    public int sleepEnable;

    public EZDetectorInfo() {
    }

    public String getDetectorType() {
        return detectorType;
    }

    public String getDetectorTypeName() {
        return detectorTypeName;
    }

    public int getOfflineStatus() {
        return olStatus;
    }

    public int getFaultZoneStatus() {
        return zfStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(detectorSerial);
        dest.writeString(detectorType);
        dest.writeString(detectorTypeName);
        dest.writeIntArray(new int[]{detectorState, zfStatus, uvStatus, iwcStatus, olStatus,
                atHomeEnable, outerEnable, sleepEnable});
    }

    public static final Creator<EZDetectorInfo> CREATOR = new Creator<EZDetectorInfo>() {
        @Override
        public EZDetectorInfo createFromParcel(Parcel in) {
            EZDetectorInfo info = new EZDetectorInfo();
            info.detectorSerial = in.readString();
            info.detectorType = in.readString();
            info.detectorTypeName = in.readString();
            int[] v = in.createIntArray();
            info.detectorState = v[0];
            info.zfStatus = v[1];
            info.uvStatus = v[2];
            info.iwcStatus = v[3];
            info.olStatus = v[4];
            info.atHomeEnable = v[5];
            info.outerEnable = v[6];
            info.sleepEnable = v[7];
            return info;
        }

        @Override
        public EZDetectorInfo[] newArray(int size) {
            return new EZDetectorInfo[size];
        }
    };
}
