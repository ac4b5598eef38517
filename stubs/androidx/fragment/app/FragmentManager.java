// Stand-in for androidx.fragment.app.FragmentManager (AndroidX): runs page transactions in containers, keeps the back stack.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class FragmentManager {
    static final int REQUEST_PERMISSIONS = 0xF0A1;
    public ActivityResultLauncher<String[]> y;
    public final ArrayDeque<i0_2> z = new ArrayDeque<>();
    public FragmentActivity q;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();

    public FragmentManager(FragmentActivity host) {
        q = host;
        y = new ActivityResultLauncher<String[]>() {
            @Override
            public void t(String[] permissions) {
                q.requestPermissions(permissions, REQUEST_PERMISSIONS);
            }
        };
    }

    public void v(k0_2 op, boolean allowStateLoss) {
        popBackStack();
    }

    int execute(BackStackRecord record) {
        ViewGroup container = q.findViewById(record.containerId);
        if (record.op == 2) {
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
        ViewGroup container = q.findViewById(record.containerId);
        hide(record.fragment, container);
        release(record.fragment);
        for (Fragment f : record.removed) {
            show(f, container, record.containerId);
        }
        return true;
    }

    Fragment findByWho(String who) {
        for (Fragment f : added) {
            if (f.g.equals(who)) {
                return f;
            }
        }
        for (BackStackRecord record : backStack) {
            for (Fragment f : record.removed) {
                if (f.g.equals(who)) {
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
        f.u = q;
        f.fm = this;
        f.containerId = containerId;
        f.destroyed = false;
        f.view = f.A(LayoutInflater.from(q), container);
        if (f.view != null && container != null) {
            container.addView(f.view);
        }
    }

    // Takes the page's view out and ends the page (B), once per showing; A builds it again when shown anew.
    private void hide(Fragment f, ViewGroup container) {
        added.remove(f);
        if (f.view != null && container != null) {
            container.removeView(f.view);
        }
        f.view = null;
        if (!f.destroyed) {
            f.destroyed = true;
            f.B();
        }
    }

    private void release(Fragment f) {
        f.u = null;
        f.fm = null;
    }
}
