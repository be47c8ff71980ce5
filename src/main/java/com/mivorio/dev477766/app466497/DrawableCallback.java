package com.mivorio.dev477766.app466497;

import android.graphics.drawable.Drawable;

/**
 * For loading drawables asynchronously.
 */
public interface DrawableCallback {

    /**
     * Called when a drawable has been loaded.
     * @param drawable The drawable.
     */
    void onDrawableLoaded(Drawable drawable);
}
