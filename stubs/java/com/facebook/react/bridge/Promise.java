/*
 * Stand-in for React Native's Promise: a JS promise a module resolves or rejects (the start
 * implements it).
 */
package com.facebook.react.bridge;

public interface Promise {

    void resolve(Object value);

    void reject(String code, String message);
}
