// Stand-in for Firebase Analytics' database (Play services measurement, obfuscated).
package f4;

public class h_2 {
    public h_2(b4_2 scheduler) {
    }

    public void i() {
    }

    public void S() {
    }
}
