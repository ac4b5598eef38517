/*
 * Caches the five views of a contact row at construction, so adapters can bind the name, number,
 * photo and check state without repeated lookups. Each field is null if the inflated layout lacks
 * its id.
 */
package app.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import quavotro.flashalerts.R;

/**
 * Views of one contactslist_items row.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final View row;
    public final ImageView photo;
    public final TextView name;
    public final TextView number;
    public final MaterialCheckBox checkBox;

    public ContactViewHolder(View itemView) {
        super(itemView);
        row = itemView.findViewById(R.id.ly_contact_item);
        photo = itemView.findViewById(R.id.img_contact_photo);
        name = itemView.findViewById(R.id.tv_contact_name);
        number = itemView.findViewById(R.id.tv_contact_number);
        checkBox = itemView.findViewById(R.id.cb_contact);
    }
}
