// Stand-in for androidx.room.InvalidationTracker.Observer (AndroidX Room, obfuscated).
package d1;

public class l_2 {
    public boolean isRemote() {
        return false;
    }
}
