package com.mivorio.dev477766.app466497;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * For caching drawables.
 */
public final class LruDrawableCache implements DrawableCache {

    /**
     * The LRU cache.
     */
    private final LruCache cache;

    /**
     * Needed for loading drawables.
     */
    private WeakReference contextRef = null;

    /**
     * Constructor.
     * @param context The context.
     */
    public LruDrawableCache(final Context context) {
        // Bitmaps are stored under the decimal string of the position. For example, position 12
        // becomes key "12".
        super();
        cache = new LruCache(context);
        contextRef = new WeakReference(context);
    }

    @Override
    public Drawable get(final int position) {

        // Create the result drawable.
        Drawable result = null;

        // Try to load the cached bitmap.
        final Bitmap bitmap = cache.get(Integer.toString(position));
        Resources resources = null;
        if (contextRef != null) {
            // A collected context leaves resources null, so get returns null even when the bitmap
            // is cached.
            final Context context = (Context)contextRef.get();
            if (context != null) {
                resources = context.getResources();
            }
        }

        // Did we get a bitmap?
        if (bitmap != null && resources != null) {
            result = new BitmapDrawable(resources, bitmap);
        }

        // Return the drawable.
        return result;
    }

    @Override
    public void put(final int position, final Drawable drawable) {

        // Create the bitmap.
        Bitmap bitmap = null;

        // Is the drawable a bitmap drawable?
        if (drawable instanceof BitmapDrawable) {

            // Just grab the bitmap from an existing BitmapDrawable.
            bitmap = ((BitmapDrawable) drawable).getBitmap();

        } else {

            // Determine the drawable width.
            int bitmapWidth = drawable.getIntrinsicWidth();
            // A non-positive intrinsic size, such as -1 for colour drawables, is clamped to 1
            // because createBitmap rejects zero sizes.
            if (bitmapWidth <= 0) {
                bitmapWidth = 1;
            }

            // Determine the drawable height.
            int bitmapHeight = drawable.getIntrinsicHeight();
            if (bitmapHeight <= 0) {
                bitmapHeight = 1;
            }

            // Create a new bitmap.
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

            // Draw the drawable onto the bitmap using a canvas.
            final Canvas canvas = new Canvas(bitmap);
            // The drawable's bounds are changed as a side effect, which affects any later draw of
            // the same drawable.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        // Put the bitmap in the cache.
        if (bitmap != null) {
            // A BitmapDrawable whose bitmap is null is not cached.
            cache.set(Integer.toString(position), bitmap);
        }
    }

    @Override
    public boolean contains(final int position) {
        // This is a lookup, so it may count as a use and change the LRU order.
        return cache.get(Integer.toString(position)) != null;
    }
}
