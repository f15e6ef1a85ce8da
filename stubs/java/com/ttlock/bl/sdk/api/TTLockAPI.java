/*
 * Stand-in for the TTLock BLE SDK's com.ttlock.bl.sdk.api.TTLockAPI: the Bluetooth door locks, a
 * plain stand-in. The locks that exist are the setting ttlock.locks ("mac,name;..."). Their state
 * (administrator keys, IC cards, unlock records, passcode data, battery 100) lives per process,
 * keyed by MAC (a new Application starts from fresh locks), so it is shared by all TTLockAPI
 * instances. Bluetooth itself is the phone's real BluetoothAdapter: with it off nothing is found
 * and nothing connects.
 *
 * Everything answers through the TTLockCallback on the main thread, about 200 ms later:
 * - startBTDeviceScan: onFoundDevice once per lock of the setting (setting mode = no administrator).
 * - connect: onDeviceConnected (a lock not in the setting never connects); one lock is connected at
 *   a time; disconnect: onDeviceDisconnected.
 * - lockInitialize: a lock without administrator gets new random keys and answers LockData; one
 *   with an administrator refuses (LOCK_IS_IN_NO_SETTING_MODE).
 * - the other commands go to the connected lock (else LOCK_NOT_CONNECTED) and check the keys they
 *   are given against the lock's (else LOCK_KEY_INVALID): unlockByUser (lockKey, aesKeyStr,
 *   lockFlagPos and the start/end dates, 0 = no limit), unlockByAdministrator, resetLock,
 *   setAdminKeyboardPassword (4-9 digits), resetKeyboardPassword, addICCard / deleteICCard /
 *   clearICCard / searchICCard / modifyICPeriod (adminPwd, lockKey, aesKeyStr, lockFlagPos),
 *   getElectricQuantity and getOperateLog (aesKeyStr). resetLock clears the administrator, cards,
 *   records and passcodes and moves lockFlagPos on.
 * - addICCard answers result 1 (waiting for a card), then about 1 s later result 2 with the number
 *   of the card held to the lock (a new random number).
 * - searchICCard answers a JSON array [{"cardNumber":"..","startDate":ms,"endDate":ms}];
 *   getOperateLog a JSON array of the unlock records [{"recordType":1 (user) | 2 (admin),
 *   "uid":..,"operateDate":ms,"electricQuantity":..}].
 */
package com.ttlock.bl.sdk.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.util.DigitUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import stubs.StubSettings;

public class TTLockAPI {

    private static final long STEP_MS = 200;
    private static final long CARD_MS = 1000;
    private static final int PROTOCOL_TYPE = 5;
    private static final int PROTOCOL_VERSION = 3;

    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, Lock> locks = new HashMap<>();
    private static Context process;
    private static String connectedMac;
    private static boolean bleService;

    private final Context context;
    private final TTLockCallback callback;
    private volatile Object scan;

    public TTLockAPI(Context context, TTLockCallback callback) {
        this.context = context;
        this.callback = callback;
        synchronized (TTLockAPI.class) {
            Context app = context.getApplicationContext();
            if (app != process) {
                process = app;
                locks.clear();
                connectedMac = null;
                bleService = false;
            }
        }
    }

