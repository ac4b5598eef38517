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
    public String g = UUID.randomUUID().toString();
    public FragmentActivity u;
    public boolean E;
    FragmentManager fm;
    View view;
    int containerId;
    boolean destroyed = true;

    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void B() {
        E = true;
    }

    public final FragmentActivity k() {
        return u;
    }

    public final Context o() {
        return u;
    }

    public final Context N() {
        if (u == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return u;
    }

    public final FragmentActivity O() {
        N();
        return u;
    }

    public final Resources t() {
        return N().getResources();
    }

    public final FragmentManager r() {
        if (fm == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fm;
    }

    public void startActivity(Intent intent) {
        N();
        u.startActivity(intent);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
