// Stand-in for com.android.billingclient.api.BillingResult and its Builder (Play Billing, obfuscated names); also the consent FormError.
package d2;

public class g_2 extends billingapi.HttpResponse {
    // builder fields: code, message
    public int b;
    public String c = "";

    public g_2(int responseCode) {
        super(responseCode);
        b = responseCode;
    }

    public static g_2 b() {
        return new g_2(0);
    }

    public g_2 a() {
        responseCode = b;
        return this;
    }
}
