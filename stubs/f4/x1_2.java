// Stand-in for a Firebase Analytics upload component (Play services measurement, obfuscated).
package f4;

public class x1_2 {
    public x1_2(b4_2 scheduler) {
    }
}
