// Stand-in for a Play Core OnCompleteListener (obfuscated).
package w5;

public interface a_2 {
    void onComplete(com.google.android.play.core.tasks.Task task);
}
