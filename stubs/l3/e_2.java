// Stand-in for com.google.android.gms.common.GoogleApiAvailability (Play services).
package l3;

public class e_2 extends f_2 {
    public static e_2 e = new e_2();
}
