// Stand-in for the Play Billing log-event factory (Play Billing internals): empty events.
package events;

import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.play_billing.w1_2;

import billingapi.HttpResponse;

public final class EventFactory {
    public static t1_2 createEvent(int reason, int operation, HttpResponse result) {
        return new t1_2();
    }

    public static w1_2 createRequest(int operation) {
        return new w1_2();
    }
}
