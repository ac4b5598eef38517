/*
 * A cleanup hook: implementers release the resources they hold inside onDestroy.
 */
package app.lifecycle;

/**
 * Something that holds resources to release when its screen is destroyed.
 */
public interface Destroyable {
    void onDestroy();
}
