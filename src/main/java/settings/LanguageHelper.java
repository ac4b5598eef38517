package settings;

/**
 * Holder of the language codes; the codes themselves are written inline where they are used.
 */
public final class LanguageHelper {
}
