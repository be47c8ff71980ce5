package com.mivorio.dev477766.app466497;

/**
 * Empty placeholder class.
 */
public final class Placeholder {

}
