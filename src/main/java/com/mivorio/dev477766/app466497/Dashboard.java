/*
 * Shows the app's pages as a grid of captioned icons and starts the page that is tapped. Icons
 * come through an IconLoader backed by an LRU drawable cache, which is recycled when the activity
 * is destroyed.
 */
package com.mivorio.dev477766.app466497;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Launcher activity.
 * Shows a grid of the app's activities.
 */
public class Dashboard extends SherlockActivity {

    /**
     * Loads the grid's icons in the background.
     */
    IconLoader iconLoader;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);

        iconLoader = new IconLoader(new LruDrawableCache(this), this);
        final String[] titles = getResources().getStringArray(R.array.activity_000_titles);
        // The two arrays are read in parallel: entry i of classes is the page behind title i, so
        // both must keep the same order and length.
        final String[] classes = getResources().getStringArray(R.array.activity_000_classes);

        final GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.dashboard_item, R.id.caption, titles) {
            @Override
            public View getView(final int position, final View convertView, final ViewGroup parent) {
                // The parent adapter fills the caption and may return a recycled row, so the icon
                // is requested again on every call.
                final View item = super.getView(position, convertView, parent);

                // The tag tells the target whether the view still shows this position.
                final ImageView icon = item.findViewById(R.id.icon);
                icon.setTag(position);
                iconLoader.loadIcon(position, new ImageViewTarget(icon, position));
                return item;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // A tap starts the page at the same index as the tapped cell and passes its title
                // along.
                ActivityLauncher.launchActivity(Dashboard.this, classes[position], titles[position]);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The loader's icons are recycled first, before the activity runs its own teardown.
        iconLoader.recycleIcons();
        super.onDestroy();
    }
}
