// Stand-in for com.google.android.ump.ConsentRequestParameters and its Builder (UMP): a = tag for under age of consent.
package x5;

public class a_2 {
    public boolean a;

    public a_2() {
    }

    public a_2(a_2 builder) {
        a = builder.a;
    }
}
