/*
 * Holds one process-wide Android Context: init stores the application context of the given
 * context, and getContext returns it, falling back on first use to the current Application found
 * by reflection. All access is synchronized on the class; a failed lookup logs an error and
 * returns null, and since the field stays null the lookup is tried again on the next call.
 */
package de.obdeto.feble.droid;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public class FedmLowLevel {
    private static Context context = null;

    /**
     * Initializes the library with the given Android context.
     * @param context The Android context to use for all Android calls
     */
    public static void init(Context context) {
        synchronized (FedmLowLevel.class) {
            FedmLowLevel.context = context.getApplicationContext();
        }
    }

    public static Context getContext() {
        synchronized (FedmLowLevel.class) {
            if (context == null) {
                context = getAndroidApplicationContext();
            }

            return context;
        }
    }

    private static Context getAndroidApplicationContext() {
        try {
            return getAndroidApplication().getApplicationContext();
        } catch (Exception e) {
            FeBle.LOGGER.error("Unable load Android application context: " + e.getMessage());
        }

        return null;
    }

    private static Application getAndroidApplication() throws ClassNotFoundException, NoSuchMethodException,
            InvocationTargetException, IllegalAccessException {
        // ActivityThread is a hidden framework class, so it is reached by name;
        // currentActivityThread is static, hence the null receiver.
        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
        Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
        return (Application) activityThreadClass.getMethod("getApplication").invoke(activityThread);
    }
}
