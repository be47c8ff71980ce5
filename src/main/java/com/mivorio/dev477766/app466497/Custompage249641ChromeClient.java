/*
 * Answers two kinds of WebView browser request for its page: it grows web database quotas, and it
 * grants location access only when the page's flag allows it.
 */
package com.mivorio.dev477766.app466497;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * Controls a WebChromeClient.
 */
final class Custompage249641ChromeClient extends WebChromeClient {


    /**
     * Owning page.
     */
    final Custompage249641 page;

    /**
     * Constructor.
     * @param aPage The owner.
     */
    Custompage249641ChromeClient(final Custompage249641 aPage) {

        // Call super.
        super();

        // Store the page.
        page = aPage;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onExceededDatabaseQuota(final String url, final String databaseIdentifier, final long currentQuota, final long estimatedSize, final long totalUsedQuota, final WebStorage.QuotaUpdater quotaUpdater) {
        // The new quota is twice the estimate, so an estimated 5,000,000 bytes yields a
        // 10,000,000-byte quota.
        quotaUpdater.updateQuota(estimatedSize * 2);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        if (page.geolocationEnabled) {
            // Allows access without retaining it, so the same origin is asked again later; with
            // the flag off, the callback is never invoked.
            callback.invoke(origin, true, false);
        }
    }
}
