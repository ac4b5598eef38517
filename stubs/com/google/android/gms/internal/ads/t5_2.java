// Stand-in for a Play services ads load error (zzapy).
package com.google.android.gms.internal.ads;

public class t5_2 {
}
