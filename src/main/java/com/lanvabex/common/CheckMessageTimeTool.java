/*
 * Tracks whether each sent command gets a reply in time, broadcasting "ACTION_TIME_OUT" when it
 * does not, and also caches scene children for lookup. addQueue stamps a request and appends it to
 * a blocking deque, and addResponse records a reply under the same keyId in a map. A single worker
 * thread, started by the constructor, takes requests one at a time, waits out the remaining
 * window, then checks for and removes the matching map entry. Requests are handled strictly in
 * queue order, so one long wait delays every later check. The two child maps are filled by
 * addKeyMap, emptied by clearKeyMap and read by the two getChild methods.
 */
package com.lanvabex.common;

import android.content.Context;

import com.lanvabex.v2.entity.MhjSceneChild;

import java.lang.ref.WeakReference;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 检查指令是否在规定时间内收到回复，超时则发送超时广播
 */
public class CheckMessageTimeTool implements Runnable {
    /**
     * Singleton instance; getTool is synchronized so concurrent first calls create it, and start
     * its worker thread, only once.
     */
    private static CheckMessageTimeTool tool;
    /**
     * Window compared against a request's age in milliseconds in check().
     */
    private static final long OFFSET = 5000000;
    private Thread thread;

    /**
     * Responses keyed by keyId; checkResponse removes an entry when the request with that keyId is
     * checked.
     */
    private ConcurrentHashMap<Integer, Clazz> map = new ConcurrentHashMap<Integer, Clazz>();
    private BlockingDeque<Clazz> queue;
    /**
     * Held weakly so the long-lived singleton does not keep the context alive; if it has been
     * collected, a timeout is still detected but no broadcast is sent.
     */
    private WeakReference<Context> weakReference;
    // 用设备标识和keydefine找子节点信息
    private ConcurrentHashMap<String, MhjSceneChild> keyDefineMap = new ConcurrentHashMap<String, MhjSceneChild>();
    // 用设备标识和开关号找子节点信息
    private ConcurrentHashMap<String, MhjSceneChild> switchNumMap = new ConcurrentHashMap<String, MhjSceneChild>();

    private CheckMessageTimeTool(Context context) {
        weakReference = new WeakReference<Context>(context);
        queue = new LinkedBlockingDeque<Clazz>();
        thread = new Thread(this);
        thread.start();
    }

    @Override
    public void run() {
        check();
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public synchronized static CheckMessageTimeTool getTool(Context context) {
        if (tool == null) {
            tool = new CheckMessageTimeTool(context);
        }
        return tool;
    }

    public void check() {
        while (true) {
            try {
                // Blocks until a request is queued, so the loop idles without spinning.
                Clazz clazz = queue.takeFirst();
                long offset = System.currentTimeMillis() - clazz.time;
                if (offset < OFFSET) {
                    // Example: age 0 ms gives a sleep of 5,000,000 / 1000 = 5,000 ms; the sleep
                    // shrinks as age grows and is skipped once age reaches 5,000,000 ms.
                    Thread.sleep((OFFSET - offset) / 1000);
                }
                checkResponse(clazz);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断是否超时
     */
    private void checkResponse(Clazz clazz) {
        // Read before the removal below, which drops only this request's response, so other
        // pending requests and responses are judged on their own wake-ups.
        boolean flag = map.containsKey(clazz.keyId);
        map.remove(clazz.keyId);
        if (!flag) {
            Context context = weakReference.get();
            if (context != null) {
                MhjCommonTools.sendBroadcast(context, "ACTION_TIME_OUT");
            }
        }
    }

    /**
     * 加入回复队列
     */
    public void addQueue(int keyId) {
        Clazz clazz = new Clazz();
        clazz.keyId = keyId;
        clazz.time = System.currentTimeMillis();
        // The deque is unbounded, so add never blocks the caller.
        queue.add(clazz);
    }

    /**
     * 返回信息放入Map
     */
    public void addResponse(int keyId) {
        Clazz clazz = new Clazz();
        clazz.keyId = keyId;
        clazz.time = System.currentTimeMillis();
        // A repeated response for the same keyId replaces the earlier entry; a response that
        // arrives before its request is checked still counts because presence is tested only at
        // wake-up.
        map.put(keyId, clazz);
    }

    /**
     * Carries a keyId and the time it was recorded; used for queued requests and stored responses
     * alike.
     */
    class Clazz {
        int keyId;
        int state;
        long time;
    }

    public MhjSceneChild getChildByKeydefine(String strDeviceMark, int keydefine) {
        // The key is "mark_number", e.g. mark "A1" with 3 gives "A1_3"; returns null when no child
        // was stored under it.
        String key = getKey(strDeviceMark, keydefine);
        if (keyDefineMap.containsKey(key)) {
            return keyDefineMap.get(key);
        } else {
            return null;
        }
    }

    /**
     * Despite the parameter name, the number is matched against keyids, since addKeyMap fills
     * switchNumMap from getKeyid.
     */
    public MhjSceneChild getChildBySwitchNumber(String strDeviceMark, int keydefine) {
        String key = getKey(strDeviceMark, keydefine);
        if (switchNumMap.containsKey(key)) {
            return switchNumMap.get(key);
        } else {
            return null;
        }
    }

    private String getKey(String strDeviceMark, int keydefine) {
        return String.format("%s_%d", strDeviceMark, keydefine);
    }

    public void clearKeyMap() {
        keyDefineMap.clear();
        switchNumMap.clear();
    }

    /**
     * Each child is stored under two keys, one per map; a later child with the same key replaces
     * the earlier one.
     */
    public void addKeyMap(MhjSceneChild sub) {
        String key = getKey(sub.getStrDeviceMark(), sub.getKeydefine());
        keyDefineMap.put(key, sub);

        key = getKey(sub.getStrDeviceMark(), sub.getKeyid());
        switchNumMap.put(key, sub);
    }
}
