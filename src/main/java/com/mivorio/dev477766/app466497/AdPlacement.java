package com.mivorio.dev477766.app466497;

/**
 * Where a page shows ads. No ads are built into the app, so there is only NONE.
 */
enum AdPlacement {
    NONE
}
