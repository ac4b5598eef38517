/*
 * Value object that pairs a Key with a kind (optional or required) and an injection style (direct,
 * provider or deferred); equality, hashing and text output all use these three fields.
 */
package inject;

/**
 * Describes a dependency on a class instance.
 */
public final class Dependency {

    static final int OPTIONAL = 0;
    static final int REQUIRED = 1;

    static final int DIRECT = 0;
    static final int PROVIDER = 1;
    static final int DEFER = 2;

    public final Key key;

    /**
     * Either OPTIONAL or REQUIRED; toString prints any other value as set.
     */
    public final int kind;

    /**
     * One of DIRECT, PROVIDER or DEFER; toString throws AssertionError for any other value.
     */
    public final int injection;

    public Dependency(Key key, int kind, int injection) {
        this.key = key;
        this.kind = kind;
        this.injection = injection;
    }

    /**
     * Takes kind and injection before the class, which is the reverse of the Key-based
     * constructor, and binds the class under DefaultQualifier.
     */
    public Dependency(int kind, int injection, Class<?> anInterface) {
        this(Key.forType(anInterface), kind, injection);
    }

    /** Shorthand for {@code Dependency(REQUIRED, DIRECT, anInterface)} */
    public static Dependency required(Class<?> anInterface) {
        return new Dependency(REQUIRED, DIRECT, anInterface);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) o;
        return key.equals(dependency.key) && kind == dependency.kind
                && injection == dependency.injection;
    }

    @Override
    public final int hashCode() {
        // Multiply-xor chaining with 1000003 folds in key, kind and injection in that order, so
        // dependencies that equals treats as equal get the same hash.
        int h = 1;
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= kind;
        h *= 1000003;
        h ^= injection;
        return h;
    }

    @Override
    public final String toString() {
        String injectionName;
        switch (injection) {
            case DIRECT:
                injectionName = "direct";
                break;
            case PROVIDER:
                injectionName = "provider";
                break;
            case DEFER:
                injectionName = "deferred";
                break;
            default:
                throw new AssertionError("Unsupported injection: " + injection);
        }
        // For example, required(String.class) prints Dependency{anInterface=java.lang.String,
        // type=required, injection=direct}.
        return "Dependency{anInterface=" +
                key +
                ", type=" + (kind == REQUIRED ? "required" : (kind == OPTIONAL ? "optional" : "set")) +
                ", injection=" + injectionName +
                '}';
    }
}
