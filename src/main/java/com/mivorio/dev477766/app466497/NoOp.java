package com.mivorio.dev477766.app466497;

/**
 * For providing a singleton in multithreaded environments.
 */
public final class NoOp {

    /**
     * Constructor.
     */
    NoOp() {
    }
}
