/*
 * Row click listener switched by kind; only kind 5 does anything, and the target argument is
 * ignored.
 */
package app.alert;

import android.view.View;

import app.model.ContactViewHolder;

/**
 * Row click handler. Kind 5 (contact list): the row's tag is its holder, and the click goes to
 * the row's check box, which toggles and stores itself.
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;

    public RowClickListener(Object target, int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The row's tag must be a ContactViewHolder; any other tag throws ClassCastException, and
        // a null tag throws NullPointerException.
        if (kind == 5) {
            ((ContactViewHolder) view.getTag()).checkBox.performClick();
        }
    }
}
