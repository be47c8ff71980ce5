package com.mivorio.dev477766.app466497;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * For finding drawables by name.
 */
final class IconProvider {

    /**
     * Gets a drawable resource by name.
     * @param context The context.
     * @param name The drawable name.
     * @return The drawable, or null when there is none.
     */
    Drawable getIcon(final Context context, final String name) {
        final int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when this package has no drawable of that name. Callers get null
        // here instead of a failing getDrawable call.
        if (resId == 0) {
            return null;
        }
        return context.getResources().getDrawable(resId, context.getTheme());
    }
}
