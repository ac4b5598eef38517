package app.callbacks;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import quavotro.flashalerts.ui.activities.AllContactsActivity;

import app.dispatch.LoadingOverlay;
import app.list.ContactsAdapter;

import java.util.ArrayList;

/**
 * Background {@link Runnable} for {@link AllContactsActivity}.
 * <p>
 * Step 0: Queries the contacts database on a background thread, populates the name/phone/id
 * lists, constructs a new {@link ContactsAdapter}, then posts step 1 to the UI thread.
 * <p>
 * Step 1: Attaches the populated adapter to the {@link RecyclerView}
 * and removes the {@link LoadingOverlay}'s loading view from its container.
 */
public final class ContactsLoader implements Runnable {

    /**
     * Step 0 runs off the UI thread and posts step 1 itself. Any other value runs the UI-thread
     * step.
     */
    private final int                   step;
    private final AllContactsActivity   activity;

    public ContactsLoader(AllContactsActivity activity, int step) {
        this.step     = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AllContactsActivity context = activity;

        switch (step) {
            case 0:
                ContentResolver cr       = context.getContentResolver();
                // Rows come back sorted by display name ascending, so the lists are filled in that
                // order.
                Cursor          contacts = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");

                // These are the activity's own lists, filled in place. The adapter receives these
                // same instances.
                ArrayList<String> selectedNames = context.selectedNames;
                ArrayList<String> contactNames  = context.contactNames;
                ArrayList<String> filteredNames = context.filteredNames;

                // A null or empty cursor leaves the lists untouched. The adapter is still built
                // and step 1 still posted, so the loading view is removed either way.
                if (contacts != null && contacts.getCount() > 0) {
                    int i = 0;
                    while (contacts.moveToNext()) {
                        String id = contacts.getString(contacts.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        // Every contact's id is inserted at index i, but i advances only for
                        // contacts whose phone number is found.
                        filteredNames.add(i, id);

                        if (contacts.getInt(contacts.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                            // One extra query runs per contact with numbers. The contact id is
                            // bound as a selection argument.
                            Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);

                            // Only the first phone row is used. Name and number go in at the same
                            // index, so contactNames and selectedNames stay paired.
                            if (phones != null && phones.moveToNext()) {
                                String name   = contacts.getString(contacts.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                                String number = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                contactNames.add(i, name);
                                selectedNames.add(i, number);
                                i++;
                            }

                            // The phones cursor is closed whether or not it had a row.
                            if (phones != null) phones.close();
                        }
                    }
                }
                if (contacts != null) contacts.close();

                context.adapter = new ContactsAdapter(context, contactNames, selectedNames, filteredNames);

                context.runOnUiThread(new ContactsLoader(context, 1));
                return;

            default: // step 1, on the UI thread
                RecyclerView recyclerView = context.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(context.adapter);
                }

                if (context.loader.isShowing) {
                    context.recyclerView.setVisibility(View.VISIBLE);
                    LoadingOverlay loaderWrapper = context.loader;
                    ((FrameLayout) loaderWrapper.container).removeView((LinearLayout) loaderWrapper.loadingView);
                    loaderWrapper.isShowing = false;
                }
        }
    }
}
