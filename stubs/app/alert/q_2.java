// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX): toolbar as the platform action bar; reports starts/stops to the process lifecycle.
package app.alert;

import android.app.ActionBar;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.z_2;
import androidx.lifecycle.ProcessLifecycleOwner;

public class q_2 extends FragmentActivity {

    public void y(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public z_2 w() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new z_2(bar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.k.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.k.activityStopped();
    }
}
