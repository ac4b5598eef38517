// Stand-in for com.google.common.util.concurrent.ListenableFuture (Guava, obfuscated).
package y5;

import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
}
