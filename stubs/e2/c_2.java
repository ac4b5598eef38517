// Stand-in for the datatransport Priority (Google datatransport, obfuscated).
package e2;

public enum c_2 {
    HIGHEST
}
