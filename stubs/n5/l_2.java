// Stand-in for Play Asset Delivery's extraction manager (Play Core, obfuscated).
package n5;

public class l_2 {
    public q0_2 g;
    public g0_2 h;

    public void d() {
    }
}
