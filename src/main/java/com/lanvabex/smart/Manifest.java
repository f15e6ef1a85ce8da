/*
 * Holds permission names as string constants in a nested permission class, for code that refers to
 * them.
 */
package com.lanvabex.smart;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.lanvabex.smart.permission.MIPUSH_RECEIVE";
        public static final String C2D_MESSAGE = "com.videogo.open.permission.C2D_MESSAGE";
    }
}
