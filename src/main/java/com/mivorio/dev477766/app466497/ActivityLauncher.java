package com.mivorio.dev477766.app466497;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * For launching activities.
 */
public final class ActivityLauncher {

    private static final String TAG = "ActivityLauncher";

    /**
     * Starts an intent.
     * @param activity The activity.
     * @param intent The intent.
     */
    public static void startIntent(final Activity activity, final Intent intent) {
        // This runs before every start, so any start routed through this method goes through the
        // hook.
        ActivityStartHook.beforeStart();
        activity.startActivity(intent);
    }

    /**
     * Launches an activity.
     * @param activity The activity.
     * @param className The activity class name.
     * @param caption The activity caption.
     */
    public static void launchActivity(final Activity activity, final String className, final String caption) {

        // Get the package name.
        final String packageName = activity.getPackageName();
        // The class name is resolved relative to the app package. For example, "Foo" in package
        // "a.b" becomes "a.b.Foo".
        final String classPath = packageName + "." + className;
        try {

            // Load the class.
            final Class<?> aClass = Class.forName(classPath);
            // Activity subclasses are started with an intent. Any other class is treated as a
            // runner with a runIntent method.
            if (Activity.class.isAssignableFrom(aClass)) {

                // Start the activity.
                final Intent intent = new Intent(activity, aClass);
                // CLEAR_TOP brings an existing instance to the top and clears the activities above
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startIntent(activity, intent);

            } else {

                // Create the intent-runner class.
                final Object instance = aClass.newInstance();

                // Find and call the runIntent method.
                for (final Method method : aClass.getDeclaredMethods()) {
                    // Every declared method named runIntent is invoked with the activity. A wrong
                    // signature makes invoke throw IllegalArgumentException, which is not caught
                    // here.
                    if (method.getName().equals("runIntent")) {
                        try {
                            // Exceptions thrown inside runIntent arrive wrapped in
                            // InvocationTargetException and are logged.
                            method.invoke(instance, activity);
                        } catch (final InvocationTargetException e) {
                            Log.e(TAG, "'" + classPath + "' failed for '" + caption + "' activity.", e.getCause());
                        }
                    }
                }
            }

        } catch (final ClassNotFoundException e) {
            Log.e(TAG, "Unknown class '" + classPath + "' for '" + caption + "' activity.");
        } catch (final InstantiationException | IllegalAccessException e) {
            Log.e(TAG, "Cannot create '" + classPath + "' for '" + caption + "' activity.", e);
        }
    }
}
