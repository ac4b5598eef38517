// Stand-in for the datatransport ForcedSender (Google datatransport, obfuscated).
package p6;

public class c_2 {
    public h2.p_2 h;
}
