// Stand-in for the datatransport TransportImpl (Google datatransport, obfuscated).
package h2;

public class p_2 {
    public i_2 a;
}
