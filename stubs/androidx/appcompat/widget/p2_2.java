// Stand-in for an obfuscated AppCompat interface with two position callbacks.
package androidx.appcompat.widget;

public interface p2_2 {
    void a(int position);

    void b(int position);
}
