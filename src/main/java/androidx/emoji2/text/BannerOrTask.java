package androidx.emoji2.text;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.pa;

import tasks.CompletionListener;
import tasks.CompletionListenerEntry;
import tasks.TaskExecutors;

/**
 * Two roles in one class. A banner holder (activity d, unit id g, container f, ad view e, c = view
 * built), or a store-service task: c = complete, f = its failure, g = its result, e = the queue
 * of listeners told on the main thread once it completes.
 */
public class BannerOrTask {
    public boolean c;
    public Object d, e, f, g;

    public BannerOrTask() {
        e = new pa();
    }

    public BannerOrTask(Activity activity, String adUnitId, FrameLayout container) {
        d = activity;
        g = adUnitId;
        f = container;
    }

    // Completes the task with a failure and tells the listeners
    public void k(Exception error) {
        synchronized (this) {
            f = error;
            c = true;
        }
        l();
    }

    public BannerOrTask a(CompletionListener listener) {
        ((pa) e).c(new CompletionListenerEntry(TaskExecutors.MAIN_THREAD, listener));
        l();
        return this;
    }

    // Tells the queued listeners, if the task is complete
    public void l() {
        synchronized (this) {
            if (!c) {
                return;
            }
        }
        ((pa) e).a(this);
    }

    public synchronized Exception d() {
        return (Exception) f;
    }

    public synchronized Object e() {
        return g;
    }

    public synchronized boolean isSuccessful() {
        return c && f == null;
    }
}
