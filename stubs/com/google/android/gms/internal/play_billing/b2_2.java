// Stand-in for a Play Billing client-info log proto (zzhb).
package com.google.android.gms.internal.play_billing;

public class b2_2 {
}
