package com.mivorio.dev477766.app466497;

/**
 * Request to queue.
 */
final class LoadRequest {

    /**
     * The position to load.
     */
    public int position;

    /**
     * The callback to call after load.
     */
    public DrawableCallback callback;

    /**
     * Owning icon loader.
     */
    final IconLoader owner;

    /**
     * Constructor.
     * @param loader The owner.
     */
    LoadRequest(final IconLoader loader) {
        // The owner is fixed at construction. The position and callback fields are assigned
        // afterwards by whoever creates the request.
        owner = loader;
    }
}
