package com.mivorio.dev477766.app466497;

import android.app.Activity;

/**
 * Hooks for developing activities: the pages call them at each step of their life cycle. They are
 * left empty for the app's own additions.
 */
final class ActivityHooks {

    /**
     * Every hook receives the page itself, except onCreate, which takes no arguments.
     */
    static void onBackPressed(final Activity activity) {
    }

    static void onCreate() {
    }

    static void onDestroy(final Activity activity) {
    }

    static void onPause(final Activity activity) {
    }

    static void onResume(final Activity activity) {
    }

    static void onStart(final Activity activity) {
    }

    static void onStop(final Activity activity) {
    }
}
