// Stand-in for a Firebase delegating future (obfuscated).
package f6;

public class g_2 {
    public static int k;
}
