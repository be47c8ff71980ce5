package com.mivorio.dev477766.app466497;

/**
 * Base Item class.
 */
public abstract class BaseItem {
}
