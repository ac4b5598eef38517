// Stand-in for a Firebase Analytics provider (Play services measurement, obfuscated).
package f4;

public class b2_2 {
}
