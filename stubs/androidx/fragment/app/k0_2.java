// Stand-in for androidx.fragment.app.FragmentManager.PopBackStackState (AndroidX): a pop request (id < 0, flags 0 = the top record).
package androidx.fragment.app;

public class k0_2 {
    final FragmentManager a;
    final int b;
    final int c;

    public k0_2(FragmentManager fm, int id, int flags) {
        a = fm;
        b = id;
        c = flags;
    }
}
