// Stand-in for Firebase Analytics' ConditionalUserProperty record (Play services measurement, obfuscated).
package f4;

public class c_2 {
    public String c;
    public c_2 e;

    public Object d() {
        return null;
    }
}
