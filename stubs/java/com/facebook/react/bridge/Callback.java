/*
 * Stand-in for React Native's Callback: a JS function a module calls back with its answer (the
 * start implements it).
 */
package com.facebook.react.bridge;

public interface Callback {

    void invoke(Object... args);
}
