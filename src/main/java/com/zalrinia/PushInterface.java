/*
 * Callback with two methods taking a boolean and one taking a string.
 */
package com.zalrinia;

public interface PushInterface {
    public void changeSence(boolean push);
    public void changeDevice(boolean push);
    public void updateDevice(String info);
}
