// Stand-in for Firebase Analytics' logger and its channels (Play services measurement, obfuscated).
package f4;

public class m1_2 {
    public m1_2 h;
    public m1_2 m;

    public void a(String message) {
    }

    public void b(Object value, String message) {
    }

    public void c(Object first, String message, Object second) {
    }
}
