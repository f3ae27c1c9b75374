/*
 * Registry of the live activities kept by BaseActivity, used to finish all of them at once.
 */
package com.yy.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStackUtil {
    private static final ActivityStackUtil INSTANCE = new ActivityStackUtil();
    /**
     * Not synchronized. The lifecycle callbacks that change it run on the main thread.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void removeALLActivity() {
        // Iterates over a copy, so removals made while finishing cannot disturb the loop. Entries
        // leave the list only when each onDestroy runs.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
