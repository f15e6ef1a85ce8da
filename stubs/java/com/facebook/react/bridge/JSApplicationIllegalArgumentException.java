/*
 * Stand-in for React Native's JSApplicationIllegalArgumentException: thrown by a module when a JS
 * call cannot be carried out.
 */
package com.facebook.react.bridge;

public class JSApplicationIllegalArgumentException extends RuntimeException {

    public JSApplicationIllegalArgumentException(String detailMessage) {
        super(detailMessage);
    }
}
