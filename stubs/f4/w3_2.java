// Stand-in for a Firebase Analytics upload component (Play services measurement, obfuscated).
package f4;

public class w3_2 {
    public w3_2(b4_2 scheduler) {
    }

    public void i() {
    }
}
