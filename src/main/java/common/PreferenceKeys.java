package common;

/**
 * Holder of the preference key names; the keys themselves are written inline where they are used.
 */
public final class PreferenceKeys {
}
