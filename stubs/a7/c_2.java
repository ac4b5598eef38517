// Stand-in for com.google.firebase.inject.Provider (Firebase, obfuscated).
package a7;

public interface c_2 {
    Object get();
}
