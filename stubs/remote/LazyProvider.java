// Stand-in for javax.inject.Provider as used by Play Core (Play Core): supplies an object on demand.
package remote;

public interface LazyProvider<T> {
    T get();
}
