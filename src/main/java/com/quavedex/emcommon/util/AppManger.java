/*
 * A lazily created singleton holding a list of weak references to activities. addActivity first
 * drops entries whose activity has been collected, then appends the new one, all under the
 * instance lock.
 */
package com.quavedex.emcommon.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the activities that the base screens open. Entries are weak, so a finished activity drops
 * out by itself.
 */
public class AppManger {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile AppManger instance;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private AppManger() {
    }

    public static AppManger getInstance() {
        if (instance == null) {
            synchronized (AppManger.class) {
                if (instance == null) {
                    instance = new AppManger();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }
}
