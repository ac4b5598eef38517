/*
 * Marker annotation that Key.forType uses as the qualifier for keys that have no other qualifier.
 */
package inject;

public @interface DefaultQualifier {}
