package com.example.vslibrary.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.util.SDKService;

import vstc2.nativecaller.NativeCaller;

/**
 * The bridge between the Vstarcam native library and the app: the native LAN search reports each
 * camera it finds here, and this hands it to the AddCameraInterface set; runs as a foreground
 * service while the app runs.
 */
public class BridgeService extends Service {

    public interface AddCameraInterface {
        void callBackSearchResultData(int cameraType, String strMac, String strName, String strDid, String strIp, int port);
    }

    private static AddCameraInterface addCameraInterface;

    static {
        NativeCaller.setSearchResultListener(new NativeCaller.SearchResultListener() {
            @Override
            public void onSearchResult(int cameraType, String mac, String name, String did, String ip, int port) {
                AddCameraInterface listener = addCameraInterface;
                if (listener != null) {
                    listener.callBackSearchResultData(cameraType, mac, name, did, ip, port);
                }
            }
        });
    }

    public static void setAddCameraInterface(AddCameraInterface addCameraInterface) {
        BridgeService.addCameraInterface = addCameraInterface;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(hashCode(), SDKService.foregroundNotification(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
