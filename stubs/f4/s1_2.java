// Stand-in for a Firebase Analytics upload component (Play services measurement, obfuscated).
package f4;

public class s1_2 {
    public s1_2(b4_2 scheduler) {
    }
}
