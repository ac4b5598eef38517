// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, named members): a response code.
package billingapi;

public class HttpResponse {
    /**
     * Holds only the code, whereas Play Billing's BillingResult also carries a debug message.
     */
    public int responseCode;

    public HttpResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
