// Stand-in for a Play Core lazy provider (obfuscated).
package r5;

public class n_2 extends m_2 {
    public Object j() {
        return null;
    }
}
