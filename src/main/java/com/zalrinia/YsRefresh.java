/*
 * Callback with one method, onRefresh, taking no arguments and returning nothing.
 */
package com.zalrinia;

public interface YsRefresh {
    public void onRefresh();
}
