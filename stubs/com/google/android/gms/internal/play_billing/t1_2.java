// Stand-in for a Play Billing log event (Play Billing internals): carries nothing.
package com.google.android.gms.internal.play_billing;

public class t1_2 {
}
