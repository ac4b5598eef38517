// Stand-in for Firebase Analytics' id holder (Play services measurement, obfuscated).
package f4;

public class h1_2 {
    public String r;

    public void o() {
    }
}
