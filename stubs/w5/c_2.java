// Stand-in for a Play Core OnSuccessListener (obfuscated).
package w5;

public interface c_2 {
    void onSuccess(Object result);
}
