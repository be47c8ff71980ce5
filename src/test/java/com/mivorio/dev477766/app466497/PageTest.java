/*
 * Runs shared page checks once for one page class from each of the two sets, through
 * ParameterizedRobolectricTestRunner. Each test builds the page from an intent that carries the
 * NAVIGATION_PAGE extra. It then reads the WebView through ShadowWebView to check which URL loads,
 * how refresh and back behave, where home leads, what dialog 0 is, and whether pause and resume
 * reach the WebView.
 */
package com.mivorio.dev477766.app466497;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * One page of each set, since the two sets write the same behaviour in their own code.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PageTest {

    /**
     * The extra key the pages read. A value such as "/a.html" is appended to the page's asset
     * folder, and an empty value falls back to index.html.
     */
    private static final String NAVIGATION_PAGE = "com.mivorio.dev477766.app466497.NAVIGATION_PAGE";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> pages() {
        return Arrays.asList(new Object[][] {{Custompage247062.class}, {Custompage249641.class}});
    }

    private final Class<? extends SherlockActivity> pageClass;

    public PageTest(final Class<? extends SherlockActivity> pageClass) {
        this.pageClass = pageClass;
    }

    /**
     * Returns a controller that has not been started, so each test chooses setup() or
     * setup(state). A null extra is still put into the intent as a null String.
     */
    private ActivityController<? extends SherlockActivity> start(final String extra) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), pageClass);
        intent.putExtra(NAVIGATION_PAGE, extra);
        return Robolectric.buildActivity(pageClass, intent);
    }

    private static ShadowWebView webViewOf(final SherlockActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView1));
    }

    /**
     * Sends a full key press, down and then up, as a real back key would.
     */
    private static void pressBack(final SherlockActivity page) {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void savedStateThenNavigationExtraThenStringChooseThePage() {
        final String folder = "file:///android_asset/" + pageClass.getSimpleName();
        final ActivityController<? extends SherlockActivity> navigated = start("/a.html").setup();
        // "/a.html" is joined to the folder as it is, with no extra slash.
        assertEquals(folder + "/a.html", webViewOf(navigated.get()).getLastLoadedUrl());

        final SherlockActivity plain = start("").setup().get();
        assertEquals(folder + "/index.html", webViewOf(plain).getLastLoadedUrl());

        // ShadowWebView keeps a history only of the entries pushed to it: the user went on to b.html.
        webViewOf(navigated.get()).pushEntryToHistory(folder + "/a.html");
        webViewOf(navigated.get()).pushEntryToHistory(folder + "/b.html");
        final Bundle state = new Bundle();
        navigated.saveInstanceState(state);
        assertTrue(state.containsKey("android:viewHierarchyState"));
        final SherlockActivity restored = start("/a.html").setup(state).get();
        // The restored page loads b.html, the last history entry, even though its extra still
        // names /a.html. Saved state therefore wins over the extra.
        assertEquals(folder + "/b.html", webViewOf(restored).getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsAndBackWalksThePageHistoryFirst() {
        final SherlockActivity page = start(null).setup().get();
        final ShadowWebView webView = webViewOf(page);

        // clickMenuItem returns true only when the page handled the item; refresh must reload the
        // WebView exactly once.
        assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
        assertEquals(1, webView.getReloadInvocations());

        webView.setCanGoBack(true);
        pressBack(page);
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(page.isFinishing());

        // With no WebView history left, back must finish the activity. The goBack count stays at
        // 1, so no further step back was attempted.
        webView.setCanGoBack(false);
        pressBack(page);
        assertEquals(1, webView.getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    @Test
    public void homeLeadsToTheDashboardAndOtherItemsGoToTheSuperclass() {
        final SherlockActivity page = start(null).setup().get();

        // contentLayout is not an item the page handles, so it goes to the superclass, which
        // returns false and starts nothing.
        assertFalse(shadowOf(page).clickMenuItem(R.id.contentLayout));
        assertNull(shadowOf(page).getNextStartedActivity());

        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
        final Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void dialogZeroIsTheLoadingProgressDialog() {
        final SherlockActivity page = start(null).setup().get();

        // Dialog id 0 must create an indeterminate ProgressDialog with the loading message and
        // show it.
        page.showDialog(0);

        final ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.isIndeterminate());
        assertEquals(page.getString(R.string.loading), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void pauseAndResumeReachTheWebView() {
        final ActivityController<? extends SherlockActivity> controller = start(null).setup();
        final ShadowWebView webView = webViewOf(controller.get());
        // setup() has already resumed the activity, so resume has reached the WebView while pause
        // has not, until controller.pause() below.
        assertTrue(webView.wasOnResumeCalled());
        assertFalse(webView.wasOnPauseCalled());

        controller.pause();

        assertTrue(webView.wasOnPauseCalled());
    }
}
