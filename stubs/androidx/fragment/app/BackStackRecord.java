// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX): one add/replace transaction, optionally kept on the back stack.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    // FragmentTransaction's op code for replace
    public static final int OP_REPLACE = 2;
    public int mEnterAnim;
    public int mExitAnim;
    public int mPopEnterAnim;
    public int mPopExitAnim;
    final FragmentManager fm;
    int containerId;
    Fragment fragment;
    int op;
    boolean addToBackStack;
    final ArrayList<Fragment> removed = new ArrayList<>();

    public BackStackRecord(FragmentManager fm) {
        this.fm = fm;
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.containerId = containerViewId;
        this.fragment = fragment;
        this.op = opcmd;
    }

    public void addToBackStack(String name) {
        addToBackStack = true;
    }

    /**
     * Runs the transaction at once through the manager, where AndroidX only enqueues it;
     * allowStateLoss is ignored.
     */
    public int commitInternal(boolean allowStateLoss) {
        return fm.execute(this);
    }
}
