/*
 * Stand-in for React Native's JavaScriptModule: marker of the JS-side interfaces native code calls.
 */
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
