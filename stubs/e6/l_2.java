// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib, obfuscated): null checks.
package e6;

public final class l_2 {
    public static void g(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void h(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
