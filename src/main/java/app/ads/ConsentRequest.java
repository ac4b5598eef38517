package app.ads;

import app.lifecycle.DestroyListener;

/**
 * Immutable pair of a ConsentManager and a callback, stored as the consent form's dismiss target.
 */
public final class ConsentRequest {

    public final ConsentManager manager;
    public final DestroyListener callback;

    public ConsentRequest(ConsentManager manager, DestroyListener callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
