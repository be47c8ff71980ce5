package com.mivorio.dev477766.app466497;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * For styling the pages' action bar and handling its home item.
 */
final class ActionBarHelper {

    /**
     * Gets the action bar display options.
     * @param context The context.
     * @return The display options.
     */
    static int getStyle(final Context context) {
        // The flags come from a resource, so they can differ per device configuration without code
        // changes.
        return context.getResources().getInteger(R.integer.actionbar_display_options);
    }

    /**
     * Sets up the home button.
     * @param actionBar The action bar.
     * @param homeAsUp Whether home is shown as up.
     * @param icon The icon, or null to keep the current one.
     */
    static void setHomeButton(final ActionBar actionBar, final boolean homeAsUp, final Drawable icon) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        // Home stays clickable even when homeAsUp is false, so handleOptionsItem still receives
        // the home item.
        actionBar.setHomeButtonEnabled(true);
        if (icon != null) {
            actionBar.setIcon(icon);
        }
    }

    /**
     * Applies the display options.
     * @param activity The activity.
     * @param actionBar The action bar.
     * @param style The display options.
     */
    static void applyStyle(final Activity activity, final ActionBar actionBar, final int style) {
        // Goes through refreshStyle, so a null action bar is ignored here too.
        refreshStyle(actionBar, style);
    }

    /**
     * Sets the display options again, if there is an action bar.
     * @param actionBar The action bar.
     * @param style The display options.
     */
    static void refreshStyle(final ActionBar actionBar, final int style) {
        if (actionBar != null) {
            // setDisplayOptions replaces every display flag with style, so a home-as-up setting
            // made earlier is overwritten.
            actionBar.setDisplayOptions(style);
        }
    }

    /**
     * Leads the home item back to the dashboard.
     * @param activity The activity.
     * @param item The selected item.
     * @return true if the item was handled, otherwise false.
     */
    static boolean handleOptionsItem(final Activity activity, final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Every page's home item opens the dashboard under the app name; other item ids are
            // left to the caller.
            ActivityLauncher.launchActivity(activity, "Dashboard", activity.getString(R.string.app_name));
            return true;
        }
        return false;
    }
}
