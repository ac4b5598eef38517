// Stand-in for an obfuscated Firebase result supplier.
package f7;

public interface p_2 {
    Object a();
}
