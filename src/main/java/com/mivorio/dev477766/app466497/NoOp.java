package com.mivorio.dev477766.app466497;

/**
 * For providing a singleton in multithreaded environments.
 */
public final class NoOp {

    /**
     * Private constructor.
     */
    private NoOp() {
    }

    /**
     * Constructor used by the holder.
     * @param marker Unused.
     */
    NoOp(final byte marker) {
        // Delegates to the private constructor. The marker byte is ignored.
        this();
    }
}
