// Stand-in for a Play Billing log request (Play Billing internals): carries nothing.
package com.google.android.gms.internal.play_billing;

public class w1_2 {
}
