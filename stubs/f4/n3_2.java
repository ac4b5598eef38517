// Stand-in for Firebase Analytics' service connection (Play services measurement, obfuscated).
package f4;

public class n3_2 {
    public o3_2 e;
}
