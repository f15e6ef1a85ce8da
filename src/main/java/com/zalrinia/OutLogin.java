/*
 * Callback with one method, toOutLogin, taking no arguments and returning nothing.
 */
package com.zalrinia;

public interface OutLogin {
    public void toOutLogin();
}
