// Stand-in for Play Asset Delivery's extractor loop (Play Core, obfuscated): its task source and handlers.
package n5;

import java.util.concurrent.atomic.AtomicBoolean;

public class g0_2 {
    public static d2.a_2 k;
    public r5.m_2 h;
    public final AtomicBoolean j = new AtomicBoolean();
    public g0_2 i, b, c, d, e, f, g;

    public com.google.android.gms.internal.ads.l31 a() {
        return null;
    }

    public void a(int sessionId, Exception error) {
    }

    public void a(a0_2 task) {
    }

    public void a(l1 task) {
    }

    public void a(x0_2 task) {
    }

    public void a(z0_2 task) {
    }

    public void a(e1_2 task) {
    }

    public void a(g1_2 task) {
    }
}
