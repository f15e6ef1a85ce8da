package com.example.yslibrary;

import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.List;

public class EZUtils {

    /**
     * The camera at that index of the device's camera list, or null when it has none there.
     */
    public static EZCameraInfo getCameraInfoFromDevice(EZDeviceInfo deviceInfo, int cameraIndex) {
        List<EZCameraInfo> cameras = deviceInfo == null ? null : deviceInfo.getCameraInfoList();
        if (cameras == null || cameraIndex < 0 || cameraIndex >= cameras.size()) {
            return null;
        }
        return cameras.get(cameraIndex);
    }
}
