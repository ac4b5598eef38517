// Stand-in for Play Asset Delivery's extraction exception (Play Core, obfuscated).
package n5;

public class f0_2 extends RuntimeException {
    public int c;
}
