// Stand-in for com.google.android.gms.internal.measurement.zzhe (Play services measurement): the Gservices value cache.
package com.google.android.gms.internal.measurement;

import android.net.Uri;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class h3_2 {
    public static Uri a;
    public static AtomicBoolean d = new AtomicBoolean();
    public static HashMap e, f, g, h, i;
    public static Object j;
    public static String[] k = new String[0];

    public static void a(Object version, String key, String value) { }
}
