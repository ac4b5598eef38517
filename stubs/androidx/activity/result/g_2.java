// Stand-in for a merged builder (Play services ads RequestConfiguration.Builder; Play billing SubscriptionUpdateParams): two int tags, two values.
package androidx.activity.result;

import java.util.ArrayList;

public final class g_2 {
    public int d;
    public int e;
    public Object f;
    public Object g;

    // RequestConfiguration.Builder: tags unset, empty test-device list
    public g_2() {
        d = -1;
        e = -1;
        g = new ArrayList();
    }

    // SubscriptionUpdateParams.Builder
    public g_2(Object unused) {
    }

    public void setTagForChildDirectedTreatment(int tag) {
        d = tag;
    }

    public void setTagForUnderAgeOfConsent(int tag) {
        e = tag;
    }

    public int c() {
        return d;
    }

    public int e() {
        return e;
    }
}
