/*
 * Looks up each row view once, when the holder is built, so binding code reuses these references
 * instead of searching the view tree on every bind. findViewById returns null for an id missing
 * from the inflated layout, so the row layout must contain all five ids, including the ad
 * container.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import quavotro.flashalerts.R;

/**
 * Views of one allappslist_item row; adContainer holds the native ad on ad rows.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup adContainer;
    public final View row;
    public final ImageView icon;
    public final TextView label;
    public final MaterialCheckBox checkBox;

    public AppViewHolder(View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.ly_app_native_ad);
        row = itemView.findViewById(R.id.ly_app_item);
        icon = itemView.findViewById(R.id.img_app_icon);
        label = itemView.findViewById(R.id.tv_app_name);
        checkBox = itemView.findViewById(R.id.cb_app);
    }
}
