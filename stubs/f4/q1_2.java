// Stand-in for a Firebase Analytics upload component (Play services measurement, obfuscated).
package f4;

public class q1_2 {
    public q1_2(b4_2 scheduler, int kind) {
    }

    public void i() {
    }
}
