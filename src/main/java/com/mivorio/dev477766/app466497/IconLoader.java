package com.mivorio.dev477766.app466497;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * For asynchronously loading icons.
 */
public final class IconLoader {

    /**
     * Background asynchronous loading task.
     */
    final IconLoaderTask loaderTask;

    /**
     * Pending requests.
     */
    final ArrayList pendingRequests;

    /**
     * Main handler
     */
    final Handler handler = new Handler();

    /**
     * Drawables.
     */
    final DrawableCache drawableCache;

    /**
     * Context reference.
     */
    WeakReference contextRef = null;

    /**
     * Icons reference.
     */
    WeakReference iconsRef = null;

    /**
     * Id of icons resource.
     */
    private int iconsResId = 0;

    /**
     * The background loader thread.
     */
    Thread loaderThread;

    /**
     * Constructor.
     * @param cache The drawable cache to use.
     * @param context The context.
     */
    IconLoader(final DrawableCache cache, final Context context) {

        // Call super.
        super();

        // Store the given drawable cache.
        drawableCache = cache;

        // Create the pending requests list.
        pendingRequests = new ArrayList();

        // Create the loader task and its thread.
        loaderTask = new IconLoaderTask(this);
        // The thread is created here and started by loadIcon.
        loaderThread = new Thread(loaderTask);

        // Store the resource id of the icons array.
        iconsResId = R.array.activity_000_icons;

        // Hold the context weakly.
        contextRef = new WeakReference(context);

        // Load the icons array.
        final Resources res = context.getResources();
        // If resources are null, iconsRef stays null. The loader task then tries to reload the
        // array from the context.
        if (res != null) {
            // Only a weak reference holds the TypedArray, so it may be collected and then
            // re-obtained on demand.
            iconsRef = new WeakReference(res.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * Queues a request for an icon.
     * @param position The position in the icons array.
     * @param callback The callback to call after load.
     */
    public void loadIcon(final int position, final DrawableCallback callback) {

        // Create the request.
        final LoadRequest request = new LoadRequest(this);
        request.position = position;
        request.callback = callback;

        // The task drains the queue under its own lock and returns, so a request that finds the
        // queue empty needs a thread to run it, a new one once the old one has run.
        synchronized (loaderTask) {
            pendingRequests.add(request);
            if (pendingRequests.size() == 1) {
                if (loaderThread.getState() != Thread.State.NEW) {
                    loaderThread = new Thread(loaderTask);
                }
                loaderThread.start();
            }
        }
    }

    /**
     * Recycles the icons array.
     */
    public void recycleIcons() {
        if (iconsRef != null) {
            final TypedArray icons = (TypedArray) iconsRef.get();
            if (icons != null) {
                // Once recycled, the array must not be used again. Callers reload it before the
                // next use.
                icons.recycle();
            }
        }
    }

    /**
     * Reloads the icons array.
     * @param res The resources object
     */
    public void reloadIcons(final Resources res) {

        // Clear the existing array.
        recycleIcons();

        // With null resources the old array is recycled and iconsRef keeps pointing at it.
        if (res != null) {

            // Load the icons array.
            iconsRef = new WeakReference(res.obtainTypedArray(iconsResId));

        }
    }
}
