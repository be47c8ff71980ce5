/*
 * Checks each of eight page classes against its own string resources. The content string must be
 * the asset URL of index.html in a folder named after the class, and the WebView must load it.
 * That asset must exist, the title must match the title string, and the action bar display options
 * must equal ActionBarHelper's style.
 */
package com.mivorio.dev477766.app466497;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class PagesTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> pages() {
        // Each row holds the page class, its content string id and its title string id. A new page
        // needs a row here and an asset folder named after its simple class name.
        return Arrays.asList(new Object[][] {
            {Custompage247062.class, R.string.Custompage247062_webview_content, R.string.Custompage247062_title},
            {Custompage247064.class, R.string.Custompage247064_webview_content, R.string.Custompage247064_title},
            {Custompage249637.class, R.string.Custompage249637_webview_content, R.string.Custompage249637_title},
            {Custompage249640.class, R.string.Custompage249640_webview_content, R.string.Custompage249640_title},
            {Custompage249641.class, R.string.Custompage249641_webview_content, R.string.Custompage249641_title},
            {Custompage249643.class, R.string.Custompage249643_webview_content, R.string.Custompage249643_title},
            {Custompage249645.class, R.string.Custompage249645_webview_content, R.string.Custompage249645_title},
            {Custompage249647.class, R.string.Custompage249647_webview_content, R.string.Custompage249647_title},
        });
    }

    private final Class<? extends SherlockActivity> pageClass;
    private final int contentRes;
    private final int titleRes;

    public PagesTest(final Class<? extends SherlockActivity> pageClass, final int contentRes, final int titleRes) {
        this.pageClass = pageClass;
        this.contentRes = contentRes;
        this.titleRes = titleRes;
    }

    @Test
    public void pageLoadsItsOwnContentUnderItsStyledActionBar() throws Exception {
        final SherlockActivity page = Robolectric.buildActivity(pageClass).setup().get();
        final WebView webView = (WebView) page.findViewById(R.id.webView1);

        final String url = page.getString(contentRes);
        assertEquals("file:///android_asset/" + pageClass.getSimpleName() + "/index.html", url);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // If the asset is missing, opening it throws and fails the test. Closing the stream
        // straight away keeps it from staying open.
        page.getAssets().open(pageClass.getSimpleName() + "/index.html").close();
        assertEquals(page.getString(titleRes), page.getTitle().toString());
        // Display options are bit flags, so the whole set must match the helper's style exactly.
        assertEquals(ActionBarHelper.getStyle(page), page.getSupportActionBar().getDisplayOptions());
    }
}
