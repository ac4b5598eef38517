// Stand-in for androidx.fragment.app.FragmentManager (AndroidX): runs page transactions in containers, keeps the back stack.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class FragmentManager {
    static final int REQUEST_PERMISSIONS = 0xF0A1;
    public ActivityResultLauncher<String[]> mRequestPermissions;
    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    public FragmentActivity mHost;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();

    // FragmentManager.LaunchedFragmentInfo (AndroidX): which page asked, under which code.
    public static class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            mWho = who;
            mRequestCode = requestCode;
        }
    }

    // FragmentManager.PopBackStackState (AndroidX): the request to pop the top record (the only one the app makes).
    public static class PopBackStackState {
        public PopBackStackState(FragmentManager fm, int id, int flags) {
        }
    }

    public FragmentManager(FragmentActivity host) {
        mHost = host;
        mRequestPermissions = new ActivityResultLauncher<String[]>() {
            @Override
            public void launch(String[] permissions) {
                // Asks the platform directly under REQUEST_PERMISSIONS, which FragmentActivity
                // matches, where AndroidX sends the request through the activity-result registry.
                mHost.requestPermissions(permissions, REQUEST_PERMISSIONS);
            }
        };
    }

    /**
     * Ignores both arguments and pops the top record at once, where AndroidX queues the action to
     * run later on the main thread.
     */
    public void enqueueAction(PopBackStackState action, boolean allowStateLoss) {
        popBackStack();
    }

    int execute(BackStackRecord record) {
        ViewGroup container = mHost.findViewById(record.containerId);
        if (record.op == BackStackRecord.OP_REPLACE) {
            for (Fragment f : new ArrayList<>(added)) {
                if (f.containerId == record.containerId && f != record.fragment) {
                    hide(f, container);
                    if (record.addToBackStack) {
                        record.removed.add(f);
                    } else {
                        release(f);
                    }
                }
            }
        }
        show(record.fragment, container, record.containerId);
        if (!record.addToBackStack) {
            return -1;
        }
        backStack.add(record);
        return backStack.size() - 1;
    }

    boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        BackStackRecord record = backStack.remove(backStack.size() - 1);
        ViewGroup container = mHost.findViewById(record.containerId);
        hide(record.fragment, container);
        release(record.fragment);
        for (Fragment f : record.removed) {
            show(f, container, record.containerId);
        }
        return true;
    }

    Fragment findByWho(String who) {
        for (Fragment f : added) {
            if (f.mWho.equals(who)) {
                return f;
            }
        }
        for (BackStackRecord record : backStack) {
            for (Fragment f : record.removed) {
                if (f.mWho.equals(who)) {
                    return f;
                }
            }
        }
        return null;
    }

    void destroyAll() {
        for (Fragment f : new ArrayList<>(added)) {
            hide(f, null);
            release(f);
        }
        for (BackStackRecord record : backStack) {
            for (Fragment f : record.removed) {
                release(f);
            }
        }
        backStack.clear();
    }

    private void show(Fragment f, ViewGroup container, int containerId) {
        if (added.contains(f)) {
            return;
        }
        added.add(f);
        f.mHost = mHost;
        f.fm = this;
        f.containerId = containerId;
        f.destroyed = false;
        f.view = f.onCreateView(LayoutInflater.from(mHost), container);
        if (f.view != null && container != null) {
            container.addView(f.view);
        }
    }

    // Takes the page's view out and ends the page (onDestroy), once per showing; onCreateView builds it again when shown anew.
    private void hide(Fragment f, ViewGroup container) {
        added.remove(f);
        if (f.view != null && container != null) {
            container.removeView(f.view);
        }
        f.view = null;
        if (!f.destroyed) {
            f.destroyed = true;
            // A page replaced onto the back stack gets onDestroy here, while AndroidX only tears
            // down its view until the page is removed for good.
            f.onDestroy();
        }
    }

    private void release(Fragment f) {
        f.mHost = null;
        f.fm = null;
    }
}
