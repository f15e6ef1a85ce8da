/*
 * Callback with one method, toShow, taking two names and a state string.
 */
package com.zalrinia;

public interface ShowVsInterface {
    public void toShow(String name1,String name2,String state);
}
