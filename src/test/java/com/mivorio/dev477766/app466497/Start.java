package com.mivorio.dev477766.app466497;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: mvn -B test -Dtest=Start
 * Not part of the suite (surefire's default includes don't match its name).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        final Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Icons arrive from a background thread. Join it, then idle the main looper, so the
        // deliveries run before printing.
        dashboard.iconLoader.loaderThread.join();
        shadowOf(Looper.getMainLooper()).idle();

        final GridView grid = (GridView) dashboard.findViewById(R.id.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            final TextView caption = (TextView) grid.getChildAt(i).findViewById(R.id.caption);
            final ImageView icon = (ImageView) grid.getChildAt(i).findViewById(R.id.icon);
            // Prints instead of asserting: this class runs the app to be looked at, not as a
            // check.
            System.out.println(caption.getText() + ": icon " + (icon.getDrawable() != null ? "showing" : "missing"));
        }
    }
}
