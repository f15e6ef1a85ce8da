/*
 * Mutable static holders shared across the app: the Android Application, a LoginReturnEntity, and
 * two string keys.
 */
package com.lanvabex.common;

import android.app.Application;

import com.lanvabex.entity.LoginReturnEntity;

public class MHJAppDefault {
    public static Application application;
    public static LoginReturnEntity user;
    public static String clientType = "clientType";
    public static String app = "app";
}
