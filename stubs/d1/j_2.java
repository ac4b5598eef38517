// Stand-in for androidx.room.InvalidationTracker (AndroidX Room, obfuscated): its observer map.
package d1;

public class j_2 {
    public Iterable j;
}
