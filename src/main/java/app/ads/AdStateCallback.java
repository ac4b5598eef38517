/*
 * Receives the success or failure result of a rewarded ad load.
 */
package app.ads;

public interface AdStateCallback {

    public void onAdFailed();

    public void onAdLoaded();
}
