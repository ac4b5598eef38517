// Stand-in for com.google.android.gms.ads.LoadAdError (Play services ads): code 3 with "No fill." is the no-fill answer.
package s2;

public class l_2 {
    public final int a;
    public final String b;

    public l_2(int code, String message) {
        a = code;
        b = message;
    }

    public static l_2 noFill() {
        return new l_2(3, "No fill.");
    }
}
