// Stand-in for an R8 outlined helper class (androidx.activity merge): string join and a no-op cast check.
package androidx.activity;

public final class e_2 {

    public static void x(Object o) {
    }

    public static String o(String a, String b) {
        return a + b;
    }
}
