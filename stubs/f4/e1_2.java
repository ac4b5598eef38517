// Stand-in for Firebase Analytics' flag list (Play services measurement, obfuscated).
package f4;

public class e1_2 {
    public static Object p0;
}
