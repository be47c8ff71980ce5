/*
 * Holds one shared NoOp, created when this holder class is first initialized.
 */
package com.mivorio.dev477766.app466497;

final class NoOpHolder {
    public static final NoOp INSTANCE = new NoOp();
}
