// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX): toolbar as the platform action bar; reports starts/stops to the process lifecycle.
package androidx.appcompat.app;

import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reported here by the activity itself; AndroidX's ProcessLifecycleOwner counts starts
        // through its own activity callbacks.
        ProcessLifecycleOwner.sInstance.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.sInstance.activityStopped();
    }
}
