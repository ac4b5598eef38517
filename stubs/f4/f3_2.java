// Stand-in for Firebase Analytics' screen record (Play services measurement, obfuscated).
package f4;

public class f3_2 {
    public long c;
    public String a;
    public String b;
}
