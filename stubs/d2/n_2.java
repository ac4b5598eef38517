// Stand-in for com.android.billingclient.api.zzat (Play Billing BillingResults constants, obfuscated names).
package d2;

public final class n_2 {
    public static final g_2 a = new g_2(0);
    public static final g_2 j = new g_2(-1);
    public static final g_2 g = new g_2(5);
    public static final g_2 k = new g_2(-3);
    public static final g_2 b = new g_2(-2);
    public static final g_2 f = b;
    public static final g_2 l = b;
    public static final g_2 m = b;
    public static final g_2 n = b;
    public static final g_2 o = b;
}
