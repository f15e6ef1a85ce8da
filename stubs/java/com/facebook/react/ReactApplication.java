/*
 * Stand-in for React Native's ReactApplication: the Application that owns the ReactNativeHost
 * (ReactActivity asks it for the host).
 */
package com.facebook.react;

public interface ReactApplication {

    ReactNativeHost getReactNativeHost();
}
