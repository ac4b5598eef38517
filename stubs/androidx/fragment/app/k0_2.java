// Stand-in for androidx.fragment.app.FragmentManager.PopBackStackState (AndroidX): the request to pop the top record (the only one the app makes).
package androidx.fragment.app;

public class k0_2 {
    public k0_2(FragmentManager fm, int id, int flags) {
    }
}
