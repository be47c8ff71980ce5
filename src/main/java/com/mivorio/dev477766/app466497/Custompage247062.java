/*
 * Shows one WebView screen under an action bar and picks its first page from a launch extra, saved
 * state or a string resource. onCreate builds the bar, attaches the Chrome, page and download
 * clients, and sets the webView field and the CookieSyncManager instance. The other lifecycle, key
 * and menu methods use both, so onCreate must run first. onPause and onResume forward pause and
 * resume to the WebView and stop or start cookie syncing. onSaveInstanceState writes the WebView
 * history that the next onCreate restores, and the refresh menu item can show a progress view in
 * place of its button.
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
 * Browser activity.
 * Enables user to open web pages.
 */
public class Custompage247062 extends SherlockActivity {
    /**
     * Set in onCreate; onKeyDown and onSaveInstanceState call it directly, so they rely on
     * onCreate having run.
     */
    WebView webView;
	/**
	 * Minus one marks the style as not yet chosen; onCreate then asks ActionBarHelper for it, and
	 * onStart reapplies whatever value it holds.
	 */
	int actionBarStyle = -1;
	private int unusedStyle = -1;
	boolean unusedFlag = true;
	/**
	 * When true, onCreateOptionsMenu puts the progress view on the refresh item as soon as the
	 * menu exists.
	 */
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	/**
	 * One switch for four settings in onCreate, so zoom controls, zoom support, overview mode and
	 * wide viewport always change together.
	 */
	private boolean zoomEnabled = true;
    /**
     * Null until onCreateOptionsMenu runs, so showing or hiding progress before the menu is built
     * does nothing.
     */
    private MenuItem refreshItem;
	private static IconProvider iconProvider = new IconProvider();
	
    /**
     * Looks up a public no-argument WebView method by name and calls it; if the lookup fails or
     * the call throws, the exception is caught and nothing happens.
     */
    private void invokeWebViewMethod(String methodName) {
    	if (webView != null) {
        	try {
				WebView.class.getMethod(methodName).invoke (webView);
			} catch (NoSuchMethodException | IllegalAccessException
					| InvocationTargetException e) {
			}
        }
    	
    }
		
    /**
     * Replaces the refresh button with the indeterminate progress layout; hideActionProgress
     * brings the button back by clearing the action view.
     */
    protected final void showActionProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideActionProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }
    
    /**
     * Runs the hook first, then the default back handling; onKeyDown has already used the back key
     * for WebView history when there was any.
     */
    @Override
	public void onBackPressed() {		
		/* Hooks for developing activities */
		ActivityHooks.onBackPressed(this);		
		super.onBackPressed();
	}    
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	/* Hooks for developing activities */
        super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage247062);

        // Only fills the style when nothing was set before, so a value assigned earlier is kept.
        if (actionBarStyle == -1)
        	actionBarStyle = ActionBarHelper.getStyle(this); 
        
        ActionBar actionBar = getSupportActionBar();

        // Bar setup is skipped when the activity has no support action bar.
        if (actionBar != null) {
            ActionBarHelper.setHomeButton(actionBar, false, iconProvider.getIcon(this, "button_grid"));
            ActionBarHelper.applyStyle(this, actionBar, actionBarStyle); 
        }
        
        // Must come before onResume and onPause, which fetch this instance with getInstance.
        CookieSyncManager.createInstance(this);
        
        webView = (WebView) findViewById(R.id.webView1);
 		// The clients are attached before any page loads below, so the first load already goes
 		// through them.
 		webView.setWebChromeClient(new Custompage247062ChromeClient(this));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new Custompage247062WebClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Databases go in the app's own data folder, for a package a.b giving
        // /data/data/a.b/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists only from API level 8, hence the version check.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener (new Custompage247062DownloadListener (this));
		// A fresh start with a non-empty extra loads that asset path; any start with saved state
		// restores the history instead; otherwise the page named in the string resource loads.
		String pageUrl = "";
		Intent intent = getIntent();
		// getStringExtra gives null when the extra is absent, and the null check below then falls
		// through to the default page.
		if (intent != null)
			pageUrl = intent.getStringExtra("com.mivorio.dev477766.app466497.NAVIGATION_PAGE");
		if ((savedInstanceState == null) && (pageUrl != null) && (!pageUrl.equals(""))) {
			pageUrl = "file:///android_asset/Custompage247062" + pageUrl;
	        webView.loadUrl(pageUrl);
		} else if (savedInstanceState != null)
         webView.restoreState(savedInstanceState);
		else
         webView.loadUrl(getString(R.string.Custompage247062_webview_content));
		
        findViewById(R.id.contentLayout);
        
        ActivityHooks.onCreate();      
        
     	// Hooks and setup run last, after the WebView is configured and its first load has
     	// started.
     	ActivitySetup.run(this);
        
    }

	/**
	 * Dialog id 0 comes from DialogFactory; any other id goes to the default implementation.
	 */
	@Override
	protected Dialog onCreateDialog (int id)
	{
		Dialog dlgProgress;
		switch (id) {
		case 0:
			dlgProgress = DialogFactory.create(this);
			break;
		default: dlgProgress = super.onCreateDialog(id);
		}
		return dlgProgress;		
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	 	// Both menu resources inflate into the same menu, and the refresh item is then looked up
	 	// across them.
	 	MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
	     inflater.inflate(R.menu.default_options_menu, menu);
	    
        refreshItem = menu.findItem(R.id.refresh);
	     if (showProgressOnMenu) {
	     	showActionProgress();
	     }	        

        return super.onCreateOptionsMenu(menu);
    }
	
    @Override
	protected void onDestroy() {
		/* Hooks for developing activities */
    	ActivityHooks.onDestroy(this);		
    	
		super.onDestroy();
	}
	
    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event)
    {
        // Back walks the WebView history first, so after following two links it takes two presses
        // to reach the first page before the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
        {
            webView.goBack();
            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }
        
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            default:
                // Ids other than refresh go to ActionBarHelper first; the superclass only sees
                // those it does not handle.
                if (!ActionBarHelper.handleOptionsItem(this, item))
                    result = super.onOptionsItemSelected(item);
                else
                    result = true;
                break;
            case R.id.refresh:
                if (webView != null)
                    webView.reload();
                // Refresh counts as handled even when there is no WebView to reload.
                result = true;
                break;
        }

        return result;
    }
        
	/**
	 * Hooks run before super here, while onResume calls them after super.
	 */
	@Override
	protected void onPause() {
		/* Hooks for developing activities */
		ActivityHooks.onPause(this);		

		super.onPause();
		// If WebView has no public onPause on this platform, the lookup fails and the call does
		// nothing.
		invokeWebViewMethod("onPause");
		// Cookie syncing stops while paused; onResume starts it again.
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
    @Override
    protected void onResume() {
    	super.onResume();
		invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
    	/* Hooks for developing activities */
    	ActivityHooks.onResume(this);
    }

	@Override
    protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Stores the WebView history in the bundle that onCreate later passes to restoreState.
      webView.saveState(outState);
    }
	
	@Override
	protected void onStart() {
		/* Hooks for developing activities */
		super.onStart();
		ActivityHooks.onStart(this);

        // Reapplies the style chosen in onCreate each time the activity becomes visible.
        ActionBarHelper.refreshStyle(getSupportActionBar(), actionBarStyle);
	}
	
	@Override
	protected void onStop() {
		/* Hooks for developing activities */
		super.onStop();
		ActivityHooks.onStop(this);		

	}
}
