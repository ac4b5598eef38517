// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX): an Activity that hosts fragment pages.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the result by request code, where AndroidX routes it through its activity-result
        // registry.
        if (requestCode == FragmentManager.REQUEST_PERMISSIONS) {
            FragmentManager.LaunchedFragmentInfo info = fragments.mLaunchedFragments.pollFirst();
            Fragment fragment = info == null ? null : fragments.findByWho(info.mWho);
            if (fragment != null) {
                fragment.onRequestPermissionsResult(info.mRequestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        fragments.destroyAll();
        super.onDestroy();
    }
}
