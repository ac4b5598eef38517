// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX): one add/replace transaction, optionally kept on the back stack.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    public int b;
    public int c;
    public int d;
    public int e;
    final FragmentManager fm;
    int containerId;
    Fragment fragment;
    int op;
    boolean addToBackStack;
    final ArrayList<Fragment> removed = new ArrayList<>();

    public BackStackRecord(FragmentManager fm) {
        this.fm = fm;
    }

    public void f(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.containerId = containerViewId;
        this.fragment = fragment;
        this.op = opcmd;
    }

    public void c() {
        addToBackStack = true;
    }

    public int e(boolean allowStateLoss) {
        return fm.execute(this);
    }
}
