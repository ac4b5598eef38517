// Stand-in for an internal logger type of Play services ads.
package com.google.android.gms.internal.ads;

public class uz {
}
