/*
 * Lists contacts built from parallel name, number and id lists, filters them by name or number,
 * and binds each row with a check box and a photo. A contact counts as selected when
 * SharedPreferences maps the hash of its displayed number to that same hash. The photo is read
 * from the contacts provider by id on every bind, with a drawable as fallback.
 */
package app.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.alert.RowClickListener;
import app.model.ContactItem;
import app.model.ContactViewHolder;
import crypto.KeyHasher;

import quavotro.flashalerts.R;
import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.ui.activities.AllContactsActivity;

import intro.IntroFinishClickListener;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class ContactsAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    /**
     * One instance, built with this adapter and 5, is shared by every row; onBindViewHolder also
     * tags each row with its holder.
     */
    public final RowClickListener rowClickListener;
    public final ArrayList allItems;
    public final ArrayList visibleItems;
    public final KeyHasher keyEncoder;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    /**
     * Same matching as the app list but on name or phone number; lowercasing the number leaves
     * digits unchanged, and an empty query restores every contact.
     */
    public final void filter(String query) {
        this.visibleItems.clear();
        if (query.isEmpty()) {
            this.visibleItems.addAll(this.allItems);
        } else {
            String finalQuery = query.toLowerCase();

            for (Object o : this.allItems) {
                ContactItem thisItem = (ContactItem) o;


                if (thisItem.name.toLowerCase().contains(finalQuery)
                        || thisItem.number.toLowerCase().contains(finalQuery)) {
                    this.visibleItems.add(thisItem);
                }
            }
        }

        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        ContactItem item =
                (ContactItem) visibleItems.get(position);

        viewHolder.name.setText((item.name));
        viewHolder.number.setText((item.number));
        viewHolder.row.setOnClickListener(rowClickListener);
        viewHolder.row.setTag(viewHolder);

        // The check box gets a new listener built from this adapter, the value 2 and the holder on
        // every bind.
        IntroFinishClickListener contactToggleCheckListener = new IntroFinishClickListener(this, 2, viewHolder);
        MaterialCheckBox contactCheckBox = viewHolder.checkBox;

        TextView numberView = viewHolder.number;


        contactCheckBox.setOnClickListener(contactToggleCheckListener);
        // Both the expected value and the key are the hash of the text just set from item.number,
        // so a selected contact is stored as hash mapped to the same hash.
        String encodedNumber = KeyHasher.hash(numberView.getText().toString());
        String contactKey = KeyHasher.hash(numberView.getText().toString());

        // A missing key returns null, so contacts never selected show unchecked.
        boolean contactCheck = encodedNumber.equals(prefs.getString(contactKey, null));

        contactCheckBox.setChecked(contactCheck);

        // The photo is looked up by item.id under the contacts content URI, on the binding thread,
        // each time a row is bound.
        Uri person = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(item.id));
        InputStream photoStream = ContactsContract.Contacts.openContactPhotoInputStream(ContextManager.getAppContext().getContentResolver(), person);

        BufferedInputStream bis = new BufferedInputStream(photoStream);
        Bitmap photoBM = BitmapFactory.decodeStream(bis);
        // A failure to close is ignored, because the bitmap has already been decoded by then.
        try {
            bis.close();
        } catch (IOException ex) {
        }
        // When decoding yields no bitmap, the row shows the default contact drawable.
        if (photoBM != null) {
            viewHolder.photo.setImageBitmap(photoBM);
        } else {
            viewHolder.photo.setImageResource(R.drawable.contact);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = this.inflater.inflate(R.layout.contactslist_items, parent, false);
        return new ContactViewHolder(itemView);
    }

    /**
     * The three lists are read by the same index, so contactNumbers and _contactIds must have at
     * least contactNames.size() entries, each holding Strings.
     */
    public ContactsAdapter(
            AllContactsActivity activity,
            ArrayList contactNames,
            ArrayList contactNumbers,
            ArrayList _contactIds) {

        this.visibleItems = new ArrayList();
        this.allItems = new ArrayList();
        this.rowClickListener = new RowClickListener(this, 5);
        this.inflater = LayoutInflater.from(activity);
        this.prefs = activity.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        this.keyEncoder = new KeyHasher(21);

        for (int i = 0; i < contactNames.size(); ++i) {
            ContactItem item = new ContactItem();
            item.name = (String) contactNames.get(i);
            item.number = (String) contactNumbers.get(i);
            item.id = (String) _contactIds.get(i);
            this.visibleItems.add(item);
        }

        // allItems shares the same ContactItem objects; filter always rebuilds visibleItems from
        // it.
        this.allItems.addAll(this.visibleItems);
    }
}
