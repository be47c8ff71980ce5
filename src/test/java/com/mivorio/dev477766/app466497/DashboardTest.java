/*
 * Tests the Dashboard activity and the parts behind its icon grid under Robolectric. IconLoader
 * loads icons on its own loaderThread, so tests join that thread and then run the main looper's
 * queued tasks before they read views or delivered drawables. Other tests cover LruDrawableCache,
 * ImageViewTarget's check of the view tag, and how ActivityLauncher handles a class that throws
 * and a class it cannot find.
 */
package com.mivorio.dev477766.app466497;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Recorded by the runner that launchActivity runs, which then fails.
     */
    static Activity ranWith;

    /**
     * ActivityLauncher is given the nested name "DashboardTest$Runner" and, as the test shows,
     * calls runIntent with the activity; it records the activity and then throws so the test can
     * check that the failure is logged.
     */
    public static final class Runner {
        public void runIntent(final Activity activity) {
            ranWith = activity;
            throw new IllegalStateException("runner failed");
        }
    }

    /**
     * The order matters: the join makes sure the loader has finished and posted its results, and
     * the idle then runs them. Idling first could run before anything is posted.
     */
    private static void waitForIcons(final IconLoader loader) throws InterruptedException {
        loader.loaderThread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dashboardShowsEveryCaptionWithItsIcon() throws Exception {
        final Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        waitForIcons(dashboard.iconLoader);

        final String[] titles = dashboard.getResources().getStringArray(R.array.activity_000_titles);
        final GridView grid = (GridView) dashboard.findViewById(R.id.grid);
        // The loop below reaches cells by title index, so the number of cells must match the
        // length of the titles array, or getChildAt would return null.
        assertEquals(8, grid.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) grid.getChildAt(i).findViewById(R.id.caption)).getText().toString());
            assertNotNull(titles[i], ((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable());
        }
    }

    @Test
    public void theLoaderDeliversFromTheCacheAndDropsPositionsOutOfRange() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final LruDrawableCache cache = new LruDrawableCache(context);
        final IconLoader loader = new IconLoader(cache, context);
        final Map<Integer, Drawable> delivered = new HashMap<>();

        // A 1x1 drawable can only come from the cache: the icons are 48 pixels wide.
        cache.put(2, new ColorDrawable(Color.BLUE));
        // Position 2 comes from the cache and position 3 is loaded and then cached. Positions -1
        // and 8 fall outside the eight items and deliver nothing, so two entries remain. Waiting
        // after each call keeps loads from overlapping.
        for (final int position : new int[] {2, 3, -1, 8}) {
            loader.loadIcon(position, drawable -> delivered.put(position, drawable));
            waitForIcons(loader);
        }

        assertEquals(1, ((BitmapDrawable) delivered.get(2)).getBitmap().getWidth());
        assertEquals(48, ((BitmapDrawable) delivered.get(3)).getBitmap().getWidth());
        assertTrue(cache.contains(3));
        assertEquals(2, delivered.size());
    }

    @Test
    public void theCacheKeepsDrawablesThatAreNotBitmaps() {
        final LruDrawableCache cache = new LruDrawableCache(RuntimeEnvironment.getApplication());
        assertFalse(cache.contains(5));

        cache.put(5, new ColorDrawable(Color.RED));

        assertTrue(cache.contains(5));
        // A ColorDrawable goes in and a BitmapDrawable comes out, so the cache stores drawables
        // that are not bitmaps as bitmaps.
        assertTrue(cache.get(5) instanceof BitmapDrawable);
        assertNull(cache.get(6));
    }

    @Test
    public void aViewTaggedForAnotherPositionKeepsItsImage() {
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        final Drawable shown = new ColorDrawable(Color.GREEN);
        view.setImageDrawable(shown);
        view.setTag(4);

        // The target is for position 3, but the view's tag says 4, meaning the view now shows
        // another cell. The late drawable must be dropped.
        new ImageViewTarget(view, 3).onDrawableLoaded(new ColorDrawable(Color.RED));

        assertSame(shown, view.getDrawable());
    }

    @Test
    public void tappingAnItemStartsItsPageAndOtherClassesRunOrDoNothing() {
        final Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        final GridView grid = (GridView) dashboard.findViewById(R.id.grid);

        grid.performItemClick(grid.getChildAt(0), 0, 0);

        final Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Custompage247062.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Runner throws, and the launcher must catch it and log it under the tag
        // "ActivityLauncher" instead of letting it out of the call.
        ActivityLauncher.launchActivity(dashboard, "DashboardTest$Runner", "Runner");
        assertSame(dashboard, ranWith);
        assertEquals("runner failed", ShadowLog.getLogsForTag("ActivityLauncher").get(0).throwable.getMessage());

        // For a class that does not exist, nothing starts. The second log entry names the class as
        // ".NoSuchPage", so the launcher joins the name to a prefix with a dot.
        ActivityLauncher.launchActivity(dashboard, "NoSuchPage", "Nothing");
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("ActivityLauncher").get(1).msg.contains(".NoSuchPage' for 'Nothing'"));
    }
}
