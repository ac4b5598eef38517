package inject;

public final class InjectionException extends androidx.fragment.app.p_2 {

    /**
     * Carries a message only, with no underlying cause chained.
     */
    public InjectionException(String message) {
        super(message);
    }
}
