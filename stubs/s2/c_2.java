// Stand-in for com.google.android.gms.ads.AdListener (Play services ads): b = failed to load, d = loaded.
package s2;

public abstract class c_2 {
    public void b(l_2 error) {
    }

    public void d() {
    }
}
