package com.jess.arms.integration;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MVP framework's app manager: keeps the open activities, in the order they
 * were created, so that the app can find the top one or close them all.
 */
public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every open activity. */
    public synchronized void killAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void appExit() {
        killAll();
    }
}
