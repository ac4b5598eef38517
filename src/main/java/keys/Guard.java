/*
 * Empty class with only a public no-argument constructor, no fields or methods.
 */
package keys;

/**
 * Holder of the preference key names; the build inlined the keys at their uses, so it carries
 * nothing.
 */
public class Guard {

    public Guard() {
    }
}
