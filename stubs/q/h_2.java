// Stand-in for androidx.concurrent AbstractResolvableFuture's atomic helper (obfuscated).
package q;

public abstract class h_2 {
    public static h_2 h;
    public static Object i = new Object();

    public static void e(Object future) {
    }

    public abstract boolean e(Object future, Object expect, Object update);
}
