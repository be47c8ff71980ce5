/*
 * Empty BaseItem subtype with no fields or methods of its own.
 */
package com.mivorio.dev477766.app466497;

public final class PlaylistItem extends BaseItem {
}