    public boolean isBLEEnabled(Activity activity) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void requestBleEnable(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    /**
     * startBleService only sets a flag that nothing in this stub reads, unlike the TTLock SDK,
     * where it starts the Bluetooth service that its lock commands go through.
     */
    public void startBleService(Context context) {
        synchronized (TTLockAPI.class) {
            bleService = true;
        }
    }

    public void stopBleService(Context context) {
        synchronized (TTLockAPI.class) {
            bleService = false;
        }
        stopBTDeviceScan();
    }

    public void startBTDeviceScan() {
        final Object thisScan = new Object();
        scan = thisScan;
        if (!isBLEEnabled(null)) {
            return;
        }
        main().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (String[] entry : setting()) {
                    if (scan != thisScan) {
                        return;
                    }
                    ExtendedBluetoothDevice device;
                    synchronized (TTLockAPI.class) {
                        device = lock(entry[0]).device();
                    }
                    callback.onFoundDevice(device);
                }
            }
        }, STEP_MS);
    }

    public void stopBTDeviceScan() {
        scan = null;
    }

    public boolean isConnected(String mac) {
        synchronized (TTLockAPI.class) {
            return mac != null && mac.equalsIgnoreCase(connectedMac);
        }
    }

    public boolean isConnected(ExtendedBluetoothDevice device) {
        return device != null && isConnected(device.getAddress());
    }

    public void connect(ExtendedBluetoothDevice device) {
        connect(device == null ? null : device.getAddress());
    }

    public void connect(final String mac) {
        if (mac == null || !isBLEEnabled(null) || !inSetting(mac)) {
            return;
        }
        main().postDelayed(new Runnable() {
            @Override
            public void run() {
                ExtendedBluetoothDevice previous = null;
                ExtendedBluetoothDevice device;
                synchronized (TTLockAPI.class) {
                    Lock lock = lock(mac);
                    if (connectedMac != null && !connectedMac.equals(lock.mac)) {
                        previous = locks.get(connectedMac).device();
                    }
                    connectedMac = lock.mac;
                    device = lock.device();
                }
                if (previous != null) {
                    callback.onDeviceDisconnected(previous);
                }
                callback.onDeviceConnected(device);
            }
        }, STEP_MS);
    }

    public void disconnect() {
        final ExtendedBluetoothDevice device;
        synchronized (TTLockAPI.class) {
            if (connectedMac == null) {
                return;
            }
            device = locks.get(connectedMac).device();
            connectedMac = null;
        }
        main().postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onDeviceDisconnected(device);
            }
        }, STEP_MS);
    }

    public void lockInitialize(ExtendedBluetoothDevice extendedBluetoothDevice) {
        send(new Command(extendedBluetoothDevice) {
            LockData data = new LockData();

            @Override
            Error apply(Lock lock) {
                data.lockMac = lock.mac;
                data.lockName = lock.name;
                if (lock.initialized()) {
                    return Error.LOCK_IS_IN_NO_SETTING_MODE;
                }
                lock.adminPwd = digits(10);
                lock.lockKey = hex(16);
                lock.aesKeyStr = hex(16);
                lock.lockVersion = "{\"protocolType\":" + PROTOCOL_TYPE + ",\"protocolVersion\":" + PROTOCOL_VERSION
                        + ",\"scene\":2,\"groupId\":1,\"orgId\":1}";
                data.lockVersion = lock.lockVersion;
                data.adminPwd = lock.adminPwd;
                data.lockKey = lock.lockKey;
                data.lockFlagPos = lock.lockFlagPos;
                data.aesKeyStr = lock.aesKeyStr;
                data.timezoneRawOffset = TimeZone.getDefault().getRawOffset();
                data.lockUpdateDate = System.currentTimeMillis();
                data.electricQuantity = lock.battery;
                data.featureValue = DigitUtil.FEATURE_PASSCODE | DigitUtil.FEATURE_IC_CARD;
                return Error.SUCCESS;
            }

            @Override
            void report(ExtendedBluetoothDevice device, Error error) {
                callback.onLockInitialize(device, data, error);
            }
        });
    }

    public void resetLock(ExtendedBluetoothDevice extendedBluetoothDevice, int uid, String lockVersion, final String adminPs,
                          final String unlockKey, final int lockFlagPos, final String aesKeyStr) {
        send(new Command(extendedBluetoothDevice) {
            @Override
            Error apply(Lock lock) {
                if (!lock.adminKeys(adminPs, unlockKey, lockFlagPos, aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                lock.adminPwd = null;
                lock.lockKey = null;
                lock.aesKeyStr = null;
                lock.lockVersion = null;
                lock.lockFlagPos++;
                lock.adminPasscode = null;
                lock.pwdInfo = null;
                lock.cards.clear();
                lock.records.clear();
                return Error.SUCCESS;
            }

            @Override
            void report(ExtendedBluetoothDevice device, Error error) {
                callback.onResetLock(device, error);
            }
        });
    }

    /**
     * This stub ignores lockVersion, unlockDate and timezoneOffset, as it does the lockVersion and
     * timezoneOffset of every command, while the TTLock SDK uses them to build the Bluetooth
     * command it sends to the lock.
     */
    public void unlockByAdministrator(ExtendedBluetoothDevice extendedBluetoothDevice, final int uid, String lockVersion,
                                      final String adminPs, final String unlockKey, final int lockFlagPos, long unlockDate,
                                      final String aesKeyStr, long timezoneOffset) {
        send(new Unlock(extendedBluetoothDevice, uid) {
            @Override
            Error apply(Lock lock) {
                if (!lock.adminKeys(adminPs, unlockKey, lockFlagPos, aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                return unlock(lock, 2);
            }
        });
    }

    public void unlockByUser(ExtendedBluetoothDevice extendedBluetoothDevice, final int uid, String lockVersion,
                             final long startDate, final long endDate, final String unlockKey, final int lockFlagPos,
                             final String aesKeyStr, long timezoneOffset) {
        send(new Unlock(extendedBluetoothDevice, uid) {
            @Override
            Error apply(Lock lock) {
                if (!lock.userKeys(unlockKey, lockFlagPos, aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                long now = System.currentTimeMillis();
                if ((startDate != 0 || endDate != 0) && (now < startDate || now > endDate)) {
                    return Error.LOCK_KEY_OUT_OF_PERIOD;
                }
                return unlock(lock, 1);
            }
        });
    }

    public void getElectricQuantity(ExtendedBluetoothDevice extendedBluetoothDevice, String lockVersion, final String aesKeyStr) {
        send(new Command(extendedBluetoothDevice) {
            int battery;

            @Override
            Error apply(Lock lock) {
                if (!lock.aesKey(aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                battery = lock.battery;
                return Error.SUCCESS;
            }

            @Override
            void report(ExtendedBluetoothDevice device, Error error) {
                callback.onGetElectricQuantity(device, battery, error);
            }
        });
    }

    public void setAdminKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, int uid, String lockVersion,
                                         final String adminPs, final String unlockKey, final int lockFlagPos,
                                         final String aesKeyStr, final String password) {
        send(new Command(extendedBluetoothDevice) {
            @Override
            Error apply(Lock lock) {
                if (!lock.adminKeys(adminPs, unlockKey, lockFlagPos, aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                if (password == null || !password.matches("[0-9]{4,9}")) {
                    return Error.INVALID_PARAMETER;
                }
                lock.adminPasscode = password;
                return Error.SUCCESS;
            }

            @Override
            void report(ExtendedBluetoothDevice device, Error error) {
                callback.onSetAdminKeyboardPassword(device, password, error);
            }
        });
    }

    public void resetKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, int uid, String lockVersion,
                                      final String adminPs, final String unlockKey, final int lockFlagPos, final String aesKeyStr) {
        send(new Command(extendedBluetoothDevice) {
            String pwdInfo = "";
            long timestamp;

            @Override
            Error apply(Lock lock) {
                if (!lock.adminKeys(adminPs, unlockKey, lockFlagPos, aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                lock.pwdInfo = hex(32);
                pwdInfo = lock.pwdInfo;
                timestamp = System.currentTimeMillis();
                return Error.SUCCESS;
            }

            @Override
            void report(ExtendedBluetoothDevice device, Error error) {
                callback.onResetKeyboardPassword(device, pwdInfo, timestamp, error);
            }
        });
    }

    public void addICCard(ExtendedBluetoothDevice extendedBluetoothDevice, final int uid, String lockVersion,
                          final String adminPs, final String unlockKey, final int lockFlagPos, final String aesKeyStr) {
        send(new Command(extendedBluetoothDevice) {
            Lock waiting;

            @Override
            Error apply(Lock lock) {
                if (!lock.adminKeys(adminPs, unlockKey, lockFlagPos, aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                waiting = lock;
                return Error.SUCCESS;
            }

            @Override
            void report(final ExtendedBluetoothDevice device, Error error) {
                callback.onAddICCard(device, uid, error == Error.SUCCESS ? 1 : 0, 0, error);
                if (waiting == null) {
                    return;
                }
                main().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        long cardNumber = 1 + (random.nextLong() & 0xFFFFFFFFL) % 0xFFFFFFFEL;
                        synchronized (TTLockAPI.class) {
                            waiting.cards.put(cardNumber, new long[]{0, 0});
                        }
                        callback.onAddICCard(device, uid, 2, cardNumber, Error.SUCCESS);
                    }
                }, CARD_MS);
            }
        });
    }

    public void deleteICCard(ExtendedBluetoothDevice extendedBluetoothDevice, final int uid, String lockVersion,
                             final String adminPs, final String unlockKey, final int lockFlagPos, final long cardNo,
                             final String aesKeyStr) {
        send(new Command(extendedBluetoothDevice) {
            @Override
            Error apply(Lock lock) {
                if (!lock.adminKeys(adminPs, unlockKey, lockFlagPos, aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                return lock.cards.remove(cardNo) == null ? Error.IC_CARD_NOT_EXIST : Error.SUCCESS;
            }

            @Override
            void report(ExtendedBluetoothDevice device, Error error) {
                callback.onDeleteICCard(device, uid, cardNo, error);
            }
        });
    }

    public void clearICCard(ExtendedBluetoothDevice extendedBluetoothDevice, final int uid, String lockVersion,
                            final String adminPs, final String unlockKey, final int lockFlagPos, final String aesKeyStr) {
        send(new Command(extendedBluetoothDevice) {
            @Override
            Error apply(Lock lock) {
                if (!lock.adminKeys(adminPs, unlockKey, lockFlagPos, aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                lock.cards.clear();
                return Error.SUCCESS;
            }

            @Override
            void report(ExtendedBluetoothDevice device, Error error) {
                callback.onClearICCard(device, uid, error);
            }
        });
    }

    public void searchICCard(ExtendedBluetoothDevice extendedBluetoothDevice, final int uid, String lockVersion,
                             final String adminPs, final String unlockKey, final int lockFlagPos, final String aesKeyStr,
                             long timezoneOffset) {
        send(new Command(extendedBluetoothDevice) {
            String cards = "";

            @Override
            Error apply(Lock lock) {
                if (!lock.adminKeys(adminPs, unlockKey, lockFlagPos, aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                JSONArray list = new JSONArray();
                for (Map.Entry<Long, long[]> card : lock.cards.entrySet()) {
                    list.put(json("cardNumber", String.valueOf(card.getKey()),
                            "startDate", card.getValue()[0], "endDate", card.getValue()[1]));
                }
                cards = list.toString();
                return Error.SUCCESS;
            }

            @Override
            void report(ExtendedBluetoothDevice device, Error error) {
                callback.onSearchICCard(device, uid, cards, error);
            }
        });
    }

    public void modifyICPeriod(ExtendedBluetoothDevice extendedBluetoothDevice, final int uid, String lockVersion,
                               final String adminPs, final String unlockKey, final int lockFlagPos, final long cardNo,
                               final long startDate, final long endDate, final String aesKeyStr, long timezoneOffset) {
        send(new Command(extendedBluetoothDevice) {
            @Override
            Error apply(Lock lock) {
                if (!lock.adminKeys(adminPs, unlockKey, lockFlagPos, aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                if (!lock.cards.containsKey(cardNo)) {
                    return Error.IC_CARD_NOT_EXIST;
                }
                lock.cards.put(cardNo, new long[]{startDate, endDate});
                return Error.SUCCESS;
            }

            @Override
            void report(ExtendedBluetoothDevice device, Error error) {
                callback.onModifyICCardPeriod(device, uid, cardNo, startDate, endDate, error);
            }
        });
    }

    public void getOperateLog(ExtendedBluetoothDevice extendedBluetoothDevice, String lockVersion, final String aesKeyStr,
                              long timezoneOffset) {
        send(new Command(extendedBluetoothDevice) {
            String log = "";

            @Override
            Error apply(Lock lock) {
                if (!lock.aesKey(aesKeyStr)) {
                    return Error.LOCK_KEY_INVALID;
                }
                log = new JSONArray(lock.records).toString();
                return Error.SUCCESS;
            }

            @Override
            void report(ExtendedBluetoothDevice device, Error error) {
                callback.onGetOperateLog(device, log, error);
            }
        });
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private void send(Command command) {
        main().postDelayed(command, STEP_MS);
    }

    private static List<String[]> setting() {
        List<String[]> entries = new ArrayList<>();
        for (String entry : StubSettings.get("ttlock.locks").split(";")) {
            String[] f = entry.trim().split(",");
            if (f.length >= 2 && !f[0].trim().isEmpty()) {
                entries.add(new String[]{f[0].trim().toUpperCase(), f[1].trim()});
            }
        }
        return entries;
    }

    private static boolean inSetting(String mac) {
        for (String[] entry : setting()) {
            if (entry[0].equalsIgnoreCase(mac)) {
                return true;
            }
        }
        return false;
    }

    /** The state of the lock with this MAC (made from the setting when first used). */
    private static Lock lock(String mac) {
        String key = mac.toUpperCase();
        Lock lock = locks.get(key);
        if (lock == null) {
            String name = key;
            for (String[] entry : setting()) {
                if (entry[0].equals(key)) {
                    name = entry[1];
                }
            }
            lock = new Lock(key, name);
            locks.put(key, lock);
        }
        return lock;
    }

    private static String hex(int bytes) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            s.append(String.format("%02x", random.nextInt(256)));
        }
        return s.toString();
    }

    private static String digits(int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    private static JSONObject json(Object... keysAndValues) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            return o;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A lock and what it holds. */
    private static class Lock {
        final String mac;
        final String name;
        final int battery = 100;
        String adminPwd;
        String lockKey;
        String aesKeyStr;
        String lockVersion;
        int lockFlagPos;
        String adminPasscode;
        String pwdInfo;
        final Map<Long, long[]> cards = new LinkedHashMap<>();
        final List<JSONObject> records = new ArrayList<>();

        Lock(String mac, String name) {
            this.mac = mac;
            this.name = name;
        }

        boolean initialized() {
            return adminPwd != null;
        }

        ExtendedBluetoothDevice device() {
            return new ExtendedBluetoothDevice(mac, name, PROTOCOL_TYPE, PROTOCOL_VERSION, !initialized());
        }

        boolean aesKey(String aes) {
            return initialized() && aesKeyStr.equals(aes);
        }

        boolean userKeys(String unlockKey, int flagPos, String aes) {
            return aesKey(aes) && lockKey.equals(unlockKey) && lockFlagPos == flagPos;
        }

        boolean adminKeys(String adminPs, String unlockKey, int flagPos, String aes) {
            return userKeys(unlockKey, flagPos, aes) && adminPwd.equals(adminPs);
        }
    }

    /** A command to the connected lock: apply runs on the lock's state, report tells the callback. */
    private abstract static class Command implements Runnable {
        private final ExtendedBluetoothDevice given;

        Command(ExtendedBluetoothDevice given) {
            this.given = given;
        }

        @Override
        public final void run() {
            ExtendedBluetoothDevice device;
            Error error;
            synchronized (TTLockAPI.class) {
                Lock lock = connectedMac == null ? null : locks.get(connectedMac);
                device = lock == null ? given : lock.device();
                error = lock == null ? Error.LOCK_NOT_CONNECTED : apply(lock);
            }
            report(device, error);
        }

        abstract Error apply(Lock lock);

        abstract void report(ExtendedBluetoothDevice device, Error error);
    }

    /** An unlock: kept in the lock's records, answered with the battery and the lock's time. */
    private abstract class Unlock extends Command {
        private final int uid;
        private int battery;
        private long timestamp;

        Unlock(ExtendedBluetoothDevice given, int uid) {
            super(given);
            this.uid = uid;
        }

        Error unlock(Lock lock, int recordType) {
            battery = lock.battery;
            timestamp = System.currentTimeMillis();
            lock.records.add(json("recordType", recordType, "uid", uid, "operateDate", timestamp,
                    "electricQuantity", battery));
            return Error.SUCCESS;
        }

        @Override
        void report(ExtendedBluetoothDevice device, Error error) {
            callback.onUnlock(device, uid, battery, timestamp, error);
        }
    }
}
