/*
 * Keeps one broadcast receiver registered on the application context while registered is true or
 * listeners is non-empty, and unregisters it once both are false. Subclasses handle the broadcasts
 * in onReceive.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.activity.e_2;

import app.alert.ActionReceiver;
import app.registry.RegistrarOwner;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ReceiverRegistrar {

  public final HashSet listeners =  new HashSet<>();
  public ActionReceiver receiver = null;
  public volatile boolean registered = false;
  public final RegistrarOwner owner;
  public final IntentFilter filter;
  public final Context context;

  public ReceiverRegistrar(RegistrarOwner owner, IntentFilter filter, Context context) {
    this.owner = owner;
    this.filter = filter;

    Context applicationContext = context.getApplicationContext();
    // Falls back to the given context when getApplicationContext returns null.
    this.context = applicationContext != null ? applicationContext : context;
  }

  /** Handles a received broadcast. */
  public abstract void onReceive(Context context, Intent intent);

  /** Registers or unregisters the receiver depending on the current state. */
  public final void updateRegistration() {
    // The receiver == null test prevents registering twice; the receiver is built from this
    // registrar with 8 and 0.
    if ((registered || !listeners.isEmpty()) && receiver == null) {
      receiver = new ActionReceiver(this, 8, 0);
      context.registerReceiver(receiver, filter);
    }
    // Clears the field after unregistering so a later call can register again.
    if (!registered && listeners.isEmpty() && receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
  }

  /**
   * Writes the flag and runs updateRegistration under the instance lock; updateRegistration itself
   * is public but not synchronized.
   */
  public final synchronized void setListening(boolean listening) {
    this.registered = listening;
    updateRegistration();
  }

  /** Fails if any listener is present. */
  public final synchronized void dispatchPending() {
    // Works on a copy of listeners; with an empty set the method returns without effect.
    Iterator iterator = new HashSet<>(listeners).iterator();
    if (iterator.hasNext()) {
      e_2.x(iterator.next());
      throw null;
    }
  }

}
