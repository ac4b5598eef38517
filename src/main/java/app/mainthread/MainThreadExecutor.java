package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.handler.LooperHandler;

/**
 * Executes commands by posting them to a {@link Handler}: one on the main looper, a given handler,
 * or a handler on a given looper.
 */
public final class MainThreadExecutor implements Executor {

    /**
     * Records which constructor built this: 2 for the main looper, 1 for a given handler, 0 for a
     * given looper.
     */
    public final int kind;
    public final Handler handler;

    public MainThreadExecutor() {
        this.kind = 2;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        // The boolean from post is ignored, so a command posted after the looper quits is dropped
        // silently.
        handler.post(runnable);
    }

    public MainThreadExecutor(Handler handler) {
        this.kind = 1;
        this.handler = handler;
    }

    public MainThreadExecutor(Looper looper) {
        this.kind = 0;
        this.handler = new LooperHandler(looper);
    }
}
