// Stand-in for a Play Core OnFailureListener (obfuscated).
package w5;

public interface b_2 {
    void onFailure(Exception error);
}
