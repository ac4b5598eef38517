/*
 * A callback interface passed through the consent flow and called once that flow finishes.
 */
package app.lifecycle;

/**
 * Told when the age gate and consent step is done, so the splash can move on.
 */
public interface DestroyListener {
    void onDestroy();
}
