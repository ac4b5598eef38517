/*
 * Unchecked exception that carries only the given message and no cause.
 */
package inject;

public final class InjectionException extends RuntimeException {

    public InjectionException(String message) {
        super(message);
    }
}
