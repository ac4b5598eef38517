// Stand-in for a Firebase Analytics upload component (Play services measurement, obfuscated).
package f4;

public class b_2 {
    public b_2(b4_2 scheduler) {
    }

    public void i() {
    }
}
