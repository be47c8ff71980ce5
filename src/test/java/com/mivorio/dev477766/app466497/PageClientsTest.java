/*
 * Calls the callbacks of the WebView clients that Custompage247062 and Custompage249641 install
 * directly, so no real pages load. Loading state is read from the window: the tests idle the main
 * looper and then search the decor view for a ProgressBar that is shown. The download listener
 * must start a VIEW intent for the URL and its MIME type. The chrome client must answer
 * geolocation prompts only when the page allows it and must raise the database quota.
 */
package com.mivorio.dev477766.app466497;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PageClientsTest {

    /**
     * A depth-first search that returns true at the first shown ProgressBar. isShown also needs
     * every ancestor to be visible. A ProgressBar that is not shown is not searched further, and
     * other leaf views give false.
     */
    private static boolean showsProgress(final View view) {
        if (view instanceof ProgressBar) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsProgress(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean barShowsProgress(final SherlockActivity page) {
        // Idling first runs queued UI work, such as a rebuilt menu, so the view tree reflects the
        // latest client callback.
        shadowOf(Looper.getMainLooper()).idle();
        return showsProgress(page.getWindow().getDecorView());
    }

    @Test
    public void theRefreshItemSpinsWhileAPageLoadsInBothSets() {
        for (final Class<? extends SherlockActivity> pageClass : List.of(Custompage247062.class, Custompage249641.class)) {
            // Only create() runs here, so no menu exists yet when onPageStarted is called below.
            final ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(pageClass).create();
            final SherlockActivity page = controller.get();
            final WebView webView = (WebView) page.findViewById(R.id.webView1);
            final WebViewClient client = shadowOf(webView).getWebViewClient();

            // Started before the menu exists: the menu shows it once it is made.
            client.onPageStarted(webView, "file:///android_asset/a.html", null);
            controller.start().postCreate(null).resume().visible();
            assertTrue(pageClass.getSimpleName(), barShowsProgress(page));

            client.onPageFinished(webView, "file:///android_asset/a.html");
            assertFalse(pageClass.getSimpleName(), barShowsProgress(page));

            // A second start after a finish must show progress again, so the loading state is not
            // a one-time flag.
            client.onPageStarted(webView, "file:///android_asset/b.html", null);
            assertTrue(pageClass.getSimpleName(), barShowsProgress(page));
        }
    }

    @Test
    public void aDownloadOpensItsUrlWithItsType() {
        final Custompage249641 page = Robolectric.buildActivity(Custompage249641.class).setup().get();

        shadowOf(page.webView).getDownloadListener()
                .onDownloadStart("file:///sdcard/report.pdf", "agent", "attachment", "application/pdf", 10);

        final Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("file:///sdcard/report.pdf"), started.getData());
        assertEquals("application/pdf", started.getType());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void geolocationIsGrantedOnlyWhenEnabledAndTheQuotaDoubles() {
        final Custompage247062 page = Robolectric.buildActivity(Custompage247062.class).setup().get();
        final WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
        final List<String> answers = new ArrayList<>();

        // The callback joins origin, allow and retain into one string. While geolocationEnabled is
        // false, no answer must be given at all.
        chrome.onGeolocationPermissionsShowPrompt("https://maps.test", (origin, allow, retain) -> answers.add(origin + allow + retain));
        assertTrue(answers.isEmpty());
        page.geolocationEnabled = true;
        chrome.onGeolocationPermissionsShowPrompt("https://maps.test", (origin, allow, retain) -> answers.add(origin + allow + retain));
        // The expected string is the origin followed by allow=true and retain=false.
        assertEquals(List.of("https://maps.testtruefalse"), answers);

        final long[] quota = {0};
        // The arguments are a quota of 100, an estimated size of 5000 and a total quota of 200.
        // The expected 10000 is twice the estimated size.
        chrome.onExceededDatabaseQuota("file:///a.html", "db", 100, 5000, 200, newQuota -> quota[0] = newQuota);
        assertEquals(10000, quota[0]);
    }
}
