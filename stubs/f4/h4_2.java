// Stand-in for Firebase Analytics' app record (Play services measurement, obfuscated).
package f4;

public class h4_2 {
}
