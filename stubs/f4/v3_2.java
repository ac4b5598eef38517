// Stand-in for Firebase Analytics' session component (Play services measurement, obfuscated).
package f4;

public class v3_2 extends i0.j_2 {
}
