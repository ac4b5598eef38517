// Stand-in for a library broadcast tracker (merged into ActionReceiver kind 1).
package tracker;

import android.content.Intent;

public class BroadcastTracker {
    public void handleIntent(Intent intent) {
    }
}
