/*
 * Hosts a single WebView under an ActionBarSherlock action bar and ties the WebView's lifecycle to
 * the activity's. onCreate chooses the action bar style, attaches the page's chrome, web-view and
 * download clients, turns on scripting, storage and zoom, then loads the content. Later callbacks
 * read the webView, actionBarMode and refreshItem fields that onCreate and onCreateOptionsMenu
 * set. Pause and resume are forwarded to the WebView and to CookieSyncManager, whose instance
 * onCreate creates first. Each lifecycle callback from onCreate to onDestroy also reports to
 * ActivityHooks.
 */
package com.mivorio.dev477766.app466497;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

/**
 * Activity showing one web page. The page comes from saved state, then the navigation extra, then
 * a string resource, in that order of preference.
 */
public class Custompage249645 extends SherlockActivity {
	/**
	 * Static, so every instance of this activity shares one IconProvider. onCreate uses it only
	 * for the home button icon.
	 */
	private static IconProvider iconProvider = new IconProvider();

	WebView webView;
	/**
	 * -1 means no mode has been chosen yet. onCreate replaces it with ActionBarHelper.getStyle,
	 * and onStart reapplies whatever value it then holds.
	 */
	int actionBarMode = -1;
	private int defaultActionBarMode = -1;
    boolean active = true;
	/**
	 * Read when the options menu is built. Progress that was requested before the menu existed
	 * still appears once refreshItem is found.
	 */
	boolean showProgressOnMenu = false;
    /**
     * Null until onCreateOptionsMenu runs. While it is null, showProgress and hideProgress do
     * nothing.
     */
    private MenuItem refreshItem;
    /**
     * Read once in onCreate, before the page loads. Changing it afterwards does not touch the
     * existing WebView settings.
     */
    boolean geolocationEnabled = false;

	// Calls a WebView lifecycle method by reflection, ignoring it when the method is unavailable
	private void invokeWebViewMethod(String methodName) {
		if (webView == null) return;

		try {
			// getMethod finds only public methods with no parameters, such as "onPause". A lookup,
			// access or invocation failure is swallowed, so the calling lifecycle method carries
			// on.
			WebView.class.getMethod(methodName).invoke(webView);
		} catch (NoSuchMethodException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
	}

    protected final void showProgress() {
        if (refreshItem != null) {
            // Swaps the refresh button for the indeterminate progress layout. hideProgress passes
            // null to bring back the plain item.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
    	if (refreshItem != null) {
            refreshItem.setActionView(null);
    	}
    }

	@Override
	public void onBackPressed() {
		// The hook runs before the default handling, which may finish the activity.
		ActivityHooks.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.custompage249645);

		// A mode set before onCreate is kept. Only the -1 default triggers the lookup.
		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getStyle(this);
		}

		// Handle Action Bar
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setHomeButton(actionBar, false, iconProvider.getIcon(this, "button_grid"));
			ActionBarHelper.applyStyle(this, actionBar, actionBarMode);
		}

		// Must run before onPause and onResume call CookieSyncManager.getInstance, which needs an
		// existing instance.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage249645ChromeClient(this));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Custompage249645WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// For package "a.b" this gives "/data/data/a.b/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// setPluginState runs only on API level 8 (FROYO) and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// One flag drives all four zoom and viewport settings, so they stay consistent.
		final boolean allowZoom = true;
		webView.getSettings().setBuiltInZoomControls(allowZoom);
		webView.getSettings().setSupportZoom(allowZoom);
		webView.getSettings().setLoadWithOverviewMode(allowZoom);
		webView.getSettings().setUseWideViewPort(allowZoom);

		webView.setDownloadListener(new Custompage249645DownloadListener(this));

		// getStringExtra returns null when the extra is missing, and the check below treats that
		// like an empty string.
		String page = "";
		Intent data = getIntent();
		if (data != null) { 
			page = data.getStringExtra("com.mivorio.dev477766.app466497.NAVIGATION_PAGE");
		}

		// An empty extra counts as absent. Saved WebView state overrides a given page.
		if (savedInstanceState == null && page != null && !page.equals("")) {
			page = "file:///android_asset/Custompage249645" + page;
			webView.loadUrl(page);
		} else if (savedInstanceState != null){
			// Restores the history and page that onSaveInstanceState wrote into this same bundle.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(this.getString(R.string.Custompage249645_webview_content));
		}

		findViewById(R.id.contentLayout);

		ActivityHooks.onCreate();

		ActivitySetup.run(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		// Id 0 is built by DialogFactory. Every other id falls back to the superclass.
		switch (id) {
			case 0 :
				dialog = DialogFactory.create(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
		}

		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		// Both menus inflate into one Menu. The refresh item must come from one of them, or
		// refreshItem stays null.
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);

        // Kept so that showProgress and hideProgress can change this item after the menu is built.
        refreshItem = menu.findItem(R.id.refresh);

        if (showProgressOnMenu) {
            showProgress();
        }

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		// The hook runs before super.onDestroy, while the activity is still intact.
		ActivityHooks.onDestroy(this);
		
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res = true;

		// Back walks the web history first and consumes the key by returning true. Only when there
		// is no earlier page does the key reach the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
		} else {
			res = super.onKeyDown(keyCode, event);
		}

		return res;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean res = true;

		switch (item.getItemId()) {
			case R.id.refresh: {
				// Reload is skipped if the WebView was never set, but the item still counts as
				// handled.
				if (webView != null) {
					webView.reload();
				}
				break;
			}
			default: {
				// Items other than refresh go to ActionBarHelper first, and to the superclass only
				// when it reports false.
				res = ActionBarHelper.handleOptionsItem(this, item);
				if (!res) {
					res = super.onOptionsItemSelected(item);
				}
			}
		}

		return res;
	}

	@Override
	protected void onPause() {
		// Here the hooks run before super, the mirror of onResume, where they run last.
		ActivityHooks.onPause(this);

		super.onPause();

		// Pauses the WebView after the activity itself is paused. This is skipped without error if
		// the method is unavailable.
		invokeWebViewMethod("onPause");

		// Stops periodic cookie syncing while the activity is in the background. onResume starts
		// it again.
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Resumes the WebView only after super.onResume, reversing the order used in onPause.
		invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();

		ActivityHooks.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the bundle that onCreate later receives. That is why
		// restoreState takes priority over the navigation extra.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		ActivityHooks.onStart(this);

		// Reapplies the style each time the activity becomes visible, using the mode chosen in
		// onCreate.
		ActionBarHelper.refreshStyle(getSupportActionBar(), actionBarMode);
	}

	@Override
	protected void onStop() {
		super.onStop();

		ActivityHooks.onStop(this);
	}

}
