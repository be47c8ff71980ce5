package com.mivorio.dev477766.app466497;

import android.app.Activity;

/**
 * Hook run at the end of each page's onCreate, left empty for the app's own additions.
 */
final class ActivitySetup {

    /**
     * Receives the page itself; anything added here runs once per page creation.
     */
    static void run(final Activity activity) {
    }
}
