/*
 * Shows a searchable list of contacts, built the same way as the apps list. onCreate prepares the
 * toolbar and a vertical RecyclerView hidden behind a LoadingOverlay, then starts a ContactsLoader
 * on a new thread with this activity. Three public lists live on the activity for any code that
 * holds it. The search view passes each query to the adapter once one has been assigned.
 */
package quavotro.flashalerts.ui.activities;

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

import app.list.ContactsAdapter;

import app.callbacks.ContactsLoader;

import java.util.ArrayList;

public class AllContactsActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public static final int initialValue = 0;

    public RecyclerView recyclerView;

    /**
     * adapter stays null until it is assigned outside onCreate, so both search callbacks check it
     * before filtering.
     */
    public ContactsAdapter adapter;

    public LoadingOverlay loader;

    /**
     * All three lists start empty and are final, so their references never change even though
     * their contents can. They are raw ArrayLists with no element type.
     */
    public final ArrayList contactNames = new ArrayList<>();
    public final ArrayList selectedNames = new ArrayList<>();
    public final ArrayList filteredNames = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_allcontacts);

        MaterialToolbar materialToolbar = findViewById(R.id.contactslist_toolbar);

        setSupportActionBar(materialToolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        FrameLayout lyAllContacts = findViewById(R.id.ly_all_contacts_container);

        recyclerView = findViewById(R.id.allcontactslist);
        loader = new LoadingOverlay(this, lyAllContacts, getResources().getString(R.string.loading_contacts));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        // Hiding the list while the overlay shows keeps an empty list from appearing under the
        // loading message.
        if (!loader.isShowing) {
            recyclerView.setVisibility(View.INVISIBLE);
            loader.show();
        }

        // Contacts load off the main thread, and onCreate returns while loading continues.
        new Thread(new ContactsLoader(this, 0)).start();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_contactslist, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // This activity is the query listener, so every query reaches onQueryTextChange or
        // onQueryTextSubmit below.
        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public final void onQueryTextChange(String searchText) {
        if (adapter != null) adapter.filter(searchText);
    }

    @Override
    public final void onQueryTextSubmit(String searchText) {
        if (adapter != null) adapter.filter(searchText);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow runs back navigation, and the item is still handed to the superclass.
        if (item.getItemId() == android.R.id.home) onBackPressed();

        return super.onOptionsItemSelected(item);
    }
}
