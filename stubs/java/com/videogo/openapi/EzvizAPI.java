/*
 * Stand-in for the Ezviz Open SDK's com.videogo.openapi.EzvizAPI: the SDK's network layer. It exists
 * once EZOpenSDK.initLib has run (getInstance() is null before); refreshNetwork() re-reads the
 * phone's connectivity (ConnectivityManager) and logs it.
 */
package com.videogo.openapi;

import android.app.Application;
import android.util.Log;

import com.videogo.util.ConnectionDetector;

public class EzvizAPI {

    private static EzvizAPI instance;

    private final Application application;

    private EzvizAPI(Application application) {
        this.application = application;
        refreshNetwork();
    }

    static synchronized void init(Application application) {
        if (instance == null || instance.application != application) {
            instance = new EzvizAPI(application);
        }
    }

    public static synchronized EzvizAPI getInstance() {
        return instance;
    }

    public void refreshNetwork() {
        Log.i("EzvizAPI", "network available: " + ConnectionDetector.isNetworkAvailable(application));
    }
}
