/*
 * It has a single method, so callers can pass a lambda.
 */
package app.ads;

/**
 * Told when the app-open ad flow is over: the ad was dismissed, failed to show, or there was none.
 */
public interface AdDismissHandler {
    void onComplete();
}
