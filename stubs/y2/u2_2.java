// Stand-in for the parcel wrapping a RequestConfiguration (Play services ads).
package y2;

public final class u2_2 {
    public u2_2(s2.p_2 configuration) {
    }
}
