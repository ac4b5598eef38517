// Stand-in for Play Asset Delivery's state store (Play Core, obfuscated).
package n5;

public class q0_2 {
    public Object c(Object operation) {
        return Boolean.FALSE;
    }
}
