package com.mivorio.dev477766.app466497;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * For displaying images when loaded.
 */
public final class ImageViewTarget implements DrawableCallback {

    /**
     * The target imageView.
     */
    private final SoftReference viewRef;

    /**
     * The position tag.
     */
    private final int tag;

    /**
     * Constructor.
     * @param view The view.
     * @param aTag The position tag.
     */
    public ImageViewTarget(final ImageView view, final int aTag) {
        // A SoftReference lets the view be reclaimed while a load is still pending.
        viewRef = new SoftReference(view);
        tag = aTag;
    }

    /**
     * The drawable is shown only if the view still exists and its tag still equals this position.
     * A recycled view with a new tag is left alone.
     */
    @Override
    public void onDrawableLoaded(final Drawable drawable) {

        // Got the view?
        final ImageView view = (ImageView) viewRef.get();
        if (view != null) {

            // Got the tag?
            final Object viewTag = view.getTag();
            if (viewTag != null) {
                if (viewTag instanceof Integer) {

                    // Does the tag match?
                    final Integer intTag = (Integer) viewTag;
                    // Unboxes the tag for the comparison, and the instanceof check above rules out
                    // a null value.
                    if (intTag == tag) {

                        // Display the drawable.
                        view.setTag(null);
                        view.setImageDrawable(drawable);
                    }
                }
            }
        }
    }
}
