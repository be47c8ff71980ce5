package com.mivorio.dev477766.app466497;

/**
 * Enumeration of player status.
 */
enum PlaybackState {

    /**
     * 0: Player is stopped.
     */
    Stopped,

    /**
     * 1: Preparing to play.
     */
    Preparing,

    /**
     * 2: Playing.
     */
    Playing,

    /**
     * 3: Is paused.
     */
    Paused
}
