/*
 * Keeps only the context passed to its constructor, as a public final field.
 */
package tracking;

import android.content.Context;

/**
 * Made by the purchase screen with its context; nothing reads it afterwards.
 */
public final class PurchaseTracker {
    public final Context context;

    public PurchaseTracker(Context context) {
        this.context = context;
    }
}
