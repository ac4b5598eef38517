// Stand-in for Play Core's looper-bound Handler (Play Core): a Handler on a given looper.
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
