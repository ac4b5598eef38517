package app.events;

import android.os.Bundle;

import app.alert.AnalyticsLogger;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Makes logging wait, up to a time limit, for an acknowledgement. logEvent forwards a bundle to
 * the AnalyticsLogger and blocks on a one-shot latch, which onEvent releases when an "_ae" event
 * arrives. The lock lets only one log wait at a time, and the volatile latch field lets both
 * threads see the same latch.
 */
public final class EventWaiter implements LogListener, EventListener {

    public final Object lock = new Object();
    public final AnalyticsLogger delegate;
    public final TimeUnit unit;
    public volatile CountDownLatch latch;

    public EventWaiter(AnalyticsLogger delegate, TimeUnit unit) {
        this.delegate = delegate;
        this.unit = unit;
    }

    @Override
    public final void onEvent(Bundle bundle, String eventName) {
        CountDownLatch localLatch = this.latch;
        // Events that arrive while no log is waiting are ignored.
        if (localLatch == null) return;

        // Any other event name leaves the latch untouched, so the wait runs until its timeout.
        if ("_ae".equals(eventName)) {
            localLatch.countDown();
        }
    }

    // Forwards the bundle, then waits up to 500 units for the "_ae" event to come back.
    @Override
    public final void logEvent(Bundle bundle) {
        synchronized (lock) {
            Objects.toString(bundle);
            // A fresh latch is published before forwarding, so an "_ae" raised during
            // delegate.logEvent still counts.
            latch = new CountDownLatch(1);
            delegate.logEvent(bundle);
            // The await result is ignored, so a timeout and a release are treated alike. An
            // interrupt sets the thread's interrupt flag again and ends the wait.
            try { latch.await(500, unit); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            // Cleared so that later "_ae" events have nothing to count down.
            latch = null;
        }
    }
}
