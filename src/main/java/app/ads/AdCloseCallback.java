/*
 * Clears the held ad on the owning InterstitialAdHolder when the inherited v() callback fires, so
 * the holder no longer references it.
 */
package app.ads;

import app.state.InterstitialAdHolder;

public final class AdCloseCallback extends t3.a_2 {

    public final InterstitialAdHolder owner;

    public AdCloseCallback(InterstitialAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void v() {
        this.owner.ad = null;
    }
}
