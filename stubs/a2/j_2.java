// Stand-in for androidx.work.impl.utils.futures.SettableFuture (AndroidX WorkManager): a future set once.
package a2;

public class j_2 {
    public Object c;

    public boolean cancel(boolean interrupt) { return false; }
    public boolean j(Object value) { return false; }
    public boolean k(Throwable t) { return false; }
    public boolean l(Object future) { return false; }
}
