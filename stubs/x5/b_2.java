// Stand-in for the UMP failure listeners (consent info update / form load failed).
package x5;

public interface b_2 {
    void onFailure(d2.g_2 formError);
}
