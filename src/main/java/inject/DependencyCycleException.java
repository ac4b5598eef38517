/*
 * Unchecked exception whose message lists the elements of the cycle in the order they were given.
 */
package inject;

import java.util.ArrayList;
import java.util.Arrays;

public final class DependencyCycleException extends RuntimeException {

    public DependencyCycleException(ArrayList<?> cycle) {
        super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    }
}
