// Stand-in for com.android.billingclient.api.BillingResults (Play Billing): the fixed results the client reports.
package billingapi;

import d2.g_2;

public final class BillingResponses {
    public static final HttpResponse OK = new g_2(0);
    public static final HttpResponse SERVICE_BUSY = new g_2(5);
    public static final HttpResponse SERVICE_DISCONNECTED = new g_2(-1);
    public static final HttpResponse BILLING_UNAVAILABLE = new g_2(3);
    public static final HttpResponse SUBSCRIPTIONS_UNSUPPORTED = new g_2(-2);
    public static final HttpResponse DEVELOPER_ERROR = new g_2(5);
}
