// Stand-in for androidx.core.view.WindowInsetsCompat (AndroidX core).
package androidx.core.view;

/**
 * Holds no insets here, unlike AndroidX, which wraps the platform WindowInsets.
 */
public class WindowInsetsCompat {
}
