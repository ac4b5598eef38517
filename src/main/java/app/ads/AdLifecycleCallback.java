/*
 * Callback interface with one method for an ad being closed and one for it being opened.
 */
package app.ads;

public interface AdLifecycleCallback {
    public void onClosed();
    public void onOpened();
}
