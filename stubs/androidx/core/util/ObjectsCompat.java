// Stand-in for androidx.core.util.ObjectsCompat (AndroidX core).
package androidx.core.util;

public final class ObjectsCompat {
    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
