// Stand-in for a Play Asset Delivery extraction task (Play Core, obfuscated): pack name, value, session.
package n5;

public class z0_2 extends com.google.android.gms.internal.ads.l31 {
    public Object b;
    public Object c;
    public long d;
}
