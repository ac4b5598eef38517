// Stand-in for androidx.fragment.app.Fragment (AndroidX): a page that its activity's FragmentManager shows in a container.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

public class Fragment {
    public String mWho = UUID.randomUUID().toString();
    public FragmentActivity mHost;
    public boolean mCalled;
    FragmentManager fm;
    View view;
    int containerId;
    boolean destroyed = true;

    /**
     * Has no savedInstanceState argument, unlike AndroidX; returns null, as AndroidX does when no
     * layout id was given.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        requireContext();
        return mHost;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final FragmentManager getParentFragmentManager() {
        if (fm == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fm;
    }

    public void startActivity(Intent intent) {
        requireContext();
        mHost.startActivity(intent);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
