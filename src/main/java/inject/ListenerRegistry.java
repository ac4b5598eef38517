/*
 * Every handler is filed under ChangeEvent, and that class's inner map is created the first time a
 * handler subscribes.
 */
package inject;

import eventtypes.ChangeEvent;

import events.EventHandler;
import events.Publisher;
import events.Subscriber;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Registry of event handlers, each kept with the executor it runs on. */
public final class ListenerRegistry implements Subscriber, Publisher {

    /**
     * Writes to the outer HashMap happen inside the synchronized subscribe; the inner
     * ConcurrentHashMap allows handler-to-executor entries to be read concurrently.
     */
    public final HashMap<Class<?>, ConcurrentHashMap<EventHandler, Executor>> listeners = new HashMap<>();

    public ArrayDeque pendingEvents = new ArrayDeque<>();

    public final Executor executor;

    public synchronized void subscribe(Executor executor, EventHandler listener) {
        // A null executor fails here with NullPointerException before anything is stored.
        Objects.requireNonNull(executor);
        if (!listeners.containsKey(ChangeEvent.class)) {
            listeners.put(ChangeEvent.class, new ConcurrentHashMap<>());
        }
        // Subscribing the same handler again replaces its executor instead of adding a second
        // entry.
        listeners.get(ChangeEvent.class).put(listener, executor);
    }

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }
}
