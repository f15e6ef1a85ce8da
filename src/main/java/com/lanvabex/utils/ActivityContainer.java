/*
 * Keeps one shared list of open activities that callers add to and remove from; finishAllActivity
 * finishes every listed activity at once.
 */
package com.lanvabex.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open native screens, oldest first.
 */
public class ActivityContainer {

    private static final ActivityContainer instance = new ActivityContainer();
    private static final List<Activity> activityStack = new ArrayList<>();

    private ActivityContainer() {
    }

    public static ActivityContainer getInstance() {
        return instance;
    }

    public static List<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        // Iterating a copy keeps the loop valid even if removeActivity runs during it; the list is
        // cleared afterwards either way.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
