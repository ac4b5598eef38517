/*
 * Shows a searchable list of installed apps. onCreate sets up the toolbar and a vertical
 * RecyclerView hidden behind a LoadingOverlay, stores the PackageManager, and then starts an
 * AllAppsLoader on a new thread with this activity. The search view sends each query to
 * appsAdapter. onDestroy lets the adapter release what it holds before the activity itself is torn
 * down.
 */
package quavotro.flashalerts.ui.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import quavotro.flashalerts.R;

import app.dispatch.LoadingOverlay;

import app.list.AppsAdapter;

import app.callbacks.AllAppsLoader;

public class AllAppsActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public RecyclerView recyclerView;

    public LoadingOverlay loader;
    public PackageManager packageManager = null;
    /**
     * appsAdapter starts as null and is assigned outside onCreate, so every use checks it first.
     * Queries typed before it is set do nothing.
     */
    public AppsAdapter appsAdapter = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_allappslist);

        MaterialToolbar toolbar = findViewById(R.id.allappslist_toolbar);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        FrameLayout lyAllApps = findViewById(R.id.ly_all_apps_container);

        recyclerView = findViewById(R.id.allappslist_list);

        loader = new LoadingOverlay(this, lyAllApps, getResources().getString(R.string.loading_apps));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        // The PackageManager is stored before the loader thread starts, so it is already assigned
        // by the time that thread can reach the activity.
        packageManager = getPackageManager();

        // The list stays invisible while the overlay shows, so an empty list never appears under
        // the loading message.
        if (!loader.isShowing) {
            recyclerView.setVisibility(View.INVISIBLE);
            loader.show();
        }

        // Loading runs off the main thread, and onCreate returns at once while the overlay stays
        // up.
        new Thread(new AllAppsLoader(this, 0)).start();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_allappslist, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // This activity is the query listener, so every query reaches onQueryTextChange or
        // onQueryTextSubmit below.
        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public final void onQueryTextChange(String searchText) {
        if (appsAdapter != null) appsAdapter.filter(searchText);
    }

    @Override
    public final void onQueryTextSubmit(String searchText) {
        if (appsAdapter != null) appsAdapter.filter(searchText);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {

        // The adapter is released before super.onDestroy runs, while the activity is still intact.
        if (appsAdapter != null) appsAdapter.onDestroy();

        super.onDestroy();
    }
}
