// Stand-in for com.google.android.gms.common.util.DefaultClock (Play services, obfuscated).
package r3;

public class b_2 {
}
