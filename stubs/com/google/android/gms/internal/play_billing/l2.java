// Stand-in for an empty-list marker of Play Billing's ImmutableList (Play Billing internals).
package com.google.android.gms.internal.play_billing;

public class l2 {
}
