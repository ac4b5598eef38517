// Stand-in for Play services ads' full-screen content callback wrapper (Play Services ads): wraps the app's callback.
package y2;

public class FullScreenContentCallbackWrapper {
    public final t3.a_2 callback;

    public FullScreenContentCallbackWrapper(t3.a_2 callback) {
        this.callback = callback;
    }
}
