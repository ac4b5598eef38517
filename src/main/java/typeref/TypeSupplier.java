/*
 * Single-method interface for anything that can report a Class object.
 */
package typeref;

public interface TypeSupplier {
    Class<?> getType();
}
