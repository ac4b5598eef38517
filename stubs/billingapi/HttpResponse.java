// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, named members): a response code and message.
package billingapi;

public class HttpResponse {
    public int responseCode;
    public String debugMessage = "";

    public HttpResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
