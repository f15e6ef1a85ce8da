/*
 * Stand-in for the Ezviz Open SDK's com.videogo.openapi.EZOpenSDK: the Ezviz cloud account and the
 * Ezviz devices, a plain stand-in. One instance per process keeps the access token and the state of
 * the devices; initLib with a new Application (a new process) starts from fresh state.
 *
 * The devices that exist come from the setting ezviz.devices (format in stubs.properties), each
 * read when first used: serial, verify code, type, category, online, bound to (none / me = this
 * account / other = another account), name, cameras, detectors (their states are read at each
 * getDeviceInfo, so a detector's alarm or offline state can change). The calls answer from that state:
 * - openLoginPage() plays the account's login page: it keeps a new access token and sends the
 *   broadcast com.videogo.action.OAUTH_SUCCESS_ACTION to the app. Only tokens it gave out (and not
 *   logged out) are accepted; cloud calls without one fail with 110002.
 * - probeDeviceInfo: a serial not in the setting, or an offline unbound device -> 120002; offline
 *   and bound to this account -> 120029, to another -> 120024; online and bound to this account ->
 *   120020, to another -> 120022; online and unbound -> probe info (smart config, AP, sound wave).
 * - addDevice: as probeDeviceInfo, then a wrong verify code -> 105002; else the device is bound to
 *   this account. deleteDevice unbinds it; getDeviceInfo, deleteDevice, setDefence on a device not
 *   in this account -> 120018; setDefence on an offline device -> 120007.
 * - startConfigWifi: a device of the setting (online or not) reports, on the main thread,
 *   DEVICE_WIFI_CONNECTING, DEVICE_WIFI_CONNECTED (about 1 s) and DEVICE_PLATFORM_REGISTED (about
 *   1 s later), and is online from then on; a serial not in the setting or an empty SSID reports
 *   nothing. stopConfigWiFi stops a set-up whose device has not joined the Wi-Fi yet (a device that
 *   has joined still registers and is reported).
 * - createPlayer(serial, cameraNo) gives an EZPlayer that shows one camera in a View.
 */
package com.videogo.openapi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDetectorInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import stubs.StubSettings;

public class EZOpenSDK {

    public static final String OAUTH_SUCCESS_ACTION = "com.videogo.action.OAUTH_SUCCESS_ACTION";

    private static final int ERROR_TOKEN = 110002;
    private static final int ERROR_NO_DEVICE = 120002;
    private static final int ERROR_DEVICE_OFFLINE = 120007;
    private static final int ERROR_NOT_YOUR_DEVICE = 120018;
    private static final int ERROR_ONLINE_ADDED_BY_YOU = 120020;
    private static final int ERROR_ONLINE_ADDED_BY_OTHER = 120022;
    private static final int ERROR_OFFLINE_ADDED_BY_OTHER = 120024;
    private static final int ERROR_OFFLINE_ADDED_BY_YOU = 120029;
    private static final int ERROR_VERIFY_CODE = 105002;

    private static final String BOUND_NONE = "none";
    private static final String BOUND_ME = "me";

    private static EZOpenSDK instance;
    private static Application application;
    private static String appKey;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Device> devices = new HashMap<>();
    private final Set<String> issuedTokens = new HashSet<>();
    private String accessToken;
    private ConfigSession configSession;

    private EZOpenSDK() {
    }

    public static synchronized boolean initLib(Application app, String key) {
        if (app != application) {
            application = app;
            instance = new EZOpenSDK();
        }
        appKey = key;
        EzvizAPI.init(app);
        return key != null && !key.isEmpty();
    }

    public static synchronized EZOpenSDK getInstance() {
        if (instance == null) {
            instance = new EZOpenSDK();
        }
        return instance;
    }

    public synchronized void setAccessToken(String token) {
        accessToken = token;
    }

    public synchronized EZAccessToken getEZAccessToken() {
        if (accessToken == null || accessToken.isEmpty()) {
            return null;
        }
        return new EZAccessToken(accessToken);
    }

