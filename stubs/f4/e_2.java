// Stand-in for Firebase Analytics' config (Play services measurement, obfuscated).
package f4;

public class e_2 {
    public Object e;

    public boolean q(String appId, Object flag) {
        return false;
    }
}
