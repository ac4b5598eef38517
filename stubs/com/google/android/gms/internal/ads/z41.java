// Stand-in for a Play services ads/Room DAO insert helper.
package com.google.android.gms.internal.ads;

public class z41 {
    public void H(Object entity) { }
}
