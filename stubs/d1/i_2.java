// Stand-in for androidx.room.InvalidationTracker.ObserverWrapper (AndroidX Room, obfuscated).
package d1;

public class i_2 {
    public void notifyByTableNames(String[] tables) {
    }
}
