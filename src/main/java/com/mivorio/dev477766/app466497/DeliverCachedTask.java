package com.mivorio.dev477766.app466497;

import android.graphics.drawable.Drawable;

/**
 * Task to deliver cached drawables on main UI thread.
 */
final class DeliverCachedTask implements Runnable {

    /**
     * The task being processed.
     */
    final IconLoaderTask task;

    /**
     * The request being delivered.
     */
    final LoadRequest request;

    /**
     * Constructor.
     * @param loaderTask The loader task.
     * @param loadRequest The load request.
     */
    DeliverCachedTask(final IconLoaderTask loaderTask, final LoadRequest loadRequest) {
        // The task is kept so that run can reach the loader's cache.
        task = loaderTask;
        request = loadRequest;
    }

    /**
     * The cache is read on the handler's thread. If the entry was evicted or the context was lost,
     * nothing is delivered.
     */
    @Override
    public void run() {

        // Got a callback?
        if (request.callback != null) {
            // Load the drawable.
            final Drawable drawable = task.loader.drawableCache.get(request.position);
            if (drawable != null) {
                // Deliver the drawable.
                request.callback.onDrawableLoaded(drawable);
            }
        }
    }
}
