package com.mivorio.dev477766.app466497;

import android.graphics.drawable.Drawable;

/**
 * Drawable cache definition.
 */
public interface DrawableCache {

    /**
     * Gets a drawable from the cache.
     * @param position The position.
     * @return The drawable.
     */
    Drawable get(int position);

    /**
     * Puts a drawable in the cache.
     * @param position The position.
     * @param drawable The drawable.
     */
    void put(int position, Drawable drawable);

    /**
     * Checks if a drawable with the specified key is in the cache.
     * @param position The position.
     * @return true if it exists, otherwise false.
     */
    boolean contains(int position);
}
