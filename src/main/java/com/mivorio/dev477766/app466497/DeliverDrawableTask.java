package com.mivorio.dev477766.app466497;

import android.graphics.drawable.Drawable;

/**
 * Hands a freshly loaded drawable to the request's callback, on the handler's thread.
 */
final class DeliverDrawableTask implements Runnable {

    /**
     * The owner.
     */
    final IconLoaderTask task;

    /**
     * The request being delivered.
     */
    final LoadRequest request;

    /**
     * The drawable.
     */
    final Drawable drawable;

    /**
     * Constructor.
     * @param loaderTask The loader task.
     * @param loadRequest The load request.
     * @param aDrawable The loaded drawable.
     */
    DeliverDrawableTask(final IconLoaderTask loaderTask, final LoadRequest loadRequest, final Drawable aDrawable) {
        task = loaderTask;
        request = loadRequest;
        drawable = aDrawable;
    }

    /**
     * A request with a null callback still loads the drawable and caches it, but nothing is
     * delivered.
     */
    @Override
    public void run() {
        // Got a callback?
        if (request.callback != null) {
            // Deliver the drawable.
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
