// Stand-in for Firebase Analytics' feature flags used by its session manager.
package app.dispatch;

public enum SessionFlags {
    SESSION_RESET, BACKGROUND_MARK, SESSION_EXTRA
}
