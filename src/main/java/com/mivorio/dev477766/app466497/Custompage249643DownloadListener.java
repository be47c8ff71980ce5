/*
 * Turns each WebView download into a view request, which the owning page starts through
 * ActivityLauncher so that another app handles the file.
 */
package com.mivorio.dev477766.app466497;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands downloads to whatever app views their type.
 */
final class Custompage249643DownloadListener implements DownloadListener {

    /**
     * Owning page.
     */
    final Custompage249643 page;

    /**
     * Constructor.
     * @param aPage The owner.
     */
    Custompage249643DownloadListener(final Custompage249643 aPage) {
        page = aPage;
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The data and the type are set in one call because setData alone clears the type; the
        // server's MIME type then picks a matching viewer.
        intent.setDataAndType(Uri.parse(url), mimetype);
        ActivityLauncher.startIntent(page, intent);
    }
}
