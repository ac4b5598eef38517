/*
 * Handles the clicks that end the intro and the contact check boxes, choosing its behavior by
 * type. Types 0 and 1 leave IntroFourFragment: both open MainActivity, type 1 also opens
 * PurchaseActivity, and each then stores a boolean flag through the shared editor and finishes the
 * host activity. Any other type treats first and second as a ContactsAdapter and a
 * ContactViewHolder and saves or removes that row's entry according to its check box. Because
 * first and second are cast only when a click arrives, a type passed with the wrong objects fails
 * with ClassCastException at click time rather than in the constructor.
 */
package intro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.list.ContactsAdapter;

import quavotro.flashalerts.ui.activities.MainActivity;
import quavotro.flashalerts.ui.activities.PurchaseActivity;

import app.model.ContactViewHolder;

import crypto.KeyHasher;

public final class IntroFinishClickListener implements View.OnClickListener {
    /**
     * 0 is the limited-version exit and 1 the upgrade exit wired in IntroFourFragment; every other
     * value is the contact toggle.
     */
    public final int type;
    /**
     * Untyped so one class can serve both uses: an IntroFourFragment or a ContactsAdapter,
     * matching type.
     */
    public final Object first;
    /**
     * A SharedPreferences.Editor for types 0 and 1, or a ContactViewHolder for the contact toggle.
     */
    public final Object second;

    public IntroFinishClickListener(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                IntroFourFragment introFourFragment = (IntroFourFragment) this.first;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.second;
                int initial = IntroFourFragment.initialValue;
                introFourFragment.getClass();
                introFourFragment.startActivity(new Intent(introFourFragment.getActivity(), MainActivity.class));
                introFourFragment.lock.getClass();
                // The key is the same one IntroTwoClickListener sets when a flash method is
                // confirmed, so either path leaves the flag true; apply() writes it
                // asynchronously.
                editor.putBoolean("rUr8IQjH3u", true).apply();
                FragmentActivity activity = introFourFragment.getActivity();
                // getActivity() is null once the fragment is detached; MainActivity has still been
                // started and the flag saved, and only finish() is skipped.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 1: {
                IntroFourFragment introFourFragment2 = (IntroFourFragment) this.first;
                SharedPreferences.Editor editor2 = (SharedPreferences.Editor) this.second;
                int initial = IntroFourFragment.initialValue;
                introFourFragment2.getClass();
                introFourFragment2.startActivity(new Intent(introFourFragment2.getActivity(), MainActivity.class));
                // Started after MainActivity, so with default launch behavior the purchase screen
                // opens above it.
                introFourFragment2.startActivity(new Intent(introFourFragment2.getActivity(), PurchaseActivity.class));
                introFourFragment2.lock.getClass();
                editor2.putBoolean("rUr8IQjH3u", true).apply();
                FragmentActivity activity2 = introFourFragment2.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                break;
            }
            default: {
                ContactsAdapter contactsAdapter = (ContactsAdapter) this.first;
                ContactViewHolder holder = (ContactViewHolder) this.second;
                contactsAdapter.getClass();
                // The preference key is KeyHasher.hash of the number shown in the row, not the
                // number text itself.
                String number = holder.number.getText().toString();
                contactsAdapter.keyEncoder.getClass();
                String key = KeyHasher.hash(number);
                // The check box is read at click time: checked stores the key as its own value,
                // unchecked removes it, and removing a key that was never stored has no effect.
                boolean checked = holder.checkBox.isChecked();
                SharedPreferences.Editor editor3 = contactsAdapter.editor;
                (checked ? editor3.putString(key, key) : editor3.remove(key)).apply();
                break;
            }
        }
    }
}
