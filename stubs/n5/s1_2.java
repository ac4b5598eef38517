// Stand-in for Play Asset Delivery's service client (Play Core, obfuscated).
package n5;

public class s1_2 {
    public void B(int sessionId) {
    }
}
