/*
 * Lazily creates one cached thread pool and hands every caller the same instance.
 */
package com.lanvabex.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads for long-running work (server requests).
 */
public class ThreadManager {

    private static ExecutorService longRunPool;

    /**
     * synchronized stops two first callers from each creating a pool.
     */
    public static synchronized ExecutorService getLongRunPool() {
        if (longRunPool == null) {
            longRunPool = Executors.newCachedThreadPool();
        }
        return longRunPool;
    }
}
