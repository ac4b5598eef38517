// Stand-in for a Play Asset Delivery task handler (Play Core, obfuscated).
package n5;

public class b1_2 {
    public b1_2 a;

    public void a(String packName, Object value, long session) {
    }
}
