/*
 * Stand-in for React Native's LifecycleState: the state of the React context's host activity.
 */
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
