// Stand-in for Play Billing's empty purchase list constant (Play Billing internals).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public class b_2 {
    public static final List g = Collections.emptyList();
}
