// Stand-in for an obfuscated Play services ads kind-dispatched Runnable (ActionReceiver kind 7).
package com.google.android.gms.internal.ads;

public class nd0 implements Runnable {
    public nd0(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
