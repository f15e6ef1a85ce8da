/*
 * Keeps the running Application in a static field so code without a Context can reach it through
 * getInstance.
 */
package com.lanvabex;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
	public static Context instance;

	public static Context getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		instance = this;
		super.onCreate();
	}

}
