// Stand-in for the UMP internal error (UMP): a code and message, turned into a FormError.
package b4;

public final class g0_2 {
    public g0_2(int code, String message) {
    }

    public Object a() {
        return this;
    }
}
