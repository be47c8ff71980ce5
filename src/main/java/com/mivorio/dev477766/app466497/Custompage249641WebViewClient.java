package com.mivorio.dev477766.app466497;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's progress on the menu while a page loads.
 */
final class Custompage249641WebViewClient extends WebViewClient {

    /**
     * Owning page.
     */
    final Custompage249641 page;

    /**
     * Constructor.
     * @param aPage The owner.
     */
    Custompage249641WebViewClient(final Custompage249641 aPage) {

        // Call super.
        super();

        // Store the page.
        page = aPage;
    }

    /**
     * The flag is set too, so a menu made later still shows the progress.
     */
    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        page.showProgressOnMenu = true;
        page.showProgress();
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        // Cleared before hiding, so a menu rebuilt afterwards shows no progress; one finish ends
        // the progress whatever starts came before it.
        page.showProgressOnMenu = false;
        page.hideProgress();
    }
}
