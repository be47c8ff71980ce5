package com.mivorio.dev477766.app466497;

/**
 * Hook run before every start through ActivityLauncher, left empty for the app's own additions.
 */
final class ActivityStartHook {

    /**
     * Takes no arguments, so it cannot tell which page or intent is starting.
     */
    static void beforeStart() {
    }
}
