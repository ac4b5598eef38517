// Stand-in for the datatransport TransportContext (Google datatransport, obfuscated).
package h2;

public class i_2 {
    public i_2 c(e2.c_2 priority) {
        return this;
    }
}
