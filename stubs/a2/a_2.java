// Stand-in for AbstractFuture's cancellation marker (AndroidX WorkManager futures, obfuscated).
package a2;

public final class a_2 {
}
