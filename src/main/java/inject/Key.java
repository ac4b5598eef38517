/*
 * Immutable lookup key made of a type and a qualifier annotation, compared by both classes;
 * forType binds a type under DefaultQualifier, and toString leaves that default qualifier out.
 */
package inject;

/**
 * A type together with the qualifier annotation it is bound under.
 */
public final class Key {

    public final Class<?> type;
    public final Class<?> annotation;

    /**
     * The annotation comes first here and the type second, so argument order matters.
     */
    public Key(Class<?> annotation, Class<?> type) {
        this.annotation = annotation;
        this.type = type;
    }

    public static Key forType(Class<?> type) {
        return new Key(DefaultQualifier.class, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Key key = (Key) o;
        return type.equals(key.type) && annotation.equals(key.annotation);
    }

    @Override
    public final int hashCode() {
        int result = type.hashCode();
        result = 31 * result + annotation.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        if (annotation == DefaultQualifier.class) {
            return type.getName();
        }
        // A qualifier other than the default prints as @, then its class name, a space and the
        // type name.
        return '@' + annotation.getName() + ' ' + type.getName();
    }
}
