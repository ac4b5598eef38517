/*
 * Click listener for one app row that writes the check box state to the adapter's
 * SharedPreferences. The two constructors take the same arguments in different orders, and the
 * order sets mode. The check-box form (item before holder) stores the state the box already holds.
 * The row form (holder before item) first flips the box and then stores. A checked app is saved
 * with its package name as both key and value, and an unchecked app has its key removed.
 */
package app.list;

import android.content.SharedPreferences;
import android.view.View;

import app.model.AppItem;
import app.model.AppViewHolder;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class AppToggleListener implements View.OnClickListener {
    /**
     * Set only by which constructor is used: 0 for the check box's own click, 1 for a row click,
     * which is handled by the default branch.
     */
    public final int mode;
    public final AppItem item;
    public final AppViewHolder holder;
    public final AppsAdapter adapter;

    /**
     * Holder before item selects mode 1, the row-click path.
     */
    public AppToggleListener(AppsAdapter adapter, AppViewHolder holder, AppItem item) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The check box has already toggled itself; only store its state.
                String packageName = item.packageName;
                boolean isChecked = holder.checkBox.isChecked();
                SharedPreferences.Editor editor = this.adapter.prefs.edit();
                if (isChecked) {
                    // The value equals the key, which is what AppsAdapter checks with
                    // packageName.equals(getString(packageName, null)) to show the row as checked.
                    editor.putString(packageName, packageName).apply();
                } else {
                    editor.remove(packageName);
                    editor.apply();
                }
                return;
            }
            default: {
                // A row click toggles the check box, then stores its state.
                MaterialCheckBox checkBox = holder.checkBox;
                // The box is toggled programmatically first, so the isChecked read just below
                // already sees the new state.
                checkBox.setChecked(!checkBox.isChecked());

                String packageName = item.packageName;
                boolean isChecked = holder.checkBox.isChecked();
                SharedPreferences.Editor editor = this.adapter.prefs.edit();
                if (isChecked) {
                    editor.putString(packageName, packageName).apply();
                } else {
                    editor.remove(packageName);
                    editor.apply();
                }
                return;
            }
        }
    }

    /**
     * Item before holder selects mode 0, the check-box path.
     */
    public AppToggleListener(AppsAdapter adapter, AppItem item, AppViewHolder holder) {
        this.mode = 0;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

}