    public synchronized void logout() {
        if (accessToken != null) {
            issuedTokens.remove(accessToken);
        }
        accessToken = null;
    }

    /** The account's login page: the user logs in, the SDK keeps the new token and tells the app. */
    public void openLoginPage() {
        Application app;
        synchronized (this) {
            app = application;
            if (app == null) {
                throw new IllegalStateException("EZOpenSDK.initLib has not run");
            }
            StringBuilder token = new StringBuilder("at.");
            for (int i = 0; i < 32; i++) {
                token.append(Character.forDigit(random.nextInt(36), 36));
            }
            accessToken = token.toString();
            issuedTokens.add(accessToken);
        }
        Intent intent = new Intent(OAUTH_SUCCESS_ACTION);
        intent.setPackage(app.getPackageName());
        app.sendBroadcast(intent);
    }

    public synchronized EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        try {
            checkToken();
            checkBinding(find(deviceSerial));
            return new EZProbeDeviceInfoResult(new EZProbeDeviceInfo(3, 2, 1), null);
        } catch (BaseException e) {
            return new EZProbeDeviceInfoResult(null, e);
        }
    }

    public synchronized boolean addDevice(String deviceSerial, String verifyCode) throws BaseException {
        checkToken();
        Device device = find(deviceSerial);
        checkBinding(device);
        if (verifyCode == null || !verifyCode.equalsIgnoreCase(device.verifyCode)) {
            throw new BaseException("wrong verify code", ERROR_VERIFY_CODE);
        }
        device.bound = BOUND_ME;
        return true;
    }

    public synchronized boolean deleteDevice(String deviceSerial) throws BaseException {
        Device device = mine(deviceSerial);
        device.bound = BOUND_NONE;
        return true;
    }

    public synchronized EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        Device d = mine(deviceSerial);
        ArrayList<EZCameraInfo> cameras = new ArrayList<>();
        for (int no = 1; no <= d.cameras; no++) {
            cameras.add(new EZCameraInfo(d.serial, no, d.cameras == 1 ? d.name : d.name + " " + no));
        }
        ArrayList<EZDetectorInfo> detectors = new ArrayList<>();
        for (String spec : d.detectors()) {
            // serial:type:offline:alarm[:name]
            String[] f = spec.split(":", -1);
            EZDetectorInfo info = new EZDetectorInfo();
            info.detectorSerial = f[0];
            info.detectorType = f.length > 1 ? f[1] : "";
            info.olStatus = f.length > 2 && f[2].equals("1") ? 1 : 0;
            info.zfStatus = f.length > 3 && f[3].equals("1") ? 1 : 0;
            info.detectorState = info.zfStatus;
            info.detectorTypeName = f.length > 4 && !f[4].isEmpty() ? f[4] : null;
            info.atHomeEnable = 1;
            info.outerEnable = 1;
            info.sleepEnable = 1;
            detectors.add(info);
        }
        return new EZDeviceInfo(d.serial, d.name, d.type, d.category, d.online ? 1 : 2, d.defence, cameras, detectors);
    }

    public synchronized boolean setDefence(String deviceSerial, EZConstants.EZDefenceStatus status) throws BaseException {
        Device device = mine(deviceSerial);
        if (!device.online) {
            throw new BaseException("device offline", ERROR_DEVICE_OFFLINE);
        }
        device.defence = status.getStatus();
        return true;
    }

    public synchronized boolean startConfigWifi(Context context, String deviceSerial, String ssid, String password,
                                                final EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        final ConfigSession session = new ConfigSession();
        configSession = session;
        final Device device = findOrNull(deviceSerial);
        if (device == null || ssid == null || ssid.isEmpty() || callback == null) {
            return true;
        }
        final String serial = device.serial;
        final Handler main = new Handler(Looper.getMainLooper());
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!session.stopped) {
                    callback.onStartConfigWifiCallback(serial, EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING);
                }
            }
        }, 200);
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (EZOpenSDK.this) {
                    if (session.stopped) {
                        return;
                    }
                    session.joined = true;
                }
                callback.onStartConfigWifiCallback(serial, EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED);
                main.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (EZOpenSDK.this) {
                            device.online = true;
                        }
                        callback.onStartConfigWifiCallback(serial, EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED);
                    }
                }, 1000);
            }
        }, 1000);
        return true;
    }

    public synchronized void stopConfigWiFi() {
        if (configSession != null && !configSession.joined) {
            configSession.stopped = true;
        }
        configSession = null;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }

    private void checkToken() throws BaseException {
        if (accessToken == null || !issuedTokens.contains(accessToken)) {
            throw new BaseException("access token missing or expired", ERROR_TOKEN);
        }
    }

    private static void checkBinding(Device d) throws BaseException {
        boolean me = BOUND_ME.equals(d.bound);
        boolean none = BOUND_NONE.equals(d.bound);
        if (d.online) {
            if (me) {
                throw new BaseException("device online, added by this account", ERROR_ONLINE_ADDED_BY_YOU);
            } else if (!none) {
                throw new BaseException("device online, added by another account", ERROR_ONLINE_ADDED_BY_OTHER);
            }
        } else if (me) {
            throw new BaseException("device offline, added by this account", ERROR_OFFLINE_ADDED_BY_YOU);
        } else if (!none) {
            throw new BaseException("device offline, added by another account", ERROR_OFFLINE_ADDED_BY_OTHER);
        } else {
            throw new BaseException("device does not exist", ERROR_NO_DEVICE);
        }
    }

    private Device mine(String serial) throws BaseException {
        checkToken();
        Device device = find(serial);
        if (!BOUND_ME.equals(device.bound)) {
            throw new BaseException("device is not in this account", ERROR_NOT_YOUR_DEVICE);
        }
        return device;
    }

    private Device find(String serial) throws BaseException {
        Device device = findOrNull(serial);
        if (device == null) {
            throw new BaseException("device does not exist", ERROR_NO_DEVICE);
        }
        return device;
    }

    private synchronized Device findOrNull(String serial) {
        if (serial == null || serial.isEmpty()) {
            return null;
        }
        for (Device d : devices.values()) {
            if (d.serial.equalsIgnoreCase(serial)) {
                return d;
            }
        }
        for (String entry : StubSettings.get("ezviz.devices").split(";")) {
            String[] f = entry.trim().split(",", -1);
            if (f.length >= 6 && f[0].trim().equalsIgnoreCase(serial)) {
                Device d = new Device(f);
                devices.put(d.serial, d);
                return d;
            }
        }
        return null;
    }

    /** One device of the setting ezviz.devices and what happened to it since. */
    private static class Device {
        final String serial;
        final String verifyCode;
        final String type;
        final String category;
        final String name;
        final int cameras;
        boolean online;
        String bound;
        int defence;

        Device(String[] f) {
            serial = f[0].trim();
            verifyCode = f[1].trim();
            type = f[2].trim();
            category = f[3].trim();
            online = Boolean.parseBoolean(f[4].trim());
            bound = f[5].trim().isEmpty() ? BOUND_NONE : f[5].trim();
            name = f.length > 6 && !f[6].trim().isEmpty() ? f[6].trim() : serial;
            cameras = f.length > 7 && !f[7].trim().isEmpty() ? Integer.parseInt(f[7].trim()) : 0;
        }

        /** The detectors and their states, read from the setting at each use (a door opens, a sensor goes offline). */
        String[] detectors() {
            for (String entry : StubSettings.get("ezviz.devices").split(";")) {
                String[] f = entry.trim().split(",", -1);
                if (f[0].trim().equalsIgnoreCase(serial) && f.length > 8 && !f[8].trim().isEmpty()) {
                    return f[8].trim().split("/");
                }
            }
            return new String[0];
        }
    }

    private static class ConfigSession {
        volatile boolean stopped;
        volatile boolean joined;
    }
}
