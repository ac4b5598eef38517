// Stand-in for the UMP consent-info update task (UMP): the update succeeds, reported on the main looper.
package k0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class m1_2 implements Runnable {
    public final Runnable onSuccess;
    public final x5.b_2 onFailure;

    public m1_2(n2.j_2 requester, Activity activity, com.google.android.ump.ConsentRequestParameters params, Runnable onSuccess, x5.b_2 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(onSuccess);
    }
}
