// Stand-in for a Room InvalidationTracker client (AndroidX Room, obfuscated).
package d1;

public class o_2 {
    public j_2 b;
}
