// Stand-in for com.google.firebase.inject.Deferred.DeferredHandler (Firebase, obfuscated).
package a7;

public interface a_2 {
    void b(Object provider);
}
