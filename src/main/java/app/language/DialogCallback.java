/*
 * A single-method action hook that dialogs and their listeners invoke through k.
 */
package app.language;

/**
 * Action a dialog runs when one of its buttons is pressed (or it is cancelled).
 */
public interface DialogCallback {
    void k();
}
