/*
 * Stand-in for the Ezviz Open SDK's com.videogo.util.Base64: Base64 decoding, handed on to
 * android.util.Base64.
 */
package com.videogo.util;

public class Base64 {

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
