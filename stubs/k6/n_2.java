// Stand-in for an obfuscated Firebase task continuation helper.
package k6;

public class n_2 {
    public static void a(n_2 target, n2.j_2 value) {
    }
}
