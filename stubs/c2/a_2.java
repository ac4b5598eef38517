// Stand-in for an obfuscated AndroidX WorkManager constants holder.
package c2;

public final class a_2 {
    public static int a;
}
