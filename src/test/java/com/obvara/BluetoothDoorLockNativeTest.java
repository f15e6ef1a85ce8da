/*
 * Drives the door-lock module through the host the way JS would. Each test first adds a lock with
 * connectAndGetLockData, which raises two eventInitKJXBluetoothDevice events and yields a lock
 * data string. That string is passed back, with user id 1001, to the open, record, card, delete
 * and battery calls. Most operations answer through one callback, which answer reads after a fixed
 * wait in milliseconds. Before an open, unConnectLock is called and given 300 ms to drop the
 * connection the add made.
 */
package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.console.AppHost;

/** The BLE door lock (BluetoothDoorLockNative) through the launcher's module, with the TTLock stand-in's lock AA:BB:CC:DD:EE:01. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDoorLockNativeTest {

    private static final String MODULE = "BluetoothDoorLockNative";
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost(System.out::println);
        // Bluetooth is switched on before each test, since every test starts by adding a lock over
        // it.
        host.bluetooth(true);
    }

    /** connectAndGetLockData: state 1, then state 2 with the lock data; returns it. */
    private String addLock() throws Exception {
        // Counting the events already raised lets a second add in the same test find its own pair.
        // In anOldLockDataIsRefused the second call starts at before = 2 and waits for 4.
        int before = host.events("eventInitKJXBluetoothDevice").size();
        host.call(MODULE, "connectAndGetLockData", "{\"lockMac\":\"AA:BB:CC:DD:EE:01\"}");
        assertTrue(host.waitFor(() -> host.events("eventInitKJXBluetoothDevice").size() == before + 2, 3000));
        assertEquals(1, new JSONObject((String) host.events("eventInitKJXBluetoothDevice").get(before)).getInt("state"));
        JSONObject done = new JSONObject((String) host.events("eventInitKJXBluetoothDevice").get(before + 1));
        // errorcode 0 on the second event marks a successful add, and its lockData is what every
        // later call in the test passes back.
        assertEquals(0, done.getInt("errorcode"));
        return done.getString("lockData");
    }

    /** Calls an operation, lets it finish, and returns its only answer as JSON. */
    private JSONObject answer(long millis, String method, Object... args) throws Exception {
        // The fixed idle is the time the operation gets to finish. Asserting exactly one callback
        // also catches a second answer to the same request.
        AppHost.Reply reply = host.call(MODULE, method, args);
        host.idle(millis);
        assertEquals(1, reply.callbacks.size());
        return new JSONObject((String) reply.callbacks.get(0)[0]);
    }

    @Test
    public void addThenUnlockAnswersOnceAndTheRecordShowsIt() throws Exception {
        String lockData = addLock();
        host.call(MODULE, "unConnectLock", "1001");
        host.idle(300);

        assertEquals(0, answer(700, "openDoorLock", "1001", lockData).getInt("errorcode"));
        // The records come back as a JSON array held in a string field of the answer, so they are
        // parsed a second time.
        JSONArray records = new JSONArray(answer(500, "pullUnlockRecord", "1001", lockData).getString("LockOpenRecordStr"));
        assertEquals(1, records.length());
        assertEquals(1001, records.getJSONObject(0).getInt("uid"));
        assertTrue(host.events("").isEmpty());
    }

    @Test
    public void addingAnAbsentLockAnswersNoEarlierCallbackAndALockDataWithoutMacOpensNoLock() throws Exception {
        String lockData = addLock();
        host.call(MODULE, "unConnectLock", "1001");
        host.idle(300);
        AppHost.Reply opened = host.call(MODULE, "openDoorLock", "1001", lockData);
        host.idle(700);
        assertEquals(1, opened.callbacks.size());

        // The add times out 10 s later: nothing more for the open's callback, and no crash.
        long due = SystemClock.uptimeMillis() + 10100;
        host.call(MODULE, "connectAndGetLockData", "{\"lockMac\":\"AA:BB:CC:DD:EE:09\"}");
        // waitFor gets 12 s to reach the 10.1 s deadline, so the add's 10 s timeout falls inside
        // the wait.
        assertTrue(host.waitFor(() -> SystemClock.uptimeMillis() > due, 12000));
        assertEquals(1, opened.callbacks.size());

        // No lockMac: the lock of the earlier request is not opened (still one record).
        JSONObject noMac = new JSONObject(lockData);
        noMac.remove("lockMac");
        AppHost.Reply wrong = host.call(MODULE, "openDoorLock", "1001", noMac.toString());
        host.idle(700);
        assertTrue(wrong.callbacks.isEmpty());
        assertEquals(1, new JSONArray(answer(700, "pullUnlockRecord", "1001", lockData).getString("LockOpenRecordStr")).length());
    }

    @Test
    public void icCardsAddListDeleteClear() throws Exception {
        String lockData = addLock();
        // Mode 2 adds a card and gets 1500 ms, longer than list (5) or delete (3). Its answer
        // names the new card, which listing then shows first.
        String card = answer(1500, "operationICCard", "1001", lockData, 2, null).getString("cardNumber");
        String listed = answer(500, "operationICCard", "1001", lockData, 5, null).getString("cardNumbers");
        assertEquals(card, new JSONArray(listed).getJSONObject(0).getString("cardNumber"));
        assertEquals(0, answer(500, "operationICCard", "1001", lockData, 3, card).getInt("errorcode"));
        // Deleting with the string "null" answers cardNumbers as an empty string, unlike the "[]"
        // that listing an empty set gives below.
        assertEquals("", answer(500, "operationICCard", "1001", lockData, 3, "null").getString("cardNumbers"));

        answer(1500, "operationICCard", "1001", lockData, 2, null);
        // Mode 1 removes all cards, so the list that follows is "[]".
        assertEquals(0, answer(500, "operationICCard", "1001", lockData, 1, null).getInt("errorcode"));
        assertEquals("[]", answer(500, "operationICCard", "1001", lockData, 5, null).getString("cardNumbers"));
    }

    @Test
    public void anOldLockDataIsRefusedAndAnAbsentLockTimesOut() throws Exception {
        String old = addLock();
        // Deleting the first lock and adding again leaves old as lock data the lock refuses, so
        // the open below answers errorcode 1.
        assertEquals(0, answer(500, "deleteBluetoothLock", "1001", old).getInt("errorcode"));
        String lockData = addLock();
        host.call(MODULE, "unConnectLock", "1001");
        host.idle(300);
        assertEquals(1, answer(700, "openDoorLock", "1001", old).getInt("errorcode"));

        // 3 s after that connection, a lock out of range: errorcode 4 10 s after this request.
        host.idle(2300);
        String absent = new JSONObject(lockData).put("lockMac", "AA:BB:CC:DD:EE:09").toString();
        AppHost.Reply reply = host.call(MODULE, "getLockQuantityOfElectricity", "1001", absent);
        // There is no answer after 8.5 s, then one within 2.5 s more, so the timeout lands between
        // 8.5 and 11 s after the request.
        host.idle(8500);
        assertTrue(reply.callbacks.isEmpty());
        assertTrue(host.waitFor(() -> !reply.callbacks.isEmpty(), 2500));
        assertEquals(4, new JSONObject((String) reply.callbacks.get(0)[0]).getInt("errorcode"));
    }
}
