package com.mivorio.dev477766.app466497;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Background loader task.
 */
final class IconLoaderTask implements Runnable {

    /**
     * Owning loader.
     */
    final IconLoader loader;

    /**
     * Constructor.
     * @param owner The loader.
     */
    IconLoaderTask(final IconLoader owner) {
        // The task reads its loader's queue, cache, handler and references directly.
        loader = owner;
    }

    /**
     * The loop drains the queue and then returns, so requests added after that need another run.
     */
    @Override
    public void run() {

        // Lock.
        synchronized(this) {

            // Keep going while queued requests exist.
            while (loader.pendingRequests.size() > 0) {

                // Get the next request in the queue.
                final LoadRequest currentRequest = (LoadRequest) loader.pendingRequests.remove(0);
                if (currentRequest != null) {

                    // Is the drawable already cached?
                    if (loader.drawableCache.contains(currentRequest.position)) {

                        // Load it from the cache.
                        final Drawable drwObj = loader.drawableCache.get(currentRequest.position);
                        // If contains was true but get returned null, for example because the
                        // context was collected, the request falls through to a fresh load.
                        if (drwObj != null) {

                            // Deliver the drawable from the drawable cache.
                            loader.handler.post(new DeliverCachedTask(this, currentRequest));

                            // Done with this request!
                            continue;
                        }

                    }

                    // Load the drawable and put it in the LRU cache.

                    // Get the context from the weak reference.
                    Context context = null;
                    if (loader.contextRef != null) {
                        context = (Context)loader.contextRef.get();
                    }

                    // Load the icon typed array.
                    TypedArray icons = null;
                    if (loader.iconsRef != null) {
                        icons = (TypedArray)loader.iconsRef.get();
                    }

                    // If we don't have the icon array, try to regenerate it.
                    if (icons == null && context != null) {

                        // Load the icons array.
                        loader.reloadIcons(context.getResources());

                        // Load the icon typed array.
                        if (loader.iconsRef != null) {
                            icons = (TypedArray)loader.iconsRef.get();
                        }
                    }

                    // Continue if we have all we need.
                    if (context != null) {
                        if (icons != null) {
                            // This check is always true here, because the enclosing block already
                            // tested currentRequest for null.
                            if (currentRequest != null) {
                                // Positions must be between 0 and 16777214 and below the array
                                // length. Anything out of range is dropped without a callback.
                                if (currentRequest.position >= 0 && currentRequest.position < 16777215) {
                                    if (currentRequest.position < icons.length()) {

                                        // Load the drawable.
                                        try {
                                            // A missing resource is skipped, and its request never
                                            // gets a callback.
                                            final Drawable drawable = icons.getDrawable(currentRequest.position);

                                            // Got the drawable?
                                            if (drawable != null) {

                                                // Cache the drawable.
                                                loader.drawableCache.put(currentRequest.position, drawable);

                                                // Deliver the drawable.
                                                loader.handler.post(new DeliverDrawableTask(this, currentRequest, drawable));

                                            }

                                        } catch (Resources.NotFoundException e) {
                                            // Ignore this icon.
                                        }
                                    }
                                }
                            }
                        }
                    } // if
                } // if
            } // while
        } // synchronized
    } // run
}
